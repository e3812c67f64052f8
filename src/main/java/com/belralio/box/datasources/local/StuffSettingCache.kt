/*
 * Stores display and list settings for boxes and items as key-value preferences, and announces
 * changes through three relays. Most per-box settings build their key from a prefix plus the box
 * id, with a null id mapped to -1 so that it names the shared general setting. Tag colours are the
 * one setting kept in memory: init() loads the JSON into a map, and every change rewrites the
 * whole JSON from that map. Each getter or setter creates a local Preference delegate for its key
 * and the same default, so a getter and its setter must use identical key strings to stay in step.
 */
package com.belralio.box.datasources.local

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.CountType
import com.belralio.box.constants.ItemGroupMode
import com.belralio.box.constants.ItemListDisplayType
import com.belralio.box.constants.ItemSelectableParam
import com.belralio.box.constants.ItemSortMode
import com.belralio.box.constants.ItemViewMode
import com.belralio.box.constants.PriceType
import com.belralio.box.constants.SubTitleDisplayType
import com.belralio.box.constants.TagColor
import com.belralio.box.utils.Preference
import com.belralio.box.datasources.local.ItemLocalDataSource as StuffCache

//设置缓存设置
object StuffSettingCache {
    /**
     * A PublishRelay passes each accept() only to subscribers that are already attached, with no
     * replay, so a screen has to subscribe before a setter runs to see the change.
     */
    var onStuffSettingChanged: PublishRelay<Unit> = PublishRelay.create<Unit>()
    /**
     * Only setBoxShowTotalPrice emits here, not on onStuffSettingChanged, so listeners for box
     * total price need this relay.
     */
    var onBoxShowTotalPriceChanged: PublishRelay<Unit> = PublishRelay.create<Unit>()
    /**
     * Fired only by setItemParamRename.
     */
    var onItemParamRenameChanged: PublishRelay<Unit> = PublishRelay.create<Unit>()


    //新建盒子的默认公开值
    var isBoxDefaultPublic by Preference("BOX_DEFAULT_PUBLIC", true)

    //新建盒子的默认显示总价
    var isBoxDefaultShowTotalPrice by Preference("BOX_DEFAULT_SHOW_TOTAL_PRICE", false)

    //是否隐藏扫码添加按钮
    var isHideScanAdd by Preference("ITEM_HIDE_SCAN_ADD", false)

    //是否在添加多特征物品之前统一特征
    var isSetUnionItemInfoBeforeAddMutiItems by Preference(
            "SET_TITLE_FIRST_BEFORE_ADD_MUTI_ITEMS",
            true
    )


    //当清单列表分组条件为支付状态的时候，是否颜色区分支付状态
    var isDifferentColorWhenPayStatusDifferent by Preference(
            "SET_DIFFERENT_COLOR_WHEN_PAY_STATUS_DIFFERENT",
            false
    )

    //标签颜色json
    private var tagColorsJson by Preference(
            "TAG_COLORS",
            "{}"
    )

    //标签颜色缓存
    private var tagColors: MutableMap<String, Int> = mutableMapOf()

    //初始化颜色
    fun init() {
        // A malformed or mistyped JSON string throws inside fromJson, and the catch then resets
        // the stored JSON to an empty object.
        try {
            val map: Map<String, Int> = Gson().fromJson(
                    tagColorsJson,
                    object : TypeToken<Map<String, Int>>() {}.type
            )
            // Entries are merged into the existing map, not replacing it, so keys already set in
            // memory but absent from the JSON are kept.
            map.forEach {
                tagColors[it.key] = it.value
            }
        } catch (e: Exception) {
            // Only the stored string is reset here, and tagColors keeps whatever was merged before
            // the failure.
            tagColorsJson = "{}"
        }
    }

    //获取标签颜色
    fun getTagColor(tag: String?): TagColor {
        // The lookup gives null for a null tag, an unknown tag, or any tag read before init() has
        // loaded the map, and TagColor.of then receives that null.
        val tagColor = tagColors[tag]
        return TagColor.of(tagColor)
    }

    //设置标签颜色
    fun setTagColor(tag: String, color: Int) {
        tagColors[tag] = color
        // The whole map is serialised again on every change, so the stored JSON always mirrors
        // tagColors and never holds a partial update.
        tagColorsJson = try {
            Gson().toJson(tagColors)
        } catch (e: Exception) {
            "{}"
        }
    }

    //移除标签颜色
    fun removeTagColor(tag: String) {
        // Removing a tag that is absent leaves the map unchanged, but the JSON is still rewritten.
        tagColors.remove(tag)
        tagColorsJson = try {
            Gson().toJson(tagColors)
        } catch (e: Exception) {
            "{}"
        }
    }

