package com.zhihu.matisse.engine

import android.content.Context
import android.net.Uri
import android.widget.ImageView

/** Stand-in for com.zhihu.matisse.engine.ImageEngine (see Matisse.kt): loads the picker's thumbnails. */
interface ImageEngine {
    /**
     * Takes no placeholder drawable, unlike Matisse's own loadThumbnail.
     */
    fun loadThumbnail(context: Context, resize: Int, imageView: ImageView, uri: Uri)
}
