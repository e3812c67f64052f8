package app.model

/** How the items of a box are laid out. value is the stored code. */
enum class ItemViewMode(@JvmField val value: Int) {
    /**
     * The codes run from 1 to 8, each one more than its ordinal. Default is code 1.
     */
    ImageTextBig(1),
    ImageTextSubtitleSmall(2),
    ImageOnly3(3),
    ImageTextSubtitleBig(4),
    ImageTextSubtitleSingleLine(5),
    TextOnly(6),
    Card(7),
    ImageOnly4(8);

    companion object {
        @JvmField
        val Default = ImageTextBig
    }
}
