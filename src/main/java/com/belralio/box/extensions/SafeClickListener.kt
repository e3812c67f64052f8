/*
 * Drops a click that arrives within defaultInterval milliseconds of the last accepted one.
 */
package com.belralio.box.extensions

import android.os.SystemClock
import android.view.View

class SafeClickListener(
        private var defaultInterval: Int = 500,
        private val onSafeClick: (View) -> Unit
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0
    override fun onClick(v: View) {
        if ((SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval)) {
            return
        }
        // Only accepted clicks reset the clock; with 500, clicks at 0, 300 and 600 ms run at 0 and
        // 600.
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }
}
