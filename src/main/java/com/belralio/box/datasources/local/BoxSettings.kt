/*
 * BoxSettings keeps app-wide and per-box display settings in key-value preferences through two
 * delegate types, PreferenceDelegate and Preference, creating a fresh delegated local for each
 * read or write. Per-box keys join a fixed prefix and the box id, so each box gets its own value
 * and a null id maps either to the shared "-1" key or to a "null" suffix, depending on the method.
 * Most setters push Unit on a PublishRelay after writing, so listeners re-read whatever they need.
 * Two method families, one typed with app.model enums and one with com.belralio.box.constants
 * enums, build identical key strings but use different defaults. Tag colors live in an in-memory
 * map that init() fills from a JSON preference and that each change writes back in full.
 */
package com.belralio.box.datasources.local

import app.image.PreferenceDelegate
import com.jakewharton.rxrelay2.PublishRelay
import app.model.BoxGroupMode
import app.model.ColorChoice
import app.model.CountType
import app.model.GroupMode
import app.model.HistorySortMode
import app.model.ItemParamType
import app.model.ItemTagType
import app.model.ItemViewMode
import app.model.PriceLabel
import app.model.PriceType
import app.model.SortMode
import app.model.SubTitleDisplayType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belralio.box.constants.ItemGroupMode
import com.belralio.box.constants.ItemListDisplayType
import com.belralio.box.constants.ItemSelectableParam
import com.belralio.box.constants.ItemSortMode
import com.belralio.box.constants.TagColor
import com.belralio.box.utils.Preference
import com.belralio.box.constants.CountType as ItemCountType
import com.belralio.box.constants.ItemViewMode as ItemListViewMode
import com.belralio.box.constants.PriceType as ItemPriceType
import com.belralio.box.constants.SubTitleDisplayType as ItemSubTitleDisplayType

object BoxSettings {
    var isBoxDefaultPublic by PreferenceDelegate("BOX_DEFAULT_PUBLIC", true)
    /**
     * Default for every per-box "show total price" key, read each time such a key is created, so a
     * per-box key that was never written follows this value.
     */
    private var isBoxDefaultShowTotalPrice by PreferenceDelegate("BOX_DEFAULT_SHOW_TOTAL_PRICE", false)
    /**
     * Fired only by setBoxShowTotalPrice; the relay carries no payload, so subscribers must call
     * the getters again to learn the new state.
     */
    var onBoxShowTotalPriceChanged = PublishRelay.create<Unit>()
    /**
     * Shared change signal for most setters; setters with a triggerEvent or sendEvent flag can
     * skip it, for example during the fixSortMode migration.
     */
    var onStuffSettingChanged = PublishRelay.create<Unit>()
    /**
     * Fired only by setItemParamRename(ItemSelectableParam, String); the ItemParamType overload
     * writes the same key format without firing it.
     */
    var onItemParamRenameChanged: PublishRelay<Unit> = PublishRelay.create<Unit>()

    //是否隐藏扫码添加按钮
    var isHideScanAdd by Preference("ITEM_HIDE_SCAN_ADD", false)

    //当清单列表分组条件为支付状态的时候，是否颜色区分支付状态
    var isDifferentColorWhenPayStatusDifferent by Preference(
            "SET_DIFFERENT_COLOR_WHEN_PAY_STATUS_DIFFERENT",
            false
    )

    /**
     * Only the hide flag is stored; this property inverts it on both read and write, so the two
     * properties always disagree.
     */
    var isShowScanAdd: Boolean get() = !isHideScanAdd
        set(show) { isHideScanAdd = !show }
    var isShowSearchBarInBox by PreferenceDelegate("SHOW_SEARCH_BAR_IN_BOX", true)
    var isShowGroupNavigationBar by PreferenceDelegate("SHOW_GROUP_NAVIGATION_BAR_IN_BOX", true)
    var isSetUnionItemInfoBeforeAddMutiItems by PreferenceDelegate("SET_TITLE_FIRST_BEFORE_ADD_MUTI_ITEMS", true)

