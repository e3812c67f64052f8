/*
 * Wraps one download: the url and file name fixed at construction become a single DownloadManager
 * request. enqueueDownload hands that request to the system, which runs it in the background.
 */
package com.belralio.box.utils

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

/**
 * Downloads a file through the system's DownloadManager into the app's Downloads folder; the splash
 * screen downloads the new version's file with it.
 */
class DownloadController(private val context: Context, private val url: String, private val fileName: String) {

    fun enqueueDownload() {
        // The file goes to the app-specific external Downloads directory under fileName, and the
        // notification takes the same name as its title; it shows while the download runs and
        // stays after it completes.
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName)
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }
}
