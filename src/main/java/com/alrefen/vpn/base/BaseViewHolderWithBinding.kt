/*
 * Base view holder that keeps its data binding and its root view's context for subclasses.
 * Subclasses implement bind to render one item, and the optional click callback takes a Server and
 * an ItemServerBinding whatever T is.
 */
package com.alrefen.vpn.base

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.alrefen.remote.model.response.server.Server
import com.alrefen.vpn.databinding.ItemServerBinding

abstract class BaseViewHolderWithBinding<T : Any, DB : ViewDataBinding>(binding: DB) :
	RecyclerView.ViewHolder(binding.root) {

	abstract fun bind(
		position: Int,
		data: T,
		itemClick: ((Server, ItemServerBinding) -> Unit)? = null
	)

	protected val itemBinding = binding
	protected val viewContext: Context = binding.root.context
}
