/*
 * Declares the shared log tag used by the JavaScript bridge methods.
 */
@file:JvmName("JsInteractionKt")

package com.taltalia.app

internal const val TAG = "jsCallAndroid"