    /**
     * Writes the per-box flag read by getBoxShowTotalPrice, and a null boxId writes the shared
     * entry, e.g. 42 gives "BOX_DEFAULT_SHOW_PRICE_42" and null gives "BOX_DEFAULT_SHOW_PRICE_-1".
     */
    fun setBoxShowTotalPrice(boxId: Long?, show: Boolean){
        var key = "BOX_DEFAULT_SHOW_PRICE_"
        if (boxId != null)
            // Appending a Long or the Int -1 to the String uses its decimal text, so every per-box
            // key in this style ends in the id or "-1".
            key += boxId
        else
            key += -1

        // The delegate is local to this call; assigning to it performs the write, and the default
        // only matters for reads.
        var type by PreferenceDelegate(key, isBoxDefaultShowTotalPrice)
        type = show
        // Notifies onBoxShowTotalPriceChanged rather than onStuffSettingChanged, so only
        // subscribers of that relay learn of this change.
        onBoxShowTotalPriceChanged.accept(Unit)
    }

    fun getBoxPriceType(boxId: Long?): PriceType{
        var key = "BOX_DEFAULT_SHOW_PRICE_TYPE_"
        if (boxId != null)
            key += boxId
        else
            key += -1

        // Same key as getBoxShowPriceType, but unset keys default to PriceType.Default here and to
        // ItemPriceType.ItemTotal there.
        val type by PreferenceDelegate(key, PriceType.Default.value)
        return PriceType.fromValue(type)
    }

    fun setBoxShowPriceType(boxId: Long?, priceType: PriceType){
        var key = "BOX_DEFAULT_SHOW_PRICE_TYPE_"
        if (boxId != null)
            key += boxId
        else
            key += -1

        var type by PreferenceDelegate(key, PriceType.Default.value)
        type = priceType.value
        onStuffSettingChanged.accept(Unit)
    }

    fun getBoxShowTotalPrice(boxId: Long?) : Boolean {
        var key = "BOX_DEFAULT_SHOW_PRICE_"
        if (boxId != null)
            key += boxId
        else
            key += -1

        // With no stored entry for this box, the result is the current value of
        // isBoxDefaultShowTotalPrice.
        val type by PreferenceDelegate(key, isBoxDefaultShowTotalPrice)
        return type
    }

    fun getBoxGroupMode() : BoxGroupMode {
        // Single app-wide key with no box id; the stored int (99 when unset) is matched against
        // BoxGroupMode values and any value with no match yields BoxGroupMode.None.
        val groupMode by PreferenceDelegate("Box_SHOW_GROUP_MODE_", 99)
        return BoxGroupMode.entries.firstOrNull { it.value == groupMode } ?: BoxGroupMode.None
    }

    /**
     * Passing triggerEvent = false stores the mode without notifying listeners, so the caller must
     * trigger a refresh itself if one is needed.
     */
    fun setBoxGroupMode(group: BoxGroupMode, triggerEvent: Boolean = true) {
        val key = "Box_SHOW_GROUP_MODE_"
        var groupMode by PreferenceDelegate(key, 99)
        groupMode = group.value

        if(triggerEvent){
            onStuffSettingChanged.accept(Unit)
        }
    }

    /**
     * An empty stored name counts as "not renamed": with withDefaultName the caller gets
     * type.defaultName(), otherwise the empty string itself.
     */
    fun getItemParamRename(type: ItemParamType, withDefaultName: Boolean = true): String{
        // The key embeds the parameter's toString(), the same format used by the
        // ItemSelectableParam overloads below.
        val key = "ITEM_PARAM_RENAME_$type"
        val itemParamRename by PreferenceDelegate(key, "")
        if(withDefaultName && itemParamRename == ""){
            return type.defaultName()
        }
        return itemParamRename
    }
    /**
     * Writing "" clears the rename, because the getter treats an empty value as unset; no relay
     * fires.
     */
    fun setItemParamRename(type: ItemParamType, rename: String){
        val key = "ITEM_PARAM_RENAME_$type"
        var itemParamRename by PreferenceDelegate(key, "")
        itemParamRename = rename
    }

