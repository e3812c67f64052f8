package com.belralio.box.ui.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import app.model2.TitledItem
import app.ui.UpdateListener

/**
 * Stand-in for the side index bar (WaveSideBar, an open-source view the app carries in its own
 * package, adapted to its index entries), which no registry serves: a narrow column of the index
 * entries' labels (each entry's toString(), a group title's first letter), top to bottom; touching
 * or sliding over a label selects that entry and hands it to the listener once per change. Only
 * the members the app calls.
 */
class WaveSideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var indexItems: List<Any> = emptyList()
    private var listener: UpdateListener? = null
    private var selected = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    }
    private val lineHeight get() = paint.fontSpacing

    fun setIndexItems(items: List<Any>) {
        indexItems = items
        selected = -1
        requestLayout()
        invalidate()
    }

    fun setOnSelectIndexItemListener(listener: UpdateListener?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widest = indexItems.maxOfOrNull { paint.measureText(it.toString()) } ?: 0f
        val width = (widest + lineHeight).toInt() + paddingLeft + paddingRight
        val height = (indexItems.size * lineHeight).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (indexItems.isEmpty()) return
        val step = (height - paddingTop - paddingBottom).toFloat() / indexItems.size
        indexItems.forEachIndexed { index, item ->
            paint.isFakeBoldText = index == selected
            val baseline = paddingTop + step * index + (step - paint.ascent() - paint.descent()) / 2
            canvas.drawText(item.toString(), width / 2f, baseline, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (indexItems.isEmpty()) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val step = (height - paddingTop - paddingBottom).toFloat() / indexItems.size
                val index = ((event.y - paddingTop) / step).toInt().coerceIn(0, indexItems.size - 1)
                if (index != selected) {
                    selected = index
                    invalidate()
                    (indexItems[index] as? TitledItem)?.let { listener?.onUpdate(it) }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                selected = -1
                invalidate()
            }
        }
        return true
    }
}
