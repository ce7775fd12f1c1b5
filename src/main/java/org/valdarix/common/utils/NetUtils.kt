/*
 * Checks reachability by pinging a host. startNetworkUsefulCheck schedules the Network worker
 * through WorkManager with the host as input data, the worker calls doPing, and doPing records its
 * answer in NetUtils.networkUseful. isConnected is a separate, immediate check of the system's
 * active network.
 */
package org.valdarix.common.utils

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

/**
 * The request repeats every 15 minutes with a 5-second flex, and runs only while the device is
 * charging and connected, with battery and storage not low.
 */
fun startNetworkUsefulCheck(context: Context) {
    val constraint = Constraints.Builder()
        .setRequiresBatteryNotLow(true)
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .setRequiresCharging(true)
        .setRequiresStorageNotLow(true)
        .build()
    val data = Data.Builder()
        .putString("host", "www.wanandroid.com")
        .build()
    val request = PeriodicWorkRequest.Builder(Network::class.java, 15, TimeUnit.MINUTES, 5, TimeUnit.SECONDS)
        .setConstraints(constraint)
        .setInputData(data)
        .build()
    WorkManager.getInstance(context).enqueue(request)
}

suspend fun doPing(context : CoroutineContext, address: String): Boolean {
    return withContext(context){
        try {
            // Sends one packet with a one-second deadline; an exit value of 0 means a reply
            // arrived. waitFor blocks, so the context passed in decides which thread waits. Any
            // exception falls through and records false.
            val exitValue: Int = Runtime.getRuntime().exec("/system/bin/ping -c 1 -w 1 $address").waitFor()
            Log.i("NetUtil", "Network $address useful = ${exitValue == 0}")
            NetUtils.networkUseful = exitValue == 0
            return@withContext NetUtils.networkUseful
        } catch (e : Exception){}
        NetUtils.networkUseful = false
        false
    }
}

object NetUtils {
    /**
     * The last ping's answer (doPing); true until a ping says otherwise.
     */
    var networkUseful = true

    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        // A null activeNetworkInfo counts as not connected.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
