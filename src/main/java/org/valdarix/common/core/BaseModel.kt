/*
 * Runs Retrofit calls or plain blocks on the IO dispatcher and turns each outcome into an IResult
 * through CommonHttpConfig.entityComponents, resuming on the main dispatcher. Retrofit calls in
 * flight are kept in callPoll, which is locked on itself because IO threads add and remove entries
 * while the main thread may walk it. After init registers the model as a lifecycle observer, the
 * owner reaching DESTROYED cancels every call still listed. Without init, convert still works but
 * nothing is cancelled on destruction.
 */
package org.valdarix.common.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.valdarix.common.http.CommonHttpConfig
import retrofit2.Call

/**
 * 请求的管理类，负责请求的发起和取消；
 * 请求发起使用协程，请求取消会检测外部约束条件，在约束条件消失时取消请求；
 */
open class BaseModel : LifecycleEventObserver {
    /**
     * Set by init and cleared on destruction; while null, onStateChanged matches no state and does
     * nothing.
     */
    private var mOwner: LifecycleOwner? = null
    internal val callPoll = ArrayList<Call<*>>()

    // 初始化，绑定生命周期,根据生命周期取消约束
    fun init(owner: LifecycleOwner) {
        mOwner = owner
        owner.lifecycle.addObserver(this)
    }

    /**
     * Outcomes map as follows: IOException gives RESPONSE_EMPTY with code -1; a non-2xx reply,
     * e.g. 404, gives RESPONSE_FAIL with 404; a 2xx reply with no body gives UNKNOWN; a body whose
     * success() is false gives its own msg, code and bizCode; otherwise the body itself is
     * returned.
     */
    suspend fun <T, R : IResult<T>> convert(call: Call<out IResult<T>>): R {
        return withContext(Dispatchers.Main) {
            val response = async(Dispatchers.IO) {
                // IO线程执行请求，出错时返回空
                try {
                    // Listed before execute so that destruction during the blocking request can
                    // cancel it.
                    synchronized(callPoll) { callPoll.add(call) }
                    call.execute()
                } catch (e: IOException) {
                    synchronized(callPoll) { callPoll.remove(call) }
                    null
                }
            }
            val result = response.await()
            // The deferred has already completed here, so the handler runs at once and removes the
            // call from callPoll; isCancelled is true only if the deferred was cancelled.
            response.invokeOnCompletion {
                // 当协程被取消，call也取消
                if (response.isCancelled) {
                    call.cancel()
                }
                // 出现异常、调用完成，call都需要从poll中删除
                synchronized(callPoll) { callPoll.remove(call) }
            }
            val r: IResult<T> = result?.run {
                if (isSuccessful) {
                    val body = body()
                    when {
                        body == null -> CommonHttpConfig.entityComponents.processErrorMessage("Unknown response.", code(), "UNKNOWN")
                        // Missing body fields default to "", 0 and "".
                        !body.success() -> CommonHttpConfig.entityComponents.processErrorMessage(body.msg() ?: "", body.code() ?: 0, body.bizCode() ?: "")
                        else -> body
                    }
                } else {
                    CommonHttpConfig.entityComponents.processErrorMessage(message() ?: "Unknown error from http request.", code(), "RESPONSE_FAIL")
                }
            } ?: CommonHttpConfig.entityComponents.processErrorMessage("Unknown error from server.", -1, "RESPONSE_EMPTY")
            // Unchecked cast; the caller's R must match what processErrorMessage or the body
            // really is.
            return@withContext r as R
        }
    }

    /**
     * Runs any block on IO; a non-null result goes through processData, while an IOException or a
     * null return both give RESPONSE_EMPTY. These blocks are never added to callPoll.
     */
    suspend fun <T, R : IResult<T>> convert(call: () -> T): R {
        return withContext(Dispatchers.Main) {
            val response = async(Dispatchers.IO) {
                // IO线程执行调用，出错时返回空
                try {
                    call()
                } catch (e: IOException) {
                    null
                }
            }
            val result = response.await()
            // If call() threw IOException, result is null and an error result is returned.
            return@withContext (if (result != null) CommonHttpConfig.entityComponents.processData(result)
                else CommonHttpConfig.entityComponents.processErrorMessage<T>("Unknown error from server.", -1, "RESPONSE_EMPTY")) as R
        }
    }

    /**
     * Checks mOwner's current state rather than the event or source; the observer is removed and
     * mOwner cleared first so this runs once.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        //如果mOwner的生命周期到达在 DESTROYED 状态，清理资源，取消所有请求
        if (mOwner?.lifecycle?.currentState == Lifecycle.State.DESTROYED) {
            mOwner?.lifecycle?.removeObserver(this)
            mOwner = null
            synchronized(callPoll) {
                for (call in callPoll) {
                    call.cancel()
                }
            }
        }
    }
}
