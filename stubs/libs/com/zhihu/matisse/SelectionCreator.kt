/*
 * The builder setters write straight into the shared Companion.spec, which choose() replaces. The
 * setters that just return this, such as capture, countable and showSingleMediaType, are ignored
 * here, whereas the library applies them to its picker.
 */
package com.zhihu.matisse

import android.content.Intent
import android.net.Uri
import com.zhihu.matisse.engine.ImageEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.zhihu.matisse.ui.MatisseActivity

/** Stand-in for com.zhihu.matisse.SelectionCreator (see Matisse.kt): sets the picker's options. */
class SelectionCreator(private val matisse: Matisse) {

    /** The options of the coming pick; MatisseActivity reads them. */
    class Spec(val mimeTypes: Set<MimeType>) {
        var maxSelectable = 1
        var gridExpectedSize = 0
        var thumbnailScale = 0.5f
        var orientation = -1
        var imageEngine: ImageEngine? = null
        var onSelectedListener: ((List<Uri>, List<String>) -> Unit)? = null
    }

    private val spec get() = Companion.spec

    fun maxSelectable(count: Int) = apply { spec.maxSelectable = count }
    fun gridExpectedSize(size: Int) = apply { spec.gridExpectedSize = size }
    fun thumbnailScale(scale: Float) = apply { spec.thumbnailScale = scale }
    fun restrictOrientation(orientation: Int) = apply { spec.orientation = orientation }
    fun imageEngine(engine: ImageEngine) = apply { spec.imageEngine = engine }
    fun showSingleMediaType(single: Boolean) = this
    fun autoHideToolbarOnSingleTap(hide: Boolean) = this
    fun countable(countable: Boolean) = this
    fun capture(enable: Boolean) = this
    fun captureStrategy(strategy: CaptureStrategy) = this
    fun crop(enable: Boolean) = this
    fun cropToCircle(circle: Boolean) = this
    fun cropOutputWidth(width: Int) = this
    fun cropOutputHeight(height: Int) = this
    fun originalEnable(enable: Boolean) = this
    fun setOnSelectedListener(listener: (List<Uri>, List<String>) -> Unit) = apply { spec.onSelectedListener = listener }
    fun setOnCheckedListener(listener: (Boolean) -> Unit) = this

    /** Opens the picker; the host gets the pick in onActivityResult under requestCode. */
    fun forResult(requestCode: Int) {
        val activity = matisse.activity ?: return
        val intent = Intent(activity, MatisseActivity::class.java)
        if (matisse.fragment != null) matisse.fragment.startActivityForResult(intent, requestCode)
        else activity.startActivityForResult(intent, requestCode)
    }

    companion object {
        var spec = Spec(MimeType.ofImage())
    }
}
