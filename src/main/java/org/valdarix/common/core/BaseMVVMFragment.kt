/*
 * Data-binding fragment built on the parent's inflation. After the inflated layout becomes root's
 * only child, it binds that child, makes this fragment the lifecycle owner and calls
 * onDataBinding. Its delegates lazily fetch a fragment-scoped ViewModel and read arguments by key,
 * so they must be read only after arguments are set and the fragment is attached.
 */
package org.valdarix.common.core

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

abstract class BaseMVVMFragment<T : ViewDataBinding, VM : BaseViewModel> : AbstractBaseFragment() {

    //幕布
    protected lateinit var dataBinding: T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ret = super.onCreateView(inflater, container, savedInstanceState)
        // Child 0 is the view inflated from layoutResId; the !! throws if that layout is not a
        // data-binding layout.
        dataBinding = DataBindingUtil.bind(root.getChildAt(0))!!
        dataBinding.lifecycleOwner = this
        //数据绑定
        onDataBinding()
        return ret
    }

    /**
     * 初始化 RootView 与 ViewModel 的绑定
     */
    protected abstract fun onDataBinding()

    /**
     * 初始化 ViewModel
     */
    protected abstract val viewModel: VM
    inline fun <reified VM : BaseViewModel> injectVMByFragment(clazz: Class<VM> = VM::class.java): Lazy<VM> {
        return kotlin.lazy {
            val ret: VM = ViewModelProvider(this).get(clazz)
            ret.lifecycleOwner = this
            ret
        }
    }

    /**
     * 从arguments中读取数据
     */
    inline fun <reified M : Any> readFromArgument(key: String, defaultVal: M? = null, clazz: Class<M> = M::class.java): Lazy<M> {
        // Dispatches on the class name. Bundle getters for Boolean, Int, Float and Long return
        // false or 0 for a missing key, so defaultVal applies only when arguments is null.
        // Example: readFromArgument<Int>("id", 5) with no "id" key yields 0. Other types always
        // yield defaultVal, and a null result cast to a non-null M throws.
        return kotlin.lazy {
            val ret: Any? = when (clazz.name) {
                String::class.java.name -> arguments?.getString(key) ?: defaultVal
                "java.lang.Boolean" -> arguments?.getBoolean(key) ?: defaultVal
                "java.lang.Integer" -> arguments?.getInt(key) ?: defaultVal
                "java.lang.Float" -> arguments?.getFloat(key) ?: defaultVal
                "java.lang.Long" -> arguments?.getLong(key) ?: defaultVal
                else -> defaultVal
            }
            ret as M
        }
    }

    inline fun <reified M> readParcelableArgument(key: String): Lazy<M> {
        return kotlin.lazy {
            // Null arguments or a missing key give null, so the cast throws when M is a non-null
            // type.
            arguments?.getParcelable<Parcelable>(key) as M
        }
    }
}
