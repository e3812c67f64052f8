/*
 * Extends ViewPager by overriding four input hooks, each of which returns false unconditionally.
 */
package com.belralio.box.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

// Pager whose pages change only from code: swiping and touch handling are disabled.
class RootTabViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {
    /**
     * Touches that no child consumed are declined here and go back up to the parent.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }

    override fun onInterceptHoverEvent(event: MotionEvent?): Boolean {
        return false
    }

    override fun canScrollHorizontally(direction: Int): Boolean {
        return false
    }

    /**
     * Never intercepting lets children still receive every touch.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }
}
