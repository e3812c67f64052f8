/*
 * Moves the cursor to the end of an EditText's text 100 ms after the field gains focus, replacing
 * any focus listener already set.
 */
package com.belralio.box.extensions

import android.os.Handler
import android.view.View
import android.widget.EditText

fun EditText.setFocusLastTextWhenFocus() {
    onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            Handler().postDelayed({ setSelection(length()) }, 100)
        }
    }

}