    /**
     * Unlike most flags here, this one defaults to true when nothing is stored for the box.
     */
    fun getItemDefaultShowPriceOfPostalSum(boxId: Long?): Boolean {
        var key = "ITEM_DEFAULT_SHOW_PRICE_OF_POSTAL_SUM_"
        if (boxId != null)
            key += boxId
        else
            key += -1

        val show by PreferenceDelegate(key, true)
        return show
    }

    /**
     * Stores the flag without firing any relay, so open lists do not refresh on their own.
     */
    fun setItemDefaultShowPriceOfPostalSum(boxId: Long?, value: Boolean) {
        var key = "ITEM_DEFAULT_SHOW_PRICE_OF_POSTAL_SUM_"
        if (boxId != null)
            key += boxId
        else
            key += -1

        var show by PreferenceDelegate(key, true)
        show = value
    }

    fun getItemListDefaultShow(boxId: Long?, param: PriceLabel): Boolean{
        var key = "ITEM_LIST_DEFAULT_SHOW_"
        if (boxId != null)
            key += boxId
        else
            key += -1

        // The display parameter is appended after the box part, e.g. box 7 and value 3 give
        // "ITEM_LIST_DEFAULT_SHOW_7_3", so each box/label pair has its own flag.
        key +=  "_" +param.value
        val show by PreferenceDelegate(key, false)
        return show
    }

    fun setItemListDefaultShow(boxId: Long?, param: PriceLabel, value: Boolean) {
        var key = "ITEM_LIST_DEFAULT_SHOW_"
        if (boxId != null)
            key += boxId
        else
            key += -1

        key +=  "_" +param.value

        var show by PreferenceDelegate(key, false)
        show = value
        onStuffSettingChanged.accept(Unit)
    }

    fun getItemListDefaultPriceType(boxId: Long?): PriceType {
        var key = "ITEM_LIST_DEFAULT_SHOW_PRICE_TYPE_"
        if (boxId != null)
            key += boxId
        else
            key += -1

        // Same key as getItemListDefaultShowPriceType; the two getters differ only in default and
        // enum type.
        val type by PreferenceDelegate(key, PriceType.Default.value)
        return PriceType.fromValue(type)
    }

    fun setItemListDefaultShowPriceType(boxId: Long?, priceType: PriceType) {
        var key = "ITEM_LIST_DEFAULT_SHOW_PRICE_TYPE_"
        if (boxId != null)
            key += boxId
        else
            key += -1

        var type by PreferenceDelegate(key, PriceType.Default.value)
        type = priceType.value
        onStuffSettingChanged.accept(Unit)
    }

    fun getItemListDefaultCountType(boxId: Long?): CountType{
        var key = "ITEM_LIST_DEFAULT_SHOW_COUNT_TYPE_"
        if (boxId != null)
            key += boxId
        else
            key += -1

        val type by PreferenceDelegate(key, CountType.Default.value)
        // The stored int defaults to CountType.Default.value, yet a value matching no entry falls
        // back to CountType.Quantity, not Default.
        return CountType.entries.firstOrNull { it.value == type } ?: CountType.Quantity
    }

    fun setItemListDefaultShowCountType(boxId: Long?, countType: CountType) {
        var key = "ITEM_LIST_DEFAULT_SHOW_COUNT_TYPE_"
        if (boxId != null)
            key += boxId
        else
            key += -1

        var type by PreferenceDelegate(key, CountType.Default.value)
        type = countType.value
        onStuffSettingChanged.accept(Unit)
    }

