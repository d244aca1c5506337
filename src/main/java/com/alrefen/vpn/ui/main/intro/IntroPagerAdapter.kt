/*
 * Feeds ViewPager2 from its own mutable list rather than from a list submitted to ListAdapter.
 * getItemCount and onBindViewHolder both read introPagerList. addData sends no change
 * notification, so pages must be added before the adapter is attached. Each holder gets the pager
 * and the skipListener that is current when the holder is created.
 */
package com.alrefen.vpn.ui.main.intro

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alrefen.vpn.R
import com.alrefen.vpn.databinding.ItemIntroPagerViewBinding
import com.alrefen.vpn.extensions.inflateWithBinding
import com.alrefen.vpn.ui.main.intro.model.IntroViewPagerModel

class IntroPagerAdapter(
  val introPager: ViewPager2,
  var skipListener: (Int) -> Unit = {},
) : ListAdapter<IntroViewPagerModel, IntroPagerViewHolder>(Companion) {
  val introPagerList: MutableList<IntroViewPagerModel> = mutableListOf()

  // The ListAdapter constructor requires this callback. Nothing here calls submitList, so the
  // adapter's own code never runs it.
  companion object : DiffUtil.ItemCallback<IntroViewPagerModel>() {
    override fun areItemsTheSame(
      oldItem: IntroViewPagerModel,
      newItem: IntroViewPagerModel,
    ): Boolean {
      return oldItem == newItem
    }

    override fun areContentsTheSame(
      oldItem: IntroViewPagerModel,
      newItem: IntroViewPagerModel,
    ): Boolean {
      return oldItem == newItem
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntroPagerViewHolder {
    // The cast assumes this layout inflates to ItemIntroPagerViewBinding.
    val binding = parent.inflateWithBinding(R.layout.item_intro_pager_view)
    return IntroPagerViewHolder(
      binding as ItemIntroPagerViewBinding,
      introPager,
      skipListener,
    )
  }

  override fun getItemCount(): Int = introPagerList.size

  override fun onBindViewHolder(holder: IntroPagerViewHolder, position: Int) {
    holder.bind(position, introPagerList[position])
  }

  // Appends without notifying, so a page added after attachment stays hidden until the adapter is
  // refreshed.
  fun addData(introViewPagerModel: IntroViewPagerModel) {
    this.introPagerList.add(introViewPagerModel)
  }
}
