/*
 * A RecyclerView that shows its items but takes no touch input. It starts disabled and
 * unfocusable, drops any touch listener given to it, and reports every touch event as unhandled.
 */
package com.belralio.box.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class NonTouchableRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0) {

    init {
        isClickable = false
        isFocusable = false
        isFocusableInTouchMode = false
        isEnabled = false
    }

    override fun setOnTouchListener(l: OnTouchListener?) {
        // do nothing
    }

    override fun addOnItemTouchListener(listener: OnItemTouchListener) {
        // do nothing
    }

    /**
     * Returning false without calling super means neither this view nor its children ever receive
     * the touch, and the parent sees it as not consumed.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        return false
    }
}
