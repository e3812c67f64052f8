/*
 * Exposes the device's SDK level, which is read once when the object is first used. vibrate fires
 * a 30 ms one-shot vibration at default strength through the application's Vibrator service.
 */
package com.belralio.box.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.belralio.box.BoxApplication

/**
 * Device facts and effects: the SDK level
 * sent in the sysVer request header, and the short vibration of a long press.
 */
object DeviceUtil {
    val SDK_VERSION: Int = Build.VERSION.SDK_INT

    fun vibrate() {
        // The as? cast yields null for a missing or non-Vibrator service, and the ?. call then
        // makes vibrate do nothing.
        val vibrator = BoxApplication.shared.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        vibrator?.vibrate(VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE))
    }
}
