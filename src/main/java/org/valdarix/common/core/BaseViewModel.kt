/*
 * A ViewModel that is also a coroutine scope on the main dispatcher, bound to its own job.
 * Assigning a non-null lifecycleOwner reflectively finds @AutoInject fields holding a BaseModel,
 * across the whole class chain, and calls init with that owner. onCleared cancels the job, hides
 * progress UI and drops the owner. The progress helpers forward to the owner and do nothing when
 * none is set.
 */
package org.valdarix.common.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import java.lang.reflect.Field
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.valdarix.common.anno.AutoInject
import org.valdarix.common.ext.hideProgressPage
import org.valdarix.common.ext.hideProgressView
import org.valdarix.common.ext.showProgressView

open class BaseViewModel(private val job: Job = Job()) : ViewModel(), CoroutineScope {
    /**
     * JvmName renames the accessors so the explicit getLifecycleOwner and setLifecycleOwner do not
     * clash with them on the JVM; every non-null assignment reruns injection.
     */
    @get:JvmName("lifecycleOwnerValue")
    @set:JvmName("assignLifecycleOwner")
    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            autoInjectModel(this.javaClass)
        }

    fun getLifecycleOwner() = lifecycleOwner

    fun setLifecycleOwner(owner: LifecycleOwner?) {
        lifecycleOwner = owner
    }

    /**
     * Walks up until superclass is null; public fields show up in both fields and declaredFields,
     * so one model may receive init more than once.
     */
    private fun autoInjectModel(clazz: Class<*>) {
        if (lifecycleOwner == null) {
            return
        }
        autoInjectField(clazz.fields)
        autoInjectField(clazz.declaredFields)
        if (clazz.superclass != null) autoInjectModel(clazz.superclass as Class<*>)
    }

    private fun autoInjectField(fields: Array<Field>) {
        // 遍历所有的成员变量
        for (field in fields) {
            // 是否有这个注解
            val annotation = field.getAnnotation(AutoInject::class.java)
            if (annotation != null) {
                field.isAccessible = true
                // The field's current value is read at assignment time; null or non-BaseModel
                // values are skipped.
                val obj = field[this]
                if (obj is BaseModel) {
                    obj.init(lifecycleOwner!!)
                }
            }
        }
    }

    /**
     * Cancelling job in onCleared also cancels every coroutine launched in this scope.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job


    override fun onCleared() {
        super.onCleared()
        job.cancel()
        lifecycleOwner?.hideProgressView()
        lifecycleOwner?.hideProgressPage()
        lifecycleOwner = null
    }

    /**
     * Starts a request bound to this view model and its lifecycle owner.
     */
    fun <T> call(block: org.valdarix.common.dsl.Call<T>.() -> Unit) = org.valdarix.common.dsl.Call(lifecycleOwner, this, block)

    fun showProgressView(msg: Int? = null) {
        lifecycleOwner?.showProgressView(msg)
    }

    fun hideProgressView() {
        lifecycleOwner?.hideProgressView()
    }

}
