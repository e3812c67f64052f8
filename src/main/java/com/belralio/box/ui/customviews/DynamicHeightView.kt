/*
 * Gives a frame layout a height equal to its width times a ratio from the dynamicHeightView
 * styleable, and measures normally when the ratio is not positive.
 */
package com.belralio.box.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.belralio.box.R

class DynamicHeightView(context: Context, attr: AttributeSet?) : FrameLayout(context, attr, 0) {

    private val heightRatio: Float =
        context.obtainStyledAttributes(attr, R.styleable.dynamicHeightView, 0, 0).run {
            // The ratio is not clamped here. Zero or negative values reach the else branch in
            // onMeasure.
            val ratio = getFloat(0, 0f)
            recycle()
            ratio
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        if (heightRatio > 0.0) {
            // Set the view's height from its width and the ratio
            val width = MeasureSpec.getSize(widthMeasureSpec)
            // EXACTLY forces this height whatever the parent's height spec was. For example, a
            // width of 400 with a ratio of 0.75 gives 300.
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec((width * heightRatio).toInt(), MeasureSpec.EXACTLY)
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
