/*
 * Base activity that sets its content through a data binding of layoutResId and draws under a
 * transparent status bar with dark icons and a white navigation bar. dataBinding is lazy, so
 * setContentView runs on its first read, here in onCreate after super. Subclasses supply viewModel
 * and can back it with injectVMByActivity.
 */
package org.valdarix.common.core

import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager

import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

abstract class BaseMVVMActivity<T : ViewDataBinding, VM : BaseViewModel> : AbstractBaseActivity() {

    //dataBinding
    val dataBinding: T by lazy {
        val ret = DataBindingUtil.setContentView<T>(this, layoutResId)
        ret
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //进行绑定操作
        dataBinding.lifecycleOwner = this
        //垫高布局
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The controller may be null, in which case the icon appearance is left unchanged.
        ViewCompat.getWindowInsetsController(window.decorView)?.apply {
            isAppearanceLightStatusBars = true
        }
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.WHITE
    }

    /**
     * 初始化 ViewModel
     */
    protected abstract val viewModel: VM
    /**
     * Resolves the VM from this activity's ViewModelProvider on first read, so repeated reads
     * share one instance, and sets this activity as its lifecycleOwner.
     */
    inline fun <reified VM : BaseViewModel> injectVMByActivity(clazz: Class<VM> = VM::class.java): Lazy<VM> {
        return kotlin.lazy {
            val ret = ViewModelProvider(this).get(clazz)
            ret.lifecycleOwner = this
            ret
        }
    }
}
