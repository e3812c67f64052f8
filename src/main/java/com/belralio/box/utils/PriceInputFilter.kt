/*
 * InputFilter that keeps an edit only when the whole resulting text is a non-negative decimal with
 * an allowed number of fraction digits and a value no greater than a maximum. filter first rejects
 * input holding anything but digits and dots, then builds the text as it would read after the edit
 * and matches it against a pattern built from FORMAT. setDecimalLength and setMaxValue change
 * those two limits, and the new limits apply from the next edit.
 */
package com.belralio.box.utils

import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned

import java.util.regex.Pattern

class PriceInputFilter : InputFilter {

    /**
     * The default pattern allows zero fraction digits, so "12." passes but "12.5" is rejected.
     */
    private var mPattern: Pattern = Pattern.compile(String.format(FORMAT, "0"))
    /**
     * Default ceiling equals Int.MAX_VALUE as a double.
     */
    private var maxValue = 2147483647.0

    /**
     * 设置小数位数控制
     *
     * @param length
     */
    fun setDecimalLength(length: Int) {
        val stringBuilder = String.format(FORMAT, length.toString())
        mPattern = Pattern.compile(stringBuilder)
    }

    /**
     * 设置最大值
     *
     * @param maxValue
     */
    fun setMaxValue(maxValue: Double) {
        this.maxValue = maxValue
    }


    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        var result: CharSequence = source

        // 删除等操作直接放行
        if (source.isEmpty()) {
            return ""
        }
        val matcherSpace = SOURCE_PATTERN.matcher(source)
        //禁止输入非法字符
        if (matcherSpace.find()) {
            result = ""
            return result
        }

        //拼接输入后的完整文本进行校验
        val spannableStringBuilder = SpannableStringBuilder(dest)
        // Example with two decimals: dest "12.3" plus a typed "4" at the end gives "12.34", which
        // matches, while a third fraction digit fails. "01" never matches because a leading 0 may
        // only be followed by the dot.
        spannableStringBuilder.replace(dstart, dend, source, start, end)
        val matcher = mPattern.matcher(spannableStringBuilder)
        if (!matcher.find()) {
            //输入后的文本格式不合法，拒绝本次输入
            result = ""
            LogUtil.d("不匹配的字符串 : $spannableStringBuilder")
        } else {
            //以下为是否超出最大值的判断

            val newValue = matcher.group().toDouble()

            if (newValue > maxValue) {
                result = ""
            }

        }

        // Returning source unchanged keeps the keystroke; returning "" drops it.
        return result
    }


    companion object {
        /**
         * 用于格式化小数位数显示
         */
        private const val FORMAT = "^(0|[1-9]\\d*)(\\.\\d{0,%s})?$"

        private val SOURCE_PATTERN: Pattern = Pattern.compile("[^0-9.]")
    }
}