    //获取参数的自定义名称，为空时可返回原标题
    fun getItemParamRename(
            type: ItemSelectableParam,
            isReturnTitleWhenEmpty:Boolean=true
    ): String {
        // The key uses the enum's string form, so renaming an ItemSelectableParam constant orphans
        // its saved name.
        val itemParamRename by Preference(
                "ITEM_PARAM_RENAME_${type}",
                ""
        )
        // An empty stored name counts as unset: with the default flag the original title is
        // returned, while passing false returns "" so callers can tell that no rename exists.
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
        // Storing "" clears the rename in effect, because getItemParamRename then falls back to
        // the original title.
        itemParamRename = rename
        onItemParamRenameChanged.accept(Unit)
    }


    //获取物品详情界面默认显示标题
    //值为-1时为通用
    fun getSubTitleDisplayType(boxId: Long?): SubTitleDisplayType {
        // A null box id becomes -1, so for example a null id reads the key
        // ITEM_DETAIL_DEFAULT_SUB_TITLE_DISPLAY_TYPE_-1, the general setting.
        val id = boxId ?: -1
        val key = "ITEM_DETAIL_DEFAULT_SUB_TITLE_DISPLAY_TYPE_${id}"
        // Falls back to Description when nothing is stored under the key; the stored value is
        // mapped back to the enum through of().
        val type by Preference(key, SubTitleDisplayType.Description.value)
        return SubTitleDisplayType.of(type)
    }


    //设置物品详情界面默认显示标题
    //值为-1时为通用
    fun setSubTitleDisplayType(boxId: Long?, displayType: SubTitleDisplayType) {
        val id = boxId ?: -1
        val key = "ITEM_DETAIL_DEFAULT_SUB_TITLE_DISPLAY_TYPE_${id}"
        var type by Preference(key, SubTitleDisplayType.Description.value)
        type = displayType.value
        onStuffSettingChanged.accept(Unit)
    }

    //设置列表显示的价格默认类型
    //值为-1时为通用
    fun setItemListDefaultShowPriceType(boxId: Long?, priceType: PriceType) {
        val id = boxId ?: -1
        val key = "ITEM_LIST_DEFAULT_SHOW_PRICE_TYPE_${id}"
        // The default given here must match the one in the getter, so that an unset key reads back
        // the same way on both sides.
        var type by Preference(key, PriceType.ItemTotal.value)
        type = priceType.value
        onStuffSettingChanged.accept(Unit)
    }

    //读取列表显示的价格默认类型
    //值为-1时为通用
    fun getItemListDefaultShowPriceType(boxId: Long?): PriceType {
        val id = boxId ?: -1
        val key = "ITEM_LIST_DEFAULT_SHOW_PRICE_TYPE_${id}"
        val type by Preference(key, PriceType.ItemTotal.value)
        return PriceType.of(type)
    }

    //设置分组标题显示的价格默认类型
    //值为-1时为通用
    fun setItemGroupSectionDefaultShowPriceType(boxId: Long?, priceType: PriceType) {
        val id = boxId ?: -1
        val key = "ITEM_GROUP_SECTION_DEFAULT_SHOW_PRICE_TYPE_${id}"
        var type by Preference(key, PriceType.ItemTotal.value)
        type = priceType.value
        onStuffSettingChanged.accept(Unit)
    }

    //读取分组标题显示的价格默认类型
    //值为-1时为通用
    fun getItemGroupSectionDefaultShowPriceType(boxId: Long?): PriceType {
        val id = boxId ?: -1
        val key = "ITEM_GROUP_SECTION_DEFAULT_SHOW_PRICE_TYPE_${id}"
        val type by Preference(key, PriceType.ItemTotal.value)
        return PriceType.of(type)
    }


    //值为-1时为通用
    fun setBoxShowTotalPrice(boxId: Long?, allow: Boolean) {
        val id = boxId ?: -1
        val key = "BOX_DEFAULT_SHOW_PRICE_${id}"
        // The default is read at call time from the global new-box setting.
        val defaultVal = isBoxDefaultShowTotalPrice
        var show by Preference(key, defaultVal)
        show = allow
        onBoxShowTotalPriceChanged.accept(Unit)
    }

    //值为-1时为通用
    fun getBoxShowTotalPrice(boxId: Long?): Boolean {
        val id = boxId ?: -1
        val key = "BOX_DEFAULT_SHOW_PRICE_${id}"
        val defaultVal = isBoxDefaultShowTotalPrice
        // Until a box has its own stored value, the result follows the current
        // isBoxDefaultShowTotalPrice, so changing that global flag changes every box that has not
        // been set on its own.
        val show by Preference(key, defaultVal)
        return show
    }


    //设置清单的价格显示类型
    //值为-1时为通用
    fun setBoxShowPriceType(boxId: Long?, priceType: PriceType) {
        val id = boxId ?: -1
        val key = "BOX_DEFAULT_SHOW_PRICE_TYPE_${id}"
        var type by Preference(key, PriceType.ItemTotal.value)
        type = priceType.value
        onStuffSettingChanged.accept(Unit)
    }

    //获取清单的价格显示类型
    //值为-1时为通用
    fun getBoxShowPriceType(boxId: Long?): PriceType {
        val id = boxId ?: -1
        val key = "BOX_DEFAULT_SHOW_PRICE_TYPE_${id}"
        val type by Preference(key, PriceType.ItemTotal.value)
        return PriceType.of(type)
    }

