package app.model

import com.belralio.box.R
import com.belralio.box.extensions.getString

/** Which picker opens for photos: the app's own, the system's, or a choice of both. */
enum class MediaPickerType(@JvmField val value: Int) {
    /**
     * The codes equal the ordinals. getName() returns the localized label, while Kotlin's name
     * still gives the constant's identifier.
     */
    All(0), Os(1), App(2);

    /** The name the picker setting lists (the Java rows read it as getName()). */
    fun getName(): String = getString(
        when (this) {
            All -> R.string.all
            Os -> R.string.media_picker_os
            App -> R.string.media_picker_app
        }
    )

    companion object {
        @JvmField
        val DEFAULT = All
    }
}