    fun getItemListDefaultShowTagType(boxId: Long?): ItemTagType{
        var key = "ITEM_LIST_DEFAULT_SHOW_TAG_TYPE_"
        if (boxId != null)
            key += boxId
        else
            key += -1

        val type by PreferenceDelegate(key, ItemTagType.Default.value)
        // As with count types, an unmatched stored value becomes ItemTagType.Tag instead of the
        // Default used for unset keys.
        return ItemTagType.entries.firstOrNull { it.value == type } ?: ItemTagType.Tag
    }

    fun setItemListDefaultShowTagType(boxId: Long?, tagType: ItemTagType) {
        var key = "ITEM_LIST_DEFAULT_SHOW_TAG_TYPE_"
        if (boxId != null)
            key += boxId
        else
            key += -1

        var type by PreferenceDelegate(key, ItemTagType.Default.value)
        type = tagType.value
        onStuffSettingChanged.accept(Unit)
    }

    /**
     * Per-box flag, false when unset; its setter fires no relay.
     */
    fun isItemOtherImageMergeToCover(boxId: Long?): Boolean {
        var key = "ITEM_DEFAULT_OTHER_IMAGE_MERGE_TO_COVER_"
        if (boxId != null)
            key += boxId
        else
            key += -1

        val show by PreferenceDelegate(key, false)
        return show
    }

    /**
     * Writes the merge flag only; listeners are not notified of this change.
     */
    fun setItemOtherImageMergeToCover(boxId: Long?, value: Boolean) {
        var key = "ITEM_DEFAULT_OTHER_IMAGE_MERGE_TO_COVER_"
        if (boxId != null)
            key += boxId
        else
            key += -1

        var show by PreferenceDelegate(key, false)
        show = value
    }

    fun getItemGroupSectionDefaultPriceType(boxId: Long?): PriceType{
        var key = "ITEM_GROUP_SECTION_DEFAULT_SHOW_PRICE_TYPE_"
        if (boxId != null)
            key += boxId
        else
            key += -1

        val type by PreferenceDelegate(key, PriceType.Default.value)
        return PriceType.fromValue(type)
    }

    fun setItemGroupSectionDefaultShowPriceType(boxId: Long?, priceType: PriceType) {
        var key = "ITEM_GROUP_SECTION_DEFAULT_SHOW_PRICE_TYPE_"
        if (boxId != null)
            key += boxId
        else
            key += -1

        var type by PreferenceDelegate(key, PriceType.Default.value)
        type = priceType.value
        onStuffSettingChanged.accept(Unit)
    }

    /**
     * Same key as getSubTitleDisplayType; here an unset key means SubTitleDisplayType.Default and
     * there it means Description.
     */
    fun getSubTitleType(boxId: Long?): SubTitleDisplayType{
        var key = "ITEM_DETAIL_DEFAULT_SUB_TITLE_DISPLAY_TYPE_"
        if (boxId != null)
            key += boxId
        else
            key += -1

        val type by PreferenceDelegate(key, SubTitleDisplayType.Default.value)
        return SubTitleDisplayType.entries.firstOrNull { it.value == type } ?: SubTitleDisplayType.Default
    }

    fun setSubTitleDisplayType(boxId: Long?, displayType: SubTitleDisplayType) {
        var key = "ITEM_DETAIL_DEFAULT_SUB_TITLE_DISPLAY_TYPE_"
        if (boxId != null)
            key += boxId
        else
            key += -1

        var type by PreferenceDelegate(key, SubTitleDisplayType.Default.value)
        type = displayType.value
        onStuffSettingChanged.accept(Unit)
    }

    /**
     * Single app-wide key with no box id; any value that is not a HistorySortMode entry reads as
     * Default.
     */
    fun getHistoryItemSortMode(): HistorySortMode {
        val sortMode by PreferenceDelegate("HISTORY_ITEM_SORT_MODE", HistorySortMode.Default.value)
        return HistorySortMode.entries.firstOrNull { it.value == sortMode } ?: HistorySortMode.Default
    }

