/*
 * Compresses upload files with the Compressor library, sums and clears directory contents, formats
 * byte counts for display, and turns a content Uri into a file path through MediaStore. The
 * methods keep no shared state and can be called in any order. ImageUtil calls getRealPathFromURI
 * after saving a bitmap to the gallery.
 */
package com.belralio.box.utils

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import com.belralio.box.constants.UploadType
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.size
import java.io.File
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

object FileUtil {
    /**
     * A null file gives null. Item uploads apply the default constraints and then a 400,000-byte
     * size target. Every other type applies only the size target.
     */
    suspend fun compress(context: Context, type: UploadType, file: File?): File? {
        return file?.let { file ->
            when (type) {
                UploadType.Item ->
                    Compressor.compress(context, file) {
                        default()
                        size(400_000) // 400 KB
                    }
                else ->
                    Compressor.compress(context, file) {
                        size(400_000) // 400 KB
                    }
            }
        }
    }

    // 获取文件夹大小
    fun sizeOfDir(dir: File?): Long {
        var size: Long = 0
        if (dir == null) return size
        if (dir.exists()) {
            val children = dir.listFiles()
            for (child in children!!)
                // Recursion adds up file lengths at every depth, so nested folders count toward
                // the total.
                size += if (child.isDirectory) sizeOfDir(child) else child.length()
        }
        return size
    }

    // 删除文件夹内所有文件
    fun removeAllFile(dir: File?) {
        if (dir == null) return
        if (dir.exists()) {
            dir.listFiles()!!.forEach { file ->
                file.deleteRecursively()
            }
        }
    }

    // ture bytes to MB KB ...
    fun getStringSize(size: Long): String {
        // Zero or negative input returns "0MB" rather than going through the unit lookup.
        if (size <= 0) return "0MB"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // digitGroups is the whole power of 1024 below size. For example, 1536 bytes gives
        // log10(1536)/log10(1024) ≈ 1.06, which truncates to 1, so the result is "1.5 KB".
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(
            size / 1024.0.pow(digitGroups.toDouble())
        ) + " " + units[digitGroups]
    }

    // uri to path
    fun getRealPathFromURI(context: Context, contentUri: Uri): String? {
        var cursor: Cursor? = null
        // Any exception from the query or the column lookup yields null. The finally block closes
        // the cursor on every path.
        return try {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            cursor = context.contentResolver.query(contentUri, proj, null, null, null)
            val columnIndex: Int? = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor?.moveToFirst()
            // Reads the DATA column of the first row when the query returned a cursor.
            columnIndex?.let{ cursor?.getString(it) }
        } catch (e: Exception) {
            null
        } finally {
            cursor?.close()
        }
    }
}
