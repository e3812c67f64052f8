/*
 * Builds image URLs on the configured OSS base path and saves remote images into the device
 * gallery. For any type other than Original, imageUrl appends an OSS resize query sized by the
 * ImageType. downloadImage loads the URL through Glide, keeps only a Bitmap result, and inserts it
 * with MediaStore. It then passes the new Uri to FileUtil.getRealPathFromURI, so onSuccess
 * receives a file path or null. onStart fires before the load begins, and exactly one of onSuccess
 * or onError follows from the listener.
 */
package com.belralio.box.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.belralio.box.BoxApplication
import com.belralio.box.constants.ImageType
import java.util.Date

object ImageUtil {
    fun imageUrl(path: String?, type: ImageType): String {
        // A null or empty path returns "" instead of a bare base URL.
        if (path.isNullOrEmpty()) return ""
        val baseUrl = BoxApplication.shared.config.ossPath
        return when (type) {
            // For any other type, a dimension of zero or less is left out. For example, width 200
            // and height 0 give "base/path?x-oss-process=image/resize,w_200,m_lfit". m_lfit scales
            // the image to fit inside the given bounds while keeping its aspect ratio.
            ImageType.Original -> "$baseUrl/$path"
            else ->
                "$baseUrl/$path?x-oss-process=image/resize" +
                        (if (type.size.width > 0) ",w_${type.size.width}" else "") +
                        (if (type.size.height > 0) ",h_${type.size.height}" else "") +
                        ",m_lfit"
        }
    }

    /**
     * The default fileName is built from the current epoch milliseconds on each call, so unnamed
     * saves get distinct titles.
     */
    fun downloadImage(
            context: Context,
            imageUrl: String,
            fileName: String = "box-${Date().time}",
            onStart: (() -> Unit)? = null,
            onSuccess: ((String?) -> Unit),
            onError: (() -> Unit)
    ) {
        onStart?.let { onStart.invoke() }

        val options =
                RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) // 缓存
        // submit() runs the load without a view target. Results arrive only through the listener,
        // and the returned future is not kept.
        Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .listener(
                        object : RequestListener<Drawable?> {
                            // 加载失败
                            override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable?>,
                                    isFirstResource: Boolean
                            ): Boolean {
                                onError.invoke()
                                // Returning false leaves Glide's own failure handling in place
                                // after onError runs.
                                return false
                            }

                            // 加载成功
                            override fun onResourceReady(
                                    resource: Drawable,
                                    model: Any,
                                    target: Target<Drawable?>?,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                            ): Boolean {
                                if (resource == null) {
                                    onError()
                                    return false
                                }
                                // Only BitmapDrawable results can be saved. Any other drawable
                                // type is reported through onError.
                                val bitmapDrawable = resource as? BitmapDrawable
                                val bitmap = bitmapDrawable?.bitmap
                                if (bitmap == null) {
                                    onError()
                                    return false
                                }
                                // insertImage returns the new content Uri as a string, or null. A
                                // null result calls onError and returns before any parsing. If the
                                // path lookup fails, onSuccess still runs, with null.
                                var path = FileUtil.getRealPathFromURI(
                                    context,
                                    Uri.parse(
                                        MediaStore.Images.Media.insertImage(
                                            context.contentResolver,
                                            bitmap,
                                            fileName,
                                            fileName
                                        ) ?: run { onError(); return false }
                                    )
                                )
                                onSuccess.invoke(path)
                                return false
                            }
                        }
                )
                .submit()
    }
}
