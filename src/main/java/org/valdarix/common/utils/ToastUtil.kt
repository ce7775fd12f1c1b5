/*
 * Queues short texts and shows them one at a time through a single reused Toast, driven by a
 * Handler on the main looper. A show call enqueues its text and, when idle, schedules a SHOW
 * message. SHOW displays the queue head and schedules CONTINUE_SHOW 2200 ms later; that message
 * removes the head and loops back to SHOW until the queue is empty. The queue, the isShow flag and
 * the toast live in one shared instance held by ToastUtilHolder. init must run before the
 * overloads that take no Context.
 */
package org.valdarix.common.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import java.util.Queue
import java.util.concurrent.ArrayBlockingQueue

/**
 * Toast工具
 */
class ToastUtil private constructor() {

    private var toast: Toast? = null
    private var isShow = false
    /**
     * Holds at most three pending texts; the head stays in the queue while it is displayed, until
     * CONTINUE_SHOW removes it.
     */
    private val queue: Queue<CharSequence> = ArrayBlockingQueue(3)
    private lateinit var handler: Handler

    init {
        handler = Handler(Looper.getMainLooper(), Handler.Callback {
            when (it.what) {
                SHOW -> {
                    // 开始显示
                    val text = get().queue.peek()
                    if (text != null) {
                        setText(text)
                        toast?.show()
                        // The 2200 ms delay keeps the short toast visible before the next text
                        // replaces it.
                        handler.sendEmptyMessageDelayed(CONTINUE_SHOW, 2200L)
                    } else {
                        isShow = false
                    }
                }
                CONTINUE_SHOW -> {
                    // 显示继续显示
                    queue.poll()
                    if (!queue.isEmpty()) {
                        handler.sendEmptyMessage(SHOW)
                    } else {
                        isShow = false
                    }
                }
                CANCEL -> {
                    // 显示取消显示
                    isShow = false
                    toast?.cancel()
                    queue.clear()
                }
            }
            // Returning false lets the Handler's own handleMessage run as well.
            false
        })
    }

    private object ToastUtilHolder {
        var util = ToastUtil()
    }

    companion object {

        /**
         * Set only by init; show(resId) and show(s) throw UninitializedPropertyAccessException if
         * init was never called.
         */
        private lateinit var context: Context

        private const val SHOW = 0x0001
        private const val CONTINUE_SHOW = 0x0002
        private const val CANCEL = 0x0003

        fun init(context: Context) {
            ToastUtil.context = context.applicationContext
        }

        private fun get(): ToastUtil {
            return ToastUtilHolder.util
        }

        fun show(context: Context, resId: Int) {
            show(context, context.getString(resId))
        }

        fun show(resId: Int) {
            show(context, context.getString(resId))
        }

        fun show(s: CharSequence) {
            show(context, s)
        }

        fun show(context: Context, s: CharSequence) {
            if (TextUtils.isEmpty(s)) return
            val queue2 = get().queue

            // Drop the oldest pending text when the queue is full
            if ((queue2.isEmpty() || !queue2.contains(s)) && !queue2.offer(s)) {
                queue2.poll()
                queue2.offer(s)
            }
            if (get().toast == null) {
                createToast(context)
            }
            // Only a call made while idle schedules SHOW, 200 ms later; later calls just enqueue,
            // and the CONTINUE_SHOW loop picks their texts up.
            if (!get().isShow) {
                get().isShow = true
                get().handler.sendEmptyMessageDelayed(SHOW, 200L)
            }
        }

        /**
         * After a 200 ms delay, CANCEL hides the toast, empties the queue and clears isShow.
         */
        fun cancel() {
            if (get().toast != null) {
                get().handler.sendEmptyMessageDelayed(CANCEL, 200L)
            }
        }

        private fun setText(s: CharSequence) {
            get().toast?.setText(s)
        }

        private fun setText(resId: Int) {
            get().toast?.setText(resId)
        }

        @Synchronized
        private fun createToast(context: Context) {
            get().toast = Toast.makeText(context.applicationContext, "", Toast.LENGTH_SHORT)
        }

    }

}
