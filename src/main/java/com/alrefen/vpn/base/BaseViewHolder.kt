/*
 * Provides two extension functions that give a RecyclerView view holder a lazily created binding,
 * one through DataBindingUtil and one through a lambda the caller passes in. Each returns its own
 * Lazy object. On the first read of value, that object takes the root view reached from itemView,
 * binds it, stores the result, and returns the same cached binding on every later read.
 */
package com.alrefen.vpn.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

fun <T : ViewDataBinding> RecyclerView.ViewHolder.dataBinding(): Lazy<T> {
    return object : Lazy<T> {
        private var binding: T? = null

        private fun getContentView(viewHolder: RecyclerView.ViewHolder): View {
            val rootView = viewHolder.itemView.rootView

            return rootView ?: throw IllegalStateException("Call binding view holder")
        }

        override val value: T
            get() {
                // Reading the field into a local means the null check and the returned value come
                // from one snapshot.
                var cachedBinding = binding
                return if (cachedBinding == null) {
                    val contentView = getContentView(this@dataBinding)
                    cachedBinding = bind<T>(contentView)

                    binding = cachedBinding

                    cachedBinding
                } else cachedBinding
            }

        /**
         * This is true only after value has been read once, and checking it never triggers
         * binding.
         */
        override fun isInitialized(): Boolean = binding != null

        private fun <T : ViewDataBinding> bind(view: View): T {
            val viewDataBinding = DataBindingUtil.bind<T>(view)
            // The !! turns a null binding result into a NullPointerException, so value never
            // returns null.
            return viewDataBinding!!
        }
    }
}

/**
 * This uses the same caching as dataBinding, but the binding comes from the lambda passed in, so
 * it works with any ViewBinding type.
 */
fun <T : ViewBinding> RecyclerView.ViewHolder.viewBinding(bind: (View) -> T): Lazy<T> {
    return object : Lazy<T> {
        private var binding: T? = null

        private fun getContentView(viewHolder: RecyclerView.ViewHolder): View {
            val rootView = viewHolder.itemView.rootView

            return rootView ?: throw IllegalStateException("Call binding view holder")
        }

        override val value: T
            get() {
                var cachedBinding = binding
                return if (cachedBinding == null) {
                    val contentView = getContentView(this@viewBinding)

                    cachedBinding = bind.invoke(contentView)

                    binding = cachedBinding

                    cachedBinding
                } else cachedBinding
            }

        override fun isInitialized(): Boolean = binding != null

        private fun <T : ViewDataBinding> bind(view: View): T {
            val viewDataBinding = DataBindingUtil.bind<T>(view)
            return viewDataBinding!!
        }
    }
}
