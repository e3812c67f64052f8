package app.model

/** Which picker opens for photos: the app's own, the system's, or a choice of both. */
enum class MediaPickerType(@JvmField val value: Int) {
    All(0), Os(1), App(2);

    companion object {
        @JvmField
        val DEFAULT = All
    }
}
