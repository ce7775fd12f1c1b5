package org.valdarix.common.utils

import android.app.Application
import android.util.Log

/**
 * Logs an uncaught exception, then hands it to the handler that was installed before, so the
 * process still ends as it would have.
 */
object CrashHandler : Thread.UncaughtExceptionHandler {

    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    fun init(app: Application) {
        // Without this check, a second init would keep itself as the previous handler and call
        // itself without end.
        if (Thread.getDefaultUncaughtExceptionHandler() === this) return
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
        Log.d("CrashHandler", "installed for ${app.packageName}")
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        Log.e("CrashHandler", "uncaught in ${t.name}", e)
        // With no previous handler, the exception is only logged.
        defaultHandler?.uncaughtException(t, e)
    }
}
