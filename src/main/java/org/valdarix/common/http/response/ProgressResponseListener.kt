package org.valdarix.common.http.response

/**
 * Called on every read of the body, on the thread doing the read.
 */
interface ProgressResponseListener {

    /**
     * contentLength is -1 where the response does not say it; done is true once the body is read.
     */
    fun onResponseProgress(bytesRead: Long, contentLength: Long, done: Boolean)
}
