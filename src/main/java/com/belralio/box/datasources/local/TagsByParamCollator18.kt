/*
 * String comparator that collates with Locale.CHINA rules; the sign of the result gives the order
 * of left and right.
 */
package com.belralio.box.datasources.local

import java.text.Collator
import java.util.Locale

internal object TagsByParamCollator18 : Function2<String, String, Int> {
    override fun invoke(left: String, right: String): Int {
        return Collator.getInstance(Locale.CHINA).compare(left, right)
    }
}
