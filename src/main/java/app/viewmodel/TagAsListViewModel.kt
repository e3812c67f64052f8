package app.viewmodel

import app.model.ItemTagType
import com.belralio.box.datasources.local.BoxSettings
import com.belralio.box.ui.base.BaseViewModel
import com.jakewharton.rxrelay2.PublishRelay

/**
 * The rows of the "show tag as" sheet (the list SettingsActionHandler case 4 built): one row per tag type in the
 * sheet's order, then a trailing empty row. The box's current type is marked only when one box is set.
 */
class TagAsListViewModel(boxId: Long?, allBoxes: Boolean) : BaseViewModel() {
    /** The close button's signal; the sheet closes on it. */
    @JvmField
    val events: PublishRelay<Unit> = PublishRelay.create()

    /**
     * Typed Any because it mixes TypeLabelViewModel rows with the trailing EmptyItemViewModel.
     */
    @JvmField
    val items: MutableList<Any>

    init {
        // Read once, at construction. A later change of the setting doesn't re-mark any row.
        val current = BoxSettings.getItemListDefaultShowTagType(boxId)
        // With allBoxes true, no row is marked, whatever the box's setting.
        items = listOf(
            ItemTagType.Tag,
            ItemTagType.No,
            ItemTagType.Brand,
            ItemTagType.Color,
            ItemTagType.Rate,
            ItemTagType.Size,
            ItemTagType.Manufacturer,
            ItemTagType.Author,
            ItemTagType.PurchasedFrom,
            ItemTagType.OpenDate,
            ItemTagType.SellDate,
            ItemTagType.Location,
            ItemTagType.Backup1,
            ItemTagType.Backup2,
            ItemTagType.Backup3,
            ItemTagType.Backup4,
            ItemTagType.Backup5,
            ItemTagType.ExpireDate,
            ItemTagType.UsedCount
        ).mapTo(ArrayList<Any>()) { TypeLabelViewModel(it, it == current && !allBoxes) }
        // Added after the mapping, so it is always last. After the 19 type rows it sits at index
        // 19.
        items.add(EmptyItemViewModel())
    }
}
