/*
 * Shows NavDrawer entries in a RecyclerView, one inflated item_nav_drawer row per entry. Assigning
 * a new items list redraws every row. Each bound row passes its own entry to onItemClick when its
 * root view is tapped.
 */
package com.alrefen.vpn.ui.main.navdrawer

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrefen.util.extensions.inflate
import com.alrefen.vpn.R
import com.alrefen.vpn.base.BindingViewHolder
import com.alrefen.vpn.databinding.ItemNavDrawerBinding

class NavDrawerAdapter : RecyclerView.Adapter<NavDrawerAdapter.NavDrawerViewHolder>() {

    var items: List<NavDrawer> = arrayListOf()
        set(value) {
            field = value
            // Redraws every row, because no per-item difference is worked out when the whole list
            // is swapped.
            notifyDataSetChanged()
        }

    var onItemClick: ((NavDrawer) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavDrawerViewHolder =
        NavDrawerViewHolder(parent.inflate(R.layout.item_nav_drawer))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: NavDrawerViewHolder, position: Int) {
        holder.bind(items[position], onItemClick)
    }

    inner class NavDrawerViewHolder(view: View) : BindingViewHolder<ItemNavDrawerBinding>(view) {

        fun bind(navDrawer: NavDrawer, itemClick: ((NavDrawer) -> Unit)?) {
            binding.item = navDrawer
            // The callback is captured when the row is bound, so a later change to onItemClick
            // reaches only rows bound after it; a null callback makes taps do nothing.
            binding.root.setOnClickListener { itemClick?.invoke(navDrawer) }
        }
    }
}
