// Stand-in for the Ares SDK (not served): an activity bound to its layout through data binding,
// with its view model and the Ares cache.
package com.teldetro.ares.base.extensions

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.teldetro.ares.base.AresViewModel
import com.teldetro.ares.base.BaseNavigator
import com.teldetro.ares.helper.CacheManager

abstract class AresViewModelActivity<T : ViewDataBinding, N : BaseNavigator, VM : AresViewModel<N>> : AppCompatActivity() {
    abstract val vm: VM
    lateinit var binding: T
    val cacheManager by lazy { CacheManager(applicationContext) }

    abstract fun getLayoutResId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
        binding.lifecycleOwner = this
    }
}
