/*
 * Returns the fragment-scoped view model of clazz, created on first call and reused afterwards,
 * and sets the fragment as its lifecycle owner on every call.
 */
package com.taltalia.app.ui.home

import androidx.lifecycle.ViewModelProvider

import org.valdarix.common.core.BaseMVVMFragment
import org.valdarix.common.core.BaseViewModel

/** 根据不同类型返回对应实例 */
class HomeViewModelProvider(
    private val fragment: BaseMVVMFragment<*, *>,
    private val clazz: Class<BaseViewModel>
) : Function0<BaseViewModel> {

    override fun invoke(): BaseViewModel =
        ViewModelProvider(fragment).get(clazz).apply {
            setLifecycleOwner(fragment)
        }
}
