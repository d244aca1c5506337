// Stand-in for the Ares SDK (not served): a fragment holding its data binding, view model and the
// Ares cache.
package com.teldetro.ares.base.extensions

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.teldetro.ares.base.AresViewModel
import com.teldetro.ares.base.BaseNavigator
import com.teldetro.ares.helper.CacheManager

abstract class AresViewModelFragment<DB : ViewDataBinding, N : BaseNavigator, VM : AresViewModel<N>> : Fragment() {
    abstract val vm: VM
    private var viewBinding: DB? = null
    val binding: DB get() = viewBinding!!
    val cacheManager by lazy { CacheManager(requireContext().applicationContext) }

    fun setBinding(binding: DB) {
        viewBinding = binding
    }
}