    //设置列表顶部汇总显示的默认数量的显示方式
    //值为-1时为通用
    fun setItemListDefaultShowCountType(boxId: Long?, countType: CountType) {
        val id = boxId ?: -1
        val key = "ITEM_LIST_DEFAULT_SHOW_COUNT_TYPE_${id}"
        // The default Quantity matches the one in getItemListDefaultShowCountType.
        var type by Preference(key, CountType.Quantity.value)
        type = countType.value
        onStuffSettingChanged.accept(Unit)
    }

    //读取列表顶部汇总显示的默认数量的显示方式
    //值为-1时为通用
    fun getItemListDefaultShowCountType(boxId: Long?): CountType {
        val id = boxId ?: -1
        val key = "ITEM_LIST_DEFAULT_SHOW_COUNT_TYPE_${id}"
        val type by Preference(key, CountType.Quantity.value)
        return CountType.of(type)
    }

    //获取列表顶部汇总数据是否显示数据
    //值为-1时为通用
    fun getItemListDefaultShow(
            boxId: Long?,
            param: ItemListDisplayType
    ): Boolean {
        val id = boxId ?: -1
        // The key combines box id and display type, so each pair is a separate flag: a box id of 5
        // and a param value of v give ITEM_LIST_DEFAULT_SHOW_5_v.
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
        onStuffSettingChanged.accept(Unit)
    }

    //获取列表顶部汇总显示的默认的运费合计数量的显示方式
    //值为-1时为通用
    fun getItemDefaultShowPriceOfPostalSum(boxId: Long?): Boolean {

        val id = boxId ?: -1
        val key = "ITEM_DEFAULT_SHOW_PRICE_OF_POSTAL_SUM_${id}"
        // Unlike the other list flags, this one defaults to true when nothing is stored.
        val show by Preference(key, true)
        return show
    }

    //设置列表顶部汇总显示的默认的运费合计数量的显示方式
    //值为-1时为通用
    fun setItemDefaultShowPriceOfPostalSum(boxId: Long?, isShow: Boolean) {
        val id = boxId ?: -1
        val key = "ITEM_DEFAULT_SHOW_PRICE_OF_POSTAL_SUM_${id}"
        var show by Preference(key, true)
        show = isShow
    }

    //获取物品列表模式的图像显示方式
    fun getItemViewMode(boxId: Long?): ItemViewMode {
        // The box id goes into the key as it is, so a null id yields the suffix "null" rather than
        // -1 and does not share the -1 general keys.
        val key = "IMAGE_VIEW_MODE_$boxId"
        val mode by Preference(key, ItemViewMode.ImageTextBig.value)
        return ItemViewMode.of(mode)
    }

    //设置物品列表模式的图像显示方式
    fun setItemViewMode(boxId: Long?, viewMode: ItemViewMode) {
        val key = "IMAGE_VIEW_MODE_$boxId"
        var mode by Preference(key, ItemViewMode.ImageTextBig.value)
        mode = viewMode.value
        onStuffSettingChanged.accept(Unit)
    }

    //获取物品列表模式的排序方式
    fun getItemSortMode(boxId: Long?): ItemSortMode {
        val key = "ITEM_SORT_MODE_$boxId"
        val sortMode by Preference(key, ItemSortMode.CreateDateDown.value)
        return ItemSortMode.of(sortMode)
    }

    //设置物品列表模式的排序方式
    fun setItemSortMode(boxId: Long?, sort: ItemSortMode, sendEvent: Boolean = true) {
        val key = "ITEM_SORT_MODE_$boxId"
        var sortMode by Preference(key, ItemSortMode.CreateDateDown.value)
        sortMode = sort.value
        // fixSortMode passes false to change many boxes without firing one event per write.
        if (sendEvent)
            onStuffSettingChanged.accept(Unit)
    }

    //获取物品列表模式的分组方式
    fun getItemGroupMode(boxId: Long?): ItemGroupMode {
        val key = "ITEM_GROUP_MODE_$boxId"
        // Defaults to None, so a box with no stored value is not grouped.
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


    //把属于分组的排序模式转为分组模式，排序恢复为默认
    fun fixSortMode() {
        // Goes through every box currently held by ItemLocalDataSource, and boxes not in that list
        // are left untouched.
        for (box in StuffCache.boxes) {
            val itemSortMode = getItemSortMode(box.boxId)
            // The sort mode is read before anything is written, since the reset below would
            // otherwise hide the grouped value.
            if (itemSortMode.isGroup) {
                // Converts through the shared numeric value, so this works only while a grouping
                // ItemSortMode and its ItemGroupMode use the same value.
                setItemGroupMode(box.boxId, ItemGroupMode.of(itemSortMode.value), false)
                // The sort is reset after the group mode is saved, and with sendEvent false
                // neither write emits on onStuffSettingChanged.
                setItemSortMode(box.boxId, ItemSortMode.CreateDateDown, false)
            }
        }
    }
}
