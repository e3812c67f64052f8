package cache

/** Images kept in memory for the session; logging out clears them. */
class ImageCache {
    val images = HashMap<String, Any>()

    companion object {
        // The one shared cache: every caller reads and writes the same map.
        val instance = ImageCache()
    }
}
