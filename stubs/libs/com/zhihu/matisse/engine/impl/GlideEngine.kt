/*
 * Unlike the library's engine, draws no loading placeholder.
 */
package com.zhihu.matisse.engine.impl

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.zhihu.matisse.engine.ImageEngine

/** Stand-in for com.zhihu.matisse.engine.impl.GlideEngine (see Matisse.kt): thumbnails through Glide. */
class GlideEngine : ImageEngine {
    override fun loadThumbnail(context: Context, resize: Int, imageView: ImageView, uri: Uri) {
        Glide.with(context).load(uri).override(resize, resize).centerCrop().into(imageView)
    }
}
