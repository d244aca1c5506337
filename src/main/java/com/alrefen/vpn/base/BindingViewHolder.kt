/*
 * Base view holder that binds its view with DataBindingUtil when it is constructed, and the !!
 * makes a null result throw.
 */
package com.alrefen.vpn.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder<T : ViewDataBinding>(view: View) :
	RecyclerView.ViewHolder(view) {
	val binding: T = DataBindingUtil.bind(view)!!

}
