/*
 * Subclasses the image viewer, but show() only calls the parent and adds no behaviour of its own.
 */
package com.belralio.box.ui.customviews

import com.stfalcon.frescoimageviewer.ImageViewer

class ImageViewerWithDownload(builder: ImageViewer.Builder<*>) : ImageViewer(builder) {
    override fun show() {
        super.show()
    }
}
