/*
 * Binds one intro page: it attaches the page indicator to the enclosing ViewPager2, hands the page
 * model to the layout binding, and reports the page's position to the skip callback when the skip
 * button is tapped. The callback defaults to a no-op, so taps do nothing unless one is supplied.
 */
package com.alrefen.vpn.ui.main.intro

import androidx.viewpager2.widget.ViewPager2

import com.alrefen.remote.model.response.server.Server
import com.alrefen.vpn.base.BaseViewHolderWithBinding
import com.alrefen.vpn.databinding.ItemIntroPagerViewBinding
import com.alrefen.vpn.databinding.ItemServerBinding
import com.alrefen.vpn.ui.main.intro.model.IntroViewPagerModel

class IntroPagerViewHolder(
    private val binding: ItemIntroPagerViewBinding,
    private val introPager: ViewPager2,
    private var skipListener: ((Int) -> Unit) = {}

) : BaseViewHolderWithBinding<IntroViewPagerModel, ItemIntroPagerViewBinding>(
    binding
) {

    override fun bind(
        position: Int,
        data: IntroViewPagerModel,
        itemClick: ((Server, binding: ItemServerBinding) -> Unit)?
    ) {
        itemBinding.viewPagerIndicator.setViewPager(introPager)
        itemBinding.introPagerModel = data
        itemBinding.skipButton.setOnClickListener {
            // The position is the one captured at bind time, and each rebind replaces this
            // listener.
            skipListener.invoke(position)
        }
    }

}
