package com.zhihu.matisse.internal.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/** Stand-in for com.zhihu.matisse.internal.utils.PathUtils (see Matisse.kt): the file path behind a picked address. */
object PathUtils {
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? {
        // Document-provider addresses are not resolved here, unlike Matisse's own PathUtils.
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        return context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
    }
}