    /**
     * Stores the history sort order without firing a relay.
     */
    fun setHistoryItemSortMode(sort: HistorySortMode) {
        var sortMode by PreferenceDelegate("HISTORY_ITEM_SORT_MODE", HistorySortMode.Default.value)
        sortMode = sort.value
    }
    fun getViewMode(boxId: Long?): ItemViewMode {
        // The id goes into a string template, so a null boxId produces "IMAGE_VIEW_MODE_null", not
        // the "-1" shared key used by the methods above.
        val key = "IMAGE_VIEW_MODE_$boxId"
        val mode by PreferenceDelegate(key, ItemViewMode.Default.value)
        return ItemViewMode.entries.firstOrNull { it.value == mode } ?: ItemViewMode.Default
    }

    fun setItemViewMode(boxId: Long?, viewMode: ItemViewMode) {
        val key = "IMAGE_VIEW_MODE_$boxId"
        var mode by PreferenceDelegate(key, ItemViewMode.Default.value)
        mode = viewMode.value
        onStuffSettingChanged.accept(Unit)
    }

    fun getSortMode(boxId: Long?) : SortMode {
        val key = "ITEM_SORT_MODE_$boxId"
        // Unset keys read as SortMode.None here, while getItemSortMode reads the same key with
        // CreateDateDown as its default.
        val sortMode by PreferenceDelegate(key, SortMode.None.value)
        return SortMode.entries.firstOrNull { it.value == sortMode }?: SortMode.None
    }

    /**
     * triggerEvent = false lets batch updates such as fixSortMode write many boxes without a
     * notification for each one.
     */
    fun setItemSortMode(boxId: Long?, sort: SortMode, triggerEvent: Boolean = true) {
        val key = "ITEM_SORT_MODE_$boxId"
        var sortMode by PreferenceDelegate(key, SortMode.None.value)
        sortMode = sort.value

        if(triggerEvent)
            onStuffSettingChanged.accept(Unit)
    }

    fun getGroupMode(boxId: Long?) : GroupMode {
        val key = "ITEM_GROUP_MODE_$boxId"
        // 99 is the stored default for unset keys; turning it into a GroupMode is left to
        // GroupMode.fromValue.
        val groupMode by PreferenceDelegate(key, 99)
        return GroupMode.fromValue(groupMode)
    }

    fun setItemGroupMode(boxId: Long?, group: GroupMode, triggerEvent: Boolean = true) {
        val key = "ITEM_GROUP_MODE_$boxId"
        var groupMode by PreferenceDelegate(key, 99)
        groupMode = group.value

        if(triggerEvent)
            onStuffSettingChanged.accept(Unit)
    }

    // Moves group-by sort modes of every box over to the item group mode and resets the sort mode
    fun fixSortMode(){
        // Covers only the boxes ItemLocalDataSource holds when this runs; boxes added later are
        // not migrated.
        ItemLocalDataSource.boxes.forEach {
            val sort = getSortMode(it.boxId)
            // Only the group-by sort modes are moved; plain sort orders stay as they are.
            if(sort == SortMode.GroupByTag || sort == SortMode.GroupByBrand || sort == SortMode.GroupByColor
                || sort == SortMode.GroupBySize
                || sort == SortMode.GroupByAuthor || sort == SortMode.GroupByManufacturer
                || sort == SortMode.GroupByPurchasedFrom || sort == SortMode.GroupByLocation
                || sort == SortMode.GroupByBackup1 || sort == SortMode.GroupByBackup2
                || sort == SortMode.GroupByBackup3 || sort == SortMode.GroupByBackup4
                || sort == SortMode.GroupByBackup5){
                // Converts through the raw int, so the group-by SortMode values must equal the
                // matching GroupMode values; both writes pass false and no event fires after the
                // loop either.
                setItemGroupMode(it.boxId, GroupMode.fromValue(sort.value), false)
                setItemSortMode(it.boxId, SortMode.None, false)
            }
        }
    }


    /**
     * An in-memory cache of tag to color value, mirrored to the TAG_COLORS JSON preference. It
     * stays empty until init() runs.
     */
    private var tagColors = mutableMapOf<String, Int>()
    /**
     * Whole tag-to-color map serialized as JSON, "{}" when nothing is stored.
     */
    private var tagColorsJson by PreferenceDelegate("TAG_COLORS", "{}")

