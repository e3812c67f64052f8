package com.belralio.box.utils

import android.graphics.Rect

object GridUtil {
    /**
     * index is the column within the row (0 until spanCount); margin is split so adjacent items
     * share gaps evenly.
     */
    fun outRectSetupLeftAndRightMarge(outRect: Rect, position: Position,index:Int, spanCount:Int, margin: Int) {
        when (position) {
            // The first column keeps the full margin on its outer edge and a 1/spanCount share
            // inside.
            Position.Left -> { // 左对齐Item
                // 基线是 spanCount 的倍数
                outRect.left = margin
                outRect.right = margin / spanCount
            }
            Position.Middle -> { // 居中对齐Item
                // 计算第一个 Item 位置
                // 计算公式是：计算倍数 * 基线 / spanCount
                // 要注意的是：由于 Int 与 Int 的运算是整数，因此要把 Int 乘在除法的前面
                // a. spanCount = 3
                // i = 0时，(spanCount-i) * margin / spanCount = (3-0) * margin / 3 = 1 * margin
                // i = 1时，(spanCount-i) * margin / spanCount = (3-1) * margin / 3 = 0.66 * margin
                // i = 2时，(spanCount-i) * margin / spanCount = (3-2) * margin / 3 = 0.33 * margin
                // b. spanCount = 4
                // i = 0时，(spanCount-i) * margin / spanCount = (4-0) * margin / 4 = 1 * margin
                // i = 1时，(spanCount-i) * margin / spanCount = (4-1) * margin / 4 = 0.75 * margin
                // i = 2时，(spanCount-i) * margin / spanCount = (4-2) * margin / 4 = 0.5 * margin
                // i = 3时，(spanCount-i) * margin / spanCount = (4-3) * margin / 4 = 0.25 * margin

                // 计算第二个 Item 位置
                // 计算公式是：计算倍数 * 基线 / spanCount
                // a. spanCount = 3
                // i = 0时，(i+1) * margin / spanCount = (0+1) * margin / 3 = 0.33 * margin
                // i = 1时，(i+1) * margin / spanCount = (1+1) * margin / 3 = 0.66 * margin
                // i = 2时，(i+1) * margin / spanCount = (2+1) * margin / 3 = 1 * margin
                // b. spanCount = 4
                // i = 0时，(i+1) * margin / spanCount = (0+1) * margin / 4 = 0.25 * margin
                // i = 1时，(i+1) * margin / spanCount = (1+1) * margin / 4 = 0.5 * margin
                // i = 2时，(i+1) * margin / spanCount = (2+1) * margin / 4 = 0.75 * margin
                // i = 3时，(i+1) * margin / spanCount = (3+1) * margin / 4 = 1 * margin
                outRect.left = (spanCount - index) * margin / spanCount
                // Multiplying before dividing keeps integer precision: margin 30, spanCount 3,
                // index 1 gives left 20 and right 20.
                outRect.right = (index + 1) * margin / spanCount
            }
            // Mirror of Left: full margin on the outer right edge, a 1/spanCount share on the
            // inner edge.
            Position.Right -> { // 右对齐Item
                // 基线是 spanCount 的倍数
                outRect.left = margin / spanCount
                outRect.right = margin
            }
        }
    }
}
