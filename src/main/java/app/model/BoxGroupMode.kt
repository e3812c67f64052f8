package app.model

/** How the box list is grouped. value is the stored code; 99 is no grouping. */
enum class BoxGroupMode(@JvmField val value: Int) {
    /**
     * The codes are not contiguous, so look a mode up by value, never by ordinal.
     */
    Tag(1),
    None(99)
}