    /**
     * Call this before any tag color lookup, or lookups see an empty cache.
     */
    fun init() {
        try {
            val gson = Gson()
            val type = object : TypeToken<Map<String, Int>>() {}.type
            // Gson parses the stored JSON into a map of tag names to ints using the TypeToken's
            // generic type.
            val map: Map<String, Int> = gson.fromJson(tagColorsJson, type)
            // Entries are added to or replace entries in the cache; keys already in memory but
            // absent from the JSON stay.
            map.entries.forEach {
                tagColors[it.key] = it.value
            }
        } catch (e: Exception) {
            // A parse failure resets the stored JSON to an empty object, while the cache keeps
            // whatever it already held.
            tagColorsJson = "{}"
        }
    }

    /**
     * The TagColor's index is matched against ColorChoice values, and an index with no match gives
     * ColorChoice.Default.
     */
    fun getTagColorChoice(tag: String?): ColorChoice {
        val value = getTagColor(tag).index
        return ColorChoice.entries.firstOrNull { it.value == value } ?: ColorChoice.Default
    }

    /**
     * The cache is updated first, then the whole map is serialized and stored, so every call
     * rewrites all tag colors at once.
     */
    fun setTagColor(tag: String, colorValue: Int) {
        tagColors[tag] = colorValue
        val gson = Gson()
        tagColorsJson = try {
            gson.toJson(tagColors)
        } catch (e: Exception) {
            "{}"
        }
    }

    /**
     * Removal follows the same path as setTagColor: change the cache, then rewrite the full JSON.
     */
    fun removeTagColor(tag: String) {
        tagColors.remove(tag)
        val gson = Gson()
        tagColorsJson = try {
            gson.toJson(tagColors)
        } catch (e: Exception) {
            "{}"
        }
    }

    //获取标签颜色
    fun getTagColor(tag: String?): TagColor {
        // A null tag or a tag with no stored color passes null to TagColor.of.
        val tagColor = tagColors[tag]
        return TagColor.of(tagColor)
    }

    //获取参数的自定义名称，为空时可返回原标题
    fun getItemParamRename(
            type: ItemSelectableParam,
            isReturnTitleWhenEmpty:Boolean=true
    ): String {
        val itemParamRename by Preference(
                "ITEM_PARAM_RENAME_${type}",
                ""
        )
        // An empty stored value yields the parameter's original title unless the caller asks for
        // the raw value.
        return if (isReturnTitleWhenEmpty && itemParamRename.length==0) {
            type.getOriTitle()
        } else {
            itemParamRename
        }
    }

    fun setItemParamRename(type: ItemSelectableParam, rename: String) {
        var itemParamRename by Preference(
                "ITEM_PARAM_RENAME_${type}",
                ""
        )
        itemParamRename = rename
        // Unlike the ItemParamType overload, this setter notifies onItemParamRenameChanged.
        onItemParamRenameChanged.accept(Unit)
    }


    //获取物品详情界面默认显示标题
    //值为-1时为通用
    fun getSubTitleDisplayType(boxId: Long?): ItemSubTitleDisplayType {
        // The elvis fallback builds the same "-1" key as the string-append methods above, so both
        // families share the common entry.
        val id = boxId ?: -1
        val key = "ITEM_DETAIL_DEFAULT_SUB_TITLE_DISPLAY_TYPE_${id}"
        // Unset keys read as Description here, Default in getSubTitleType.
        val type by Preference(key, ItemSubTitleDisplayType.Description.value)
        return ItemSubTitleDisplayType.of(type)
    }


