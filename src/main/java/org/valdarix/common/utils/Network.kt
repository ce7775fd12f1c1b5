/*
 * WorkManager worker that reads the host from its input data and pings it in the background,
 * leaving the outcome in NetUtils.networkUseful.
 */
package org.valdarix.common.utils

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class Network(context: Context, workManager : WorkerParameters) : Worker(context, workManager){

    override fun doWork(): ListenableWorker.Result {
        // The !! throws if the host key is missing; startNetworkUsefulCheck sets it.
        val address = inputData.getString("host")!!
        GlobalScope.launch(Dispatchers.IO) {
            doPing(coroutineContext, address)
        }
        // Returns success right away, before the ping finishes, so WorkManager never sees the
        // ping's result.
        return ListenableWorker.Result.success()
    }

}
