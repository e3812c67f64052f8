package app.widget

import android.content.Context
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Sets up a one-line form field: the keyboard's Done key ends the input, dropping the focus and
 * closing the keyboard.
 */
fun setupEditText(editText: EditText) {
    // The listener below only reacts to IME_ACTION_DONE, so the Done key has to be the action the
    // keyboard shows.
    editText.imeOptions = EditorInfo.IME_ACTION_DONE
    editText.setOnEditorActionListener { view, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            view.clearFocus()
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
        // False leaves the action unconsumed, so the default handling still runs after the focus
        // is dropped.
        false
    }
}