    //设置物品详情界面默认显示标题
    //值为-1时为通用
    fun setSubTitleDisplayType(boxId: Long?, displayType: ItemSubTitleDisplayType) {
        val id = boxId ?: -1
        val key = "ITEM_DETAIL_DEFAULT_SUB_TITLE_DISPLAY_TYPE_${id}"
        var type by Preference(key, ItemSubTitleDisplayType.Description.value)
        type = displayType.value
        // Fires onStuffSettingChanged, the same relay as the app.model overload.
        onStuffSettingChanged.accept(Unit)
    }

    //设置列表显示的价格默认类型
    //值为-1时为通用
    fun setItemListDefaultShowPriceType(boxId: Long?, priceType: ItemPriceType) {
        val id = boxId ?: -1
        val key = "ITEM_LIST_DEFAULT_SHOW_PRICE_TYPE_${id}"
        // Same key as setItemListDefaultShowPriceType(PriceType), but an unset key reads as
        // ItemPriceType.ItemTotal in this family.
        var type by Preference(key, ItemPriceType.ItemTotal.value)
        type = priceType.value
        onStuffSettingChanged.accept(Unit)
    }

    //读取列表显示的价格默认类型
    //值为-1时为通用
    fun getItemListDefaultShowPriceType(boxId: Long?): ItemPriceType {
        val id = boxId ?: -1
        val key = "ITEM_LIST_DEFAULT_SHOW_PRICE_TYPE_${id}"
        val type by Preference(key, ItemPriceType.ItemTotal.value)
        // Turning the stored int into an ItemPriceType, including unknown values, is left to
        // ItemPriceType.of.
        return ItemPriceType.of(type)
    }

    //设置分组标题显示的价格默认类型
    //值为-1时为通用
    fun setItemGroupSectionDefaultShowPriceType(boxId: Long?, priceType: ItemPriceType) {
        val id = boxId ?: -1
        // Shares its key with setItemGroupSectionDefaultShowPriceType(PriceType); only the default
        // and enum type differ.
        val key = "ITEM_GROUP_SECTION_DEFAULT_SHOW_PRICE_TYPE_${id}"
        var type by Preference(key, ItemPriceType.ItemTotal.value)
        type = priceType.value
        onStuffSettingChanged.accept(Unit)
    }

    //读取分组标题显示的价格默认类型
    //值为-1时为通用
    fun getItemGroupSectionDefaultShowPriceType(boxId: Long?): ItemPriceType {
        val id = boxId ?: -1
        val key = "ITEM_GROUP_SECTION_DEFAULT_SHOW_PRICE_TYPE_${id}"
        val type by Preference(key, ItemPriceType.ItemTotal.value)
        return ItemPriceType.of(type)
    }


    //设置清单的价格显示类型
    //值为-1时为通用
    fun setBoxShowPriceType(boxId: Long?, priceType: ItemPriceType) {
        val id = boxId ?: -1
        // Same key as setBoxShowPriceType(PriceType), so a value written through either overload
        // is read by both getters.
        val key = "BOX_DEFAULT_SHOW_PRICE_TYPE_${id}"
        var type by Preference(key, ItemPriceType.ItemTotal.value)
        type = priceType.value
        onStuffSettingChanged.accept(Unit)
    }

    //获取清单的价格显示类型
    //值为-1时为通用
    fun getBoxShowPriceType(boxId: Long?): ItemPriceType {
        val id = boxId ?: -1
        val key = "BOX_DEFAULT_SHOW_PRICE_TYPE_${id}"
        val type by Preference(key, ItemPriceType.ItemTotal.value)
        return ItemPriceType.of(type)
    }

    //设置列表顶部汇总显示的默认数量的显示方式
    //值为-1时为通用
    fun setItemListDefaultShowCountType(boxId: Long?, countType: ItemCountType) {
        val id = boxId ?: -1
        val key = "ITEM_LIST_DEFAULT_SHOW_COUNT_TYPE_${id}"
        // Unset keys read as ItemCountType.Quantity in this family.
        var type by Preference(key, ItemCountType.Quantity.value)
        type = countType.value
        onStuffSettingChanged.accept(Unit)
    }

