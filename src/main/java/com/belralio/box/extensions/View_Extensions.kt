/*
 * Data-binding adapters and helpers that attach click debouncing, press-down callbacks and a press
 * scale animation. Each replaces the view's click or touch listener set earlier.
 */
package com.belralio.box.extensions

import android.view.MotionEvent
import android.view.View
import androidx.databinding.BindingAdapter

/**
 * 设置view的防抖点击事件
 */
@BindingAdapter("onSafeClick")
fun View.setOnSafeClickListener(onSafeClick: (View) -> Unit) {
    // Uses the default 500 ms interval.
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

/**
 * 设置view的按下事件，利用TouchListener
 */
@BindingAdapter("onTouchDown")
fun View.setOnTouchDownListener(onTouchDown: (View) -> Unit) {
    setOnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            onTouchDown(v)
        }
        // Consuming every event keeps the view's own click handling from running.
        true
    }
}

/**
 * 设置点击view后的动画效果
 */
fun View.setTouchScaled() {
    setOnTouchListener { view, motionEvent ->
        when(motionEvent.action) {
            MotionEvent.ACTION_DOWN -> view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(300)
            MotionEvent.ACTION_UP -> view.animate().scaleX(1f).scaleY(1f).setDuration(300)
            MotionEvent.ACTION_CANCEL -> view.animate().scaleX(1f).scaleY(1f).setDuration(300)
            MotionEvent.ACTION_OUTSIDE -> view.animate().scaleX(1f).scaleY(1f).setDuration(300)
        }
        // Returning false leaves normal click handling in place.
        false
    }
}
