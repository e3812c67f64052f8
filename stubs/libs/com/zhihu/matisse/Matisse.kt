package com.zhihu.matisse

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.zhihu.matisse.ui.MatisseActivity

/**
 * Stand-in for the media picker of com.zhihu.matisse (Matisse), which the registry doesn't serve:
 * the options set through choose(...) are kept in SelectionCreator.spec, MatisseActivity lists the
 * device's images from the MediaStore and returns the picked ones. Only the members the app calls.
 */
class Matisse private constructor(val activity: Activity?, val fragment: Fragment?) {

    /**
     * mediaTypeExclusive is ignored here; in Matisse it keeps images and videos from being picked
     * together.
     */
    fun choose(mimeTypes: Set<MimeType>, mediaTypeExclusive: Boolean): SelectionCreator =
        SelectionCreator(this).also { SelectionCreator.spec = SelectionCreator.Spec(mimeTypes) }

    companion object {
        @JvmStatic fun from(activity: Activity) = Matisse(activity, null)
        @JvmStatic fun from(fragment: Fragment) = Matisse(fragment.activity, fragment)

        /** The content addresses of the picked images, or an empty list. */
        @JvmStatic fun obtainResult(data: Intent?): List<Uri> =
            data?.getParcelableArrayListExtra<Uri>(MatisseActivity.EXTRA_RESULT_SELECTION) ?: emptyList()

        /** The file paths of the picked images, or an empty list. */
        @JvmStatic fun obtainPathResult(data: Intent?): List<String> =
            data?.getStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH) ?: emptyList()
    }
}
