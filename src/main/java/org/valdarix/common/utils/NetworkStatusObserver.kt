/*
 * Listener with two callbacks: one receives a WorkManager NetworkType, the other takes no
 * arguments.
 */
package org.valdarix.common.utils

import androidx.work.NetworkType

interface NetworkStatusObserver{
    fun onStatusChange(type: NetworkType)

    fun onDisconnect()
}
