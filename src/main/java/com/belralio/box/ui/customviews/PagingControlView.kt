/*
 * Draws a row of oval dots that mark pages. Setting count rebuilds the dots with the first one
 * selected. Setting selectedIndex swaps the drawable on each existing dot. Setting tintColor
 * builds a new selected drawable and rebuilds the dots. Every selected-state dot shares one
 * drawable instance, and every unselected dot shares another. Because any rebuild marks only the
 * first dot, callers must set selectedIndex again after changing count or tintColor.
 */
package com.belralio.box.ui.customviews

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.belralio.box.R
import app.ui.SelectionState
import com.belralio.box.extensions.getDp

class PagingControlView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    var count: Int = 0
        set(value) {
            field = value
            // The selectedIndex field keeps its old value even though the new dots show the first
            // dot as selected.
            setImageViewList(createDots(value))
        }
    private var dots: List<ImageView> = emptyList()
    var selectedIndex: Int = 0
        set(value) {
            field = value
            // An index outside 0 until count leaves every dot drawn as unselected.
            dots.forEachIndexed { index, view ->
                if (index == value) {
                    view.setImageDrawable(selectedDrawable)
                } else {
                    view.setImageDrawable(unselectedDrawable)
                }
            }
        }

    var tintColor: Int = context.getColor(R.color.main_dark)
        set(value) {
            field = value

            // A new instance is needed because existing dots still hold the old drawable, so the
            // rebuild below is what applies the colour.
            selectedDrawable = GradientDrawable().apply {
                setColor(tintColor)
                shape = GradientDrawable.OVAL
            }

            setImageViewList(createDots(count))
        }
    /**
     * This initializer reads tintColor's declared value. The tintColor setter does not run during
     * construction.
     */
    private var selectedDrawable: GradientDrawable = GradientDrawable().apply {
        setColor(tintColor)
        shape = GradientDrawable.OVAL
    }
    private val unselectedDrawable: GradientDrawable = GradientDrawable().apply {
        setColor(context.getColor(R.color.blue_grey_light))
        shape = GradientDrawable.OVAL
    }
    /**
     * Each dot is dotSize square. A margin of half that size on each side places a full dotSize
     * between neighbouring dots.
     */
    private val dotSize = 8.getDp()

    private fun setImageViewList(value: List<ImageView>) {
        dots = value

        // Old dots are removed first so the children match the dots list exactly.
        this.removeAllViews()
        value.forEach {
            this.addView(it)
        }
    }

    fun createDot(state: SelectionState): ImageView {
        val drawable = when (state) {
            SelectionState.Selected -> selectedDrawable
            SelectionState.UnSelected -> unselectedDrawable
        }

        return ImageView(context).apply {
            setImageDrawable(drawable)
            layoutParams = LayoutParams(dotSize, dotSize).apply {
                val margin: Int = dotSize / 2
                setMargins(margin, 0, margin, 0)
            }
        }
    }

    fun createDots(count: Int): ArrayList<ImageView> {
        val list = arrayListOf<ImageView>()

        // For count 0 or below the range is empty and no dots are made. For count 3 the dots are
        // Selected, UnSelected, UnSelected.
        for (i in (1..count)) {
            if (i == 1) {
                list.add(createDot(SelectionState.Selected))
            } else {
                list.add(createDot(SelectionState.UnSelected))
            }
        }

        return list
    }
}
