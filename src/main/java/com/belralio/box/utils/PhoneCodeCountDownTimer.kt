/*
 * Wraps Android's CountDownTimer so a nullable listener gets the remaining time in whole seconds
 * on each tick, plus a callback when the countdown ends.
 */
package com.belralio.box.utils

import android.os.CountDownTimer

class PhoneCodeCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    val listener: OnCountDownTimerLister?
) : CountDownTimer(millisInFuture, countDownInterval) {

    interface OnCountDownTimerLister {
        fun onTick(second: Long)
        fun onFinish()
    }

    override fun onFinish() {
        listener?.onFinish()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 4,999 ms left is reported as 4 seconds.
        listener?.onTick((millisUntilFinished / 1000))
    }
}