    //读取列表顶部汇总显示的默认数量的显示方式
    //值为-1时为通用
    fun getItemListDefaultShowCountType(boxId: Long?): ItemCountType {
        val id = boxId ?: -1
        val key = "ITEM_LIST_DEFAULT_SHOW_COUNT_TYPE_${id}"
        val type by Preference(key, ItemCountType.Quantity.value)
        return ItemCountType.of(type)
    }

    //获取列表顶部汇总数据是否显示数据
    //值为-1时为通用
    fun getItemListDefaultShow(
            boxId: Long?,
            param: ItemListDisplayType
    ): Boolean {
        val id = boxId ?: -1
        // With boxId null and value 2 the key is "ITEM_LIST_DEFAULT_SHOW_-1_2", the same format as
        // getItemListDefaultShow(PriceLabel).
        val key = "ITEM_LIST_DEFAULT_SHOW_${id}_${param.value}"
        val show by Preference(key, false)
        return show
    }

    //设置列表顶部汇总数据是否显示数据
    //值为-1时为通用
    fun setItemListDefaultShow(
            boxId: Long?,
            param: ItemListDisplayType,
            isShow: Boolean
    ) {
        val id = boxId ?: -1
        val key = "ITEM_LIST_DEFAULT_SHOW_${id}_${param.value}"
        var show by Preference(key, false)
        show = isShow
        // Each visibility change fires onStuffSettingChanged, so toggling several labels triggers
        // several refreshes.
        onStuffSettingChanged.accept(Unit)
    }

    //获取物品列表模式的图像显示方式
    fun getItemViewMode(boxId: Long?): ItemListViewMode {
        // As with getViewMode, a null boxId gives the key suffix "null", not "-1".
        val key = "IMAGE_VIEW_MODE_$boxId"
        // Unset keys read as ImageTextBig here, while getViewMode reads the same key with
        // ItemViewMode.Default.
        val mode by Preference(key, ItemListViewMode.ImageTextBig.value)
        return ItemListViewMode.of(mode)
    }

    //设置物品列表模式的图像显示方式
    fun setItemViewMode(boxId: Long?, viewMode: ItemListViewMode) {
        val key = "IMAGE_VIEW_MODE_$boxId"
        var mode by Preference(key, ItemListViewMode.ImageTextBig.value)
        mode = viewMode.value
        onStuffSettingChanged.accept(Unit)
    }

    //获取物品列表模式的排序方式
    fun getItemSortMode(boxId: Long?): ItemSortMode {
        val key = "ITEM_SORT_MODE_$boxId"
        // An unset key reads as CreateDateDown here but as SortMode.None through getSortMode, so
        // the two getters disagree until a value is stored.
        val sortMode by Preference(key, ItemSortMode.CreateDateDown.value)
        return ItemSortMode.of(sortMode)
    }

    //设置物品列表模式的排序方式
    fun setItemSortMode(boxId: Long?, sort: ItemSortMode, sendEvent: Boolean = true) {
        val key = "ITEM_SORT_MODE_$boxId"
        var sortMode by Preference(key, ItemSortMode.CreateDateDown.value)
        sortMode = sort.value
        if (sendEvent)
            onStuffSettingChanged.accept(Unit)
    }

    //获取物品列表模式的分组方式
    fun getItemGroupMode(boxId: Long?): ItemGroupMode {
        val key = "ITEM_GROUP_MODE_$boxId"
        // Shares its key with getGroupMode, whose unset default is 99 rather than
        // ItemGroupMode.None.value.
        val groupMode by Preference(key, ItemGroupMode.None.value)
        return ItemGroupMode.of(groupMode)
    }

    //设置物品列表模式的分组方式
    fun setItemGroupMode(boxId: Long?, group: ItemGroupMode, sendEvent: Boolean = true) {
        val key = "ITEM_GROUP_MODE_$boxId"
        var groupMode by Preference(key, ItemGroupMode.None.value)
        groupMode = group.value
        if (sendEvent)
            onStuffSettingChanged.accept(Unit)
    }
}
