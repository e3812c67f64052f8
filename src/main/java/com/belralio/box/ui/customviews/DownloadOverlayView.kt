/*
 * Inflates a download-button overlay into this layout, and each click on the button passes url to
 * the given callback.
 */
package com.belralio.box.ui.customviews

import android.content.Context
import android.widget.Button
import android.widget.RelativeLayout
import com.belralio.box.R
import com.belralio.box.extensions.setOnSafeClickListener

class DownloadOverlayView(
    context: Context,
    var url: String,
    onDownloadClick: (url: String) -> Unit
) : RelativeLayout(context) {
    init {
        val view = inflate(context, R.layout.view_download_overlay, this)
        val downloadLayout = view.findViewById<Button>(R.id.download_button)
        downloadLayout!!.setOnSafeClickListener {
            onDownloadClick.invoke(url)
        }
    }

}
