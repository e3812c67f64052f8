package me.minetsh.imaging

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import java.io.File

/**
 * Stand-in for the image editor of me.minetsh.imaging (IMGEditActivity), which the registry
 * doesn't serve: it edits nothing and returns the image unchanged, copying the picture at the
 * "IMAGE_URI" extra to the "IMAGE_SAVE_PATH" extra and answering RESULT_OK (RESULT_CANCELED when
 * either is missing or the copy fails).
 */
class IMGEditActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val source: Uri? = intent.getParcelableExtra("IMAGE_URI")
        val savePath = intent.getStringExtra("IMAGE_SAVE_PATH")
        val copied = source != null && savePath != null && runCatching {
            contentResolver.openInputStream(source)!!.use { input -> File(savePath).outputStream().use { input.copyTo(it) } }
        }.isSuccess
        setResult(if (copied) RESULT_OK else RESULT_CANCELED)
        finish()
    }
}
