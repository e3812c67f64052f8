package app.model

/** Which item field a search looks in; All looks in every one. */
enum class SearchSubMode {
    All, Title, Description, Brand, Size, Color, Tag, Author, Manufacturer, PurchasedFrom, BuyLink,
    Location, Note, Backup1, Backup2, Backup3, Backup4, Backup5;

    companion object {
        @JvmStatic
        fun allModes(): List<SearchSubMode> = entries.toList()
    }
}
