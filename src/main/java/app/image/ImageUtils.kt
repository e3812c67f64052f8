/*
 * Builds resized image URLs, loads remote images through Glide, saves them to the app cache or the
 * shared Pictures collection, compresses local files toward byte budgets, and formats sizes or
 * clears and measures directories. Most helpers live in the companion object, and the two instance
 * methods reuse getCompressFormat and loadBitmap from it. getCompressFormat maps a file extension
 * to the encoding that both compressToFile and loadImageInfo use. loadImageInfo reads JPEG
 * dimensions from EXIF before and after compressing. Network loads use an 8-second Glide timeout
 * and report results either through callbacks or by resuming a suspended caller.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.util.Size
import androidx.exifinterface.media.ExifInterface
import matching.ActivityUtils
import com.belralio.box.constants.ImageType
import app.model.ShareType
import app.model2.ImageFile
import android.content.ContentValues
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.provider.MediaStore
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.size
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.belralio.box.BoxApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.io.File
import java.text.DecimalFormat
import java.util.Date
import kotlin.math.log10
import kotlin.math.pow

class ImageUtils {
    companion object {
        /**
         * The class holds no fields, so both shared instances behave identically when calling the
         * instance methods.
         */
        val defaultInstance = ImageUtils()
        val secondaryInstance = ImageUtils()

        fun buildImageUrl(url: String?, type: ImageType): String {
            // Null or empty paths yield an empty string rather than a URL pointing at the bare
            // endpoint.
            if (url.isNullOrEmpty())  return ""
            val endpoint = BoxApplication.shared.config.ossPath
            return when (type) {
                // Original adds no processing parameters and returns the plain object URL.
                ImageType.Original -> "$endpoint/$url"
                else -> {
                    // A dimension of zero or less is left out of the query; for width 200 and
                    // height 0 the suffix becomes ?x-oss-process=image/resize,w_200,m_lfit.
                    val width = if (type.size.width > 0) ",w_" + type.size.width else ""
                    val height = if (type.size.height > 0) ",h_" + type.size.height else ""
                    "$endpoint/$url?x-oss-process=image/resize$width$height,m_lfit"
                }
            }
        }

        suspend fun loadBitmap(context: Context, url: String): Bitmap {
            // Suspends until Glide calls back: a decoded bitmap resumes the caller, and a failure,
            // including the 8000 ms timeout, throws a RuntimeException to it.
            return suspendCancellableCoroutine { continuation ->
                Glide.with(context).asBitmap().load(url).timeout(8000)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = continuation.resume(resource)
                        override fun onLoadFailed(errorDrawable: Drawable?) =
                            continuation.resumeWithException(RuntimeException("Glide CustomTarget failed to load image"))
                        // Nothing happens on clear, so only the two callbacks above resume the
                        // continuation.
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }
        }

        fun saveImageToGallery(application: BoxApplication, imageUrl: String, onStart: () -> Unit, onSuccess: (File) -> Unit, onFailure: () -> Unit) {
            // The name uses the current time in milliseconds, so two saves started in the same
            // millisecond target the same file.
            val fileName = "box-" + Date().time
            // onStart runs synchronously before the request is queued, while the other callbacks
            // fire later from Glide.
            onStart()
            val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            Glide.with(application).load(imageUrl).apply(options).timeout(8000)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        // Returning false lets Glide continue its normal failure handling after
                        // onFailure has run.
                        onFailure(); return false
                    }
                    // Only a bitmap-backed drawable is saved, as <fileName>.jpg in the cache folder.
                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        val bitmap = (resource as? BitmapDrawable)?.bitmap ?: run { onFailure(); return false }
                        val file = File(application.cacheDir, "$fileName.jpg")
                        // Quality 100 re-encodes at maximum JPEG quality whatever the source
                        // format was; use closes the stream even if compress throws.
                        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                        onSuccess(file)
                        // onSuccess runs first and receives a file that still exists; deleteOnExit
                        // only registers it for removal when the VM terminates.
                        file.deleteOnExit()
                        return false
                    }
                })
                .submit()
        }

        suspend fun compressToFile(application: BoxApplication, file: File): File {
            // The output keeps the encoding implied by the input's extension, so photo.png stays
            // PNG.
            val format = getCompressFormat(file)
            // Always uses the first declared share type.
            return when (ShareType.values()[0]) {
                // size(300_000) asks Compressor to keep compressing toward a limit of 300,000
                // bytes.
                ShareType.Avatar -> Compressor.compress(application, file) { default(format = format); size(300_000) }
                else -> Compressor.compress(application, file) { default(format = format); size(300_000) }
            }
        }

        fun getCompressFormat(file: File): Bitmap.CompressFormat {
            var extension = "jpg"
            val path = file.path
            // indexOf finds the first dot, and the split then keeps the text after the last dot:
            // for a/b.v2/photo.PNG that is png. A path without any dot keeps jpg.
            val index = path.indexOf(".")
            if (index >= 0) {
                extension = path.substring(index).split(".").last().lowercase()
            }
            return when (extension) {
                "png" -> Bitmap.CompressFormat.PNG
                "webp" -> if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    Bitmap.CompressFormat.WEBP
                } else {
                    Bitmap.CompressFormat.WEBP_LOSSY
                }
                else -> Bitmap.CompressFormat.JPEG
            }
        }

        fun formatFileSize(size: Long): String {
            // Zero and negative sizes return the literal 0MB, which also keeps log10 away from a
            // non-positive number.
            if (size <= 0)  return "0MB"
            val units = arrayOf("B", "KB", "MB", "GB", "TB")
            // digitGroups is the power of 1024 below the size, rounded down: 1536 gives about
            // 1.06, so the result uses 1 and KB.
            val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
            val numberFormat = DecimalFormat("#,##0.#")
            // 1536 / 1024^1 = 1.5, which is formatted with at most one decimal and grouping
            // separators as 1.5 KB; 500 bytes stay 500 B.
            val formattedValue = size / 1024.0.pow(digitGroups)
            return numberFormat.format(formattedValue).toString() + " " + units[digitGroups]
        }

        fun calculateThumbnailSize(width: Int, path: String?): Size {
            // The original dimensions are encoded in the file name as "<prefix>_<width>_<height>".
            val size = if (path != null) {
                // Only the text after the last dot is parsed: for pic.jpg_800_1200 the pieces are
                // jpg, 800 and 1200, which give Size(800, 1200).
                val parts = path.split(".")
                if (parts.size > 1) {
                    val dimensions = parts.last().split("_")
                    if (dimensions.size > 2) {
                        // Non-numeric pieces become 0, which later makes the result Size(0, 0).
                        val w = dimensions[1].toIntOrNull() ?: 0
                        val h = dimensions[2].toIntOrNull() ?: 0
                        Size(w, h)
                    } else {
                        Size(0, 0)
                    }
                } else {
                    Size(0, 0)
                }
            } else {
                Size(0, 0)
            }
            // A zero in either parsed dimension or in the requested width means the size is
            // unknown, and the method returns Size(0, 0).
            if (size.width == 0 || size.height == 0 || width == 0) return Size(0, 0)
            // The height keeps the aspect ratio using integer division: width 300 on an 800x1200
            // original gives 300*1200/800 = 450.
            val height = width * size.height / size.width
            // The height is clamped to between half and one and a half times the width. For width
            // 300, a 100x1000 original gives 3000, which is cut to 450, and a 1000x100 original
            // gives 30, which is raised to 150.
            val h = height.coerceAtMost((width * 1.5f).toInt()).coerceAtLeast((width * 0.5f).toInt())
            return Size(width, h)
        }

        fun clearDirectory(dir: File?) {
            // A null or missing directory is ignored; the directory itself is kept and only its
            // contents are deleted.
            if (dir == null || !dir.exists())  return
            // listFiles returns null for a path that is not a directory, so in that case the !!
            // throws.
            dir.listFiles()!!.forEach {
                it.deleteRecursively()
            }
        }

        fun getDirectorySize(dir: File?): Long {
            var size: Long = 0
            if (dir == null || !dir.exists())  return size
            // Sums file lengths and recurses into subdirectories; the same !! rule as in
            // clearDirectory applies.
            dir.listFiles()!!.forEach { file ->
                size += if (file.isDirectory) {
                    getDirectorySize(file)
                } else {
                    file.length()
                }
            }
            return size
        }
    }

    suspend fun loadImageInfo(application: BoxApplication, type: ShareType, path: String): ImageFile {
        var imageFile = File(path)
        val format = getCompressFormat(imageFile)
        var originalWidth = 0
        var originalHeight = 0
        // Only JPEG sources are read through EXIF; other formats leave both dimensions at 0.
        if (format == Bitmap.CompressFormat.JPEG) {
            val exifInterface = ExifInterface(imageFile)
            originalWidth = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0)
            originalHeight = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0)
        }
        // Integer division means the height must be at least five times the width: 1000x4999 gives
        // 4 and is not very long, while 1000x5000 gives 5.
        val isVeryLong = originalWidth > 0 && originalHeight > 0 && originalHeight / originalWidth > 4
        val maxSize = if (isVeryLong) {
            2_000_000L
        } else {
            300_000L
        }
        // Files already within the budget are returned unchanged, together with the dimensions
        // read above.
        if (imageFile.length() <= maxSize) {
            return ImageFile(imageFile, originalWidth, originalHeight)
        }
        val _format = getCompressFormat(imageFile)
        imageFile = when (type) {
            // The height limit is 2048 for very long images and 816 otherwise, at quality 80; the
            // size constraint then compresses toward maxSize.
            ShareType.Avatar -> Compressor.compress(application, imageFile) { default(height = if (isVeryLong) 2048 else 816, format = _format, quality = 80); size(maxSize) }
            else -> Compressor.compress(application, imageFile) { default(height = if (isVeryLong) 2048 else 816, format = _format, quality = 80); size(maxSize) }
        }
        // Dimensions are read again from the compressed file because scaling changed them; the
        // format check still uses the input's format, which compression also used.
        originalWidth = 0
        originalHeight = 0
        if (format == Bitmap.CompressFormat.JPEG) {
            val exifInterface = ExifInterface(imageFile)
            originalWidth = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0)
            originalHeight = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0)
        }
        // A missing or non-positive dimension reports both dimensions as 0.
        return if (originalWidth <= 0 || originalHeight <= 0) {
            ImageFile(imageFile, 0, 0)
        } else {
            ImageFile(imageFile, originalWidth, originalHeight)
        }
    }

    /**
     * Returns the new MediaStore uri on success and null when loading or saving throws; the
     * declared type is Any?, so callers must cast the result.
     */
    suspend fun loadBitmapSafely(context: Context, url: String): Any? {
        return try {
            val bitmap = loadBitmap(context, url)
            // Saved as a JPEG in Pictures/Box; the new entry's uri is the result.
            withContext(Dispatchers.IO) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, "box-" + Date().time + ".jpg")
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/Box")
                }
                // If insert returns null the block yields null; otherwise also writes the bitmap
                // and then yields the uri.
                context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.also { uri ->
                    context.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                }
            }
        }
        catch (e: Exception) {
            null
        }
    }
}
