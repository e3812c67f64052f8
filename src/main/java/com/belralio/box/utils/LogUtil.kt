/*
 * Routes log calls to android.util.Log at debug, info and error level.
 */
package com.belralio.box.utils

import android.util.Log

/**
 * The app's log helper: each message goes
 * to Logcat under the tag "Box", or under the tag given.
 */
object LogUtil {
    private const val TAG = "Box"

    fun d(message: String) { Log.d(TAG, message) }

    fun i(message: String) { Log.i(TAG, message) }

    fun i(tag: String, message: String) { Log.i(tag, message) }

    /**
     * Any value can be logged, null included; a null message is written as the text "null".
     */
    fun e(message: Any?) { Log.e(TAG, message.toString()) }
}
