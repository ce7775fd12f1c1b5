/*
 * Runs one suspend request described by a builder block and routes its outcome to optional
 * callbacks. The constructor applies the block and then launches at once: start runs on Main, the
 * api lambda runs on IO under a ten-second limit, and success, fail or timeout run back on Main
 * before over(). Observing the owner's lifecycle, when one is given, lets ON_DESTROY end the call
 * early, and over() releases every callback and the owner.
 */
package org.valdarix.common.dsl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.valdarix.common.core.IResult
import org.valdarix.common.ext.hideProgressView

class Call<T> internal constructor(
    var lifecycleOwner: LifecycleOwner?,
    private val scope: CoroutineScope,
    call: Call<T>.() -> Unit
) : LifecycleEventObserver {

    private var api: (suspend () -> IResult<T?>)? = null
    private var success: ((data: T, msg: String) -> Unit)? = null
    private var fail: ((data: T?, code: Int, msg: String) -> Unit)? = null
    private var over: (() -> Unit)? = null
    private var start: (() -> Unit)? = null
    private var timeout: (() -> Unit)? = null
    private var job: Job? = null

    init {
        // The block runs before makeCall, so callbacks registered inside it are already set when
        // the coroutine launches.
        call.invoke(this)
        makeCall()
    }

    fun api(c: (suspend () -> IResult<T?>)): Call<T> {
        this.api = c
        return this
    }

    fun success(s: (data: T, msg: String) -> Unit): Call<T> {
        this.success = s
        return this
    }

    fun fail(f: (data: T?, code: Int, msg: String) -> Unit): Call<T> {
        this.fail = f
        return this
    }

    fun onStart(s: () -> Unit): Call<T> {
        this.start = s
        return this
    }

    fun timeout(s: () -> Unit): Call<T> {
        this.timeout = s
        return this
    }

    fun over(s: () -> Unit): Call<T> {
        this.over = s
        return this
    }

    private fun makeCall() {
        this.lifecycleOwner?.lifecycle?.addObserver(this)
        job = scope.launch {
            withContext(Dispatchers.Main) {
                this@Call.start?.invoke()
            }
            val iResult = withContext(Dispatchers.IO) {
                // a request running longer than 10 seconds counts as timed out
                withTimeoutOrNull(10000L) {
                    // A null result here means the limit passed, no api was set, or the api itself
                    // returned null, and all three take the timeout branch below.
                    api?.invoke()
                }
            }
            withContext(Dispatchers.Main) {
                when (iResult) {
                    null -> {
                        timeout?.invoke()
                        // Cancelling the running job does not stop over() below, because
                        // cancellation is cooperative and there is no suspension point before it.
                        job?.cancel()
                    }
                    else -> {
                        if (iResult.success()) success?.invoke(iResult.data() as T, iResult.msg() ?: "")
                        else fail?.invoke(iResult.data(), iResult.code() ?: 0, iResult.msg() ?: "")
                    }
                }
                over()
            }

        }
    }

    /**
     * Shared by normal completion and ON_DESTROY. Once it has run, every field is null, so a later
     * call invokes nothing, and a cancelled job delivers no further callbacks.
     */
    private fun over() {
        over?.invoke()
        lifecycleOwner?.hideProgressView()
        job?.cancel()
        lifecycleOwner?.lifecycle?.removeObserver(this)
        this.timeout = null
        this.api = null
        this.success = null
        this.over = null
        this.fail = null
        this.start = null
        this.lifecycleOwner = null
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) over()
    }
}
