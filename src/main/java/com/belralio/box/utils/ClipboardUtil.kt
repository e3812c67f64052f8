/*
 * Copies a string to the system clipboard as one plain-text clip labelled "Label", replacing the
 * current primary clip.
 */
package com.belralio.box.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * The app's clipboard helper: puts the
 * text on the system clipboard as plain text.
 */
object ClipboardUtil {
    fun copyToClipboard(text: String, context: Context) {
        // When the clipboard service comes back null, the ?. call skips the copy without any
        // error.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        clipboard?.setPrimaryClip(ClipData.newPlainText("Label", text))
    }
}
