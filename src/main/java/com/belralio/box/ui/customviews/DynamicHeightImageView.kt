/*
 * Sizes an image view so its height is its width times a ratio read from the
 * dynamicHeightImageView styleable, with negative ratios clamped to zero.
 */
package com.belralio.box.ui.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.belralio.box.R

class DynamicHeightImageView(context: Context, attr: AttributeSet) : AppCompatImageView(context, attr) {

    private val heightRatio: Float =
        context.theme.obtainStyledAttributes(attr, R.styleable.dynamicHeightImageView, 0, 0).run {
            // The ratio is the first attribute of the styleable and defaults to 0. The finally
            // block recycles the array even if getFloat throws.
            try {
                getFloat(0, 0f)
            } finally {
                recycle()
            }
        }.let { if (it < 0) 0f else it }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Example: a width of 300 with a ratio of 0.5 gives a height of 150. A ratio of 0 gives a
        // height of 0.
        val height = (width * heightRatio).toInt()

        setMeasuredDimension(width, height)

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // The parent's original modes are kept with the derived sizes. ImageView's own measurement
        // then sets the final dimension, which replaces the setMeasuredDimension call above.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, widthMode),
            MeasureSpec.makeMeasureSpec(height, heightMode)
        )
    }
}
