/*
 * Wraps each response body so that every read from it reports three things to the current
 * listener: the running byte count, the declared length and whether the end was reached. intercept
 * swaps in ProgressBody after the chain proceeds. ProgressBody forwards the content type and
 * length unchanged and counts bytes through a source built on first use. The listener can be
 * replaced or cleared at any time, and each read reports to whichever listener is set at that
 * moment.
 */
package org.valdarix.common.http.response

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/**
 * A network interceptor that reports how much of each response body has been read.
 */
class ResponseProgressInterceptor(private var listener: ProgressResponseListener?) : Interceptor {

    fun setProgressListener(l: ProgressResponseListener?) {
        listener = l
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // A response without a body is returned unchanged, with nothing to count.
        val body = response.body ?: return response
        return response.newBuilder().body(ProgressBody(body)).build()
    }

    private inner class ProgressBody(private val body: ResponseBody) : ResponseBody() {

        /**
         * Built once, on the first call to source(), so repeated calls share one counter and one
         * buffer over the wrapped body's source.
         */
        private val source: BufferedSource by lazy {
            object : ForwardingSource(body.source()) {
                var total = 0L
                override fun read(sink: Buffer, byteCount: Long): Long {
                    val read = super.read(sink, byteCount)
                    // The end-of-stream read returns -1 and adds nothing. For example, reads of
                    // 8192, then 1808, then -1 report 8192, 10000 and 10000, and done is true only
                    // on the last.
                    if (read != -1L) total += read
                    listener?.onResponseProgress(total, body.contentLength(), read == -1L)
                    return read
                }
            }.buffer()
        }

        override fun contentType(): MediaType? = body.contentType()

        override fun contentLength(): Long = body.contentLength()

        override fun source(): BufferedSource = source
    }
}
