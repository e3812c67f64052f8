/*
 * Backs the item-list display settings screen. Each setter writes a choice to BoxSettings, either
 * for boxId alone or, in union mode, for every box that ItemLocalDataSource returns. It then
 * refreshes a label LiveData and emits on onSaveSuccess. Starting switch states and labels are
 * read from BoxSettings for boxId once, at construction; in union mode they start off or empty,
 * since no single box is read. View, sort and group modes are written to all boxes and the
 * null-key entry whatever the scope, and sort and group changes also post an event on the default
 * EventBus.
 */
package com.belralio.box.ui.fragments.setting.itemlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.ItemTagType

import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.R
import com.belralio.box.constants.CountType
import com.belralio.box.constants.Events
import com.belralio.box.constants.ItemGroupMode
import com.belralio.box.constants.ItemListDisplayType
import com.belralio.box.constants.ItemSortMode
import com.belralio.box.constants.ItemViewMode
import com.belralio.box.constants.PriceType
import com.belralio.box.constants.SubTitleDisplayType
import com.belralio.box.datasources.local.ItemLocalDataSource
import com.belralio.box.datasources.local.BoxSettings
import com.belralio.box.extensions.getString
import com.belralio.box.ui.base.BaseViewModel

import org.greenrobot.eventbus.EventBus

/**
 * Settings screen for item-list display, in one of two scopes. With isUnionSetting true, every
 * setter writes each box in ItemLocalDataSource plus the null-box default; otherwise it writes only boxId.
 */
class ItemListSettingViewModel(
    val boxId: Long? = null,
    val isUnionSetting: Boolean = true,
) : BaseViewModel() {
    /**
     * Relay with no replay: only observers subscribed when a setter runs learn of that save. Each
     * setter emits Unit last, after its writes and label update.
     */
    var onSaveSuccess = PublishRelay.create<Unit>()

    /**
     * The show* flags are read once at construction and no setter refreshes them, so after a
     * change they still hold the starting state. In union mode each is false without any
     * BoxSettings read.
     */
    val showBoxPrice = if (isUnionSetting) false else BoxSettings.getBoxShowTotalPrice(boxId)
    val showItemPrice =
        if (isUnionSetting) false else BoxSettings.getItemListDefaultShow(boxId, ItemListDisplayType.Price)
    val showItemCount =
        if (isUnionSetting) false else BoxSettings.getItemListDefaultShow(boxId, ItemListDisplayType.Quantity)
    val showItemTag =
        if (isUnionSetting) false else BoxSettings.getItemListDefaultShow(boxId, ItemListDisplayType.Tag)
    val showItemTotalPriceOnGroupTitle =
        if (isUnionSetting) false else BoxSettings.getItemListDefaultShow(boxId, ItemListDisplayType.PriceOnGroupTitle)
    /**
     * Same one-time read as the flags above, for the postal sum price shown in item detail.
     */
    val showPriceOfPostalSumInDetail = if(isUnionSetting) false else BoxSettings.getItemDefaultShowPriceOfPostalSum(boxId)
    // The search bar and the group navigation bar are set for all boxes at once: read only in union mode.
    val showSearchBarInBox = isUnionSetting && BoxSettings.isShowSearchBarInBox
    val showGroupNavigationBar = isUnionSetting && BoxSettings.isShowGroupNavigationBar

    /**
     * Each private MutableLiveData is written only inside this class and exposed read-only through
     * the paired var. Init sets them synchronously through value. Setters use postValue, which can
     * be called from any thread and delivers only the latest of several quick posts.
     */
    private val mItemSubtitleText = MutableLiveData<String>()
    var itemSubtitleText: LiveData<String> = mItemSubtitleText // 副标题设置展示样例

    private val mSelectedItemSubtitleText = MutableLiveData<String>()
    var selectedItemSubtitleText: LiveData<String> = mSelectedItemSubtitleText // 副标题设置已选取的类型

    private val mSelectedItemPriceText = MutableLiveData<String>()
    var selectedItemPriceText: LiveData<String> = mSelectedItemPriceText // 物品已选取的价格类型

    private val mSelectedBoxPriceText = MutableLiveData<String>()
    var selectedBoxPriceText: LiveData<String> = mSelectedBoxPriceText // 盒子已选取的价格类型

    private val mGroupSectionSelectedPriceText = MutableLiveData<String>()
    var groupSectionSelectedPriceText: LiveData<String> = mGroupSectionSelectedPriceText // 组合内物品已选取的价格类型

    private val mSelectedItemCountText = MutableLiveData<String>()
    var selectedItemCountText: LiveData<String> = mSelectedItemCountText // 物品已选取的数量类型

    private val mSelectedViewModeText = MutableLiveData<String>()
    var selectedViewModeText: LiveData<String> = mSelectedViewModeText // 已选取的展示模式

    private val mSelectedSortModeText = MutableLiveData<String>()
    var selectedSortModeText: LiveData<String> = mSelectedSortModeText // 已选取的排序模式

    private val mGroupTitleText = MutableLiveData<String>()
    var groupTitleText: LiveData<String> = mGroupTitleText // 组合标题展示样例

    private val mSelectedGroupModeText = MutableLiveData<String>()
    var selectedGroupModeText: LiveData<String> = mSelectedGroupModeText // 已选取的组合模式

    /**
     * Picks the union or single-box screen title once, from isUnionSetting.
     */
    val navTitle = getString(if (isUnionSetting) R.string.setting_title_item_list_union_display else R.string.setting_title_item_list_display)

    init {

        // The price and count types are nullable lookups. When BoxSettings holds no type for the
        // box, the ?. chain falls back to an empty label instead of null.
        mSelectedBoxPriceText.value = if (isUnionSetting) "" else (BoxSettings.getBoxShowPriceType(boxId)?.title ?: "")
        mGroupSectionSelectedPriceText.value =
            if (isUnionSetting) "" else (BoxSettings.getItemGroupSectionDefaultShowPriceType(boxId)?.title ?: "")
        mSelectedItemPriceText.value = if (isUnionSetting) "" else (BoxSettings.getItemListDefaultShowPriceType(boxId)?.title ?: "")
        mSelectedItemCountText.value = if (isUnionSetting) "" else (BoxSettings.getItemListDefaultShowCountType(boxId)?.getTitle()
            ?: "")
        // One lookup feeds both the demo line and the selected label, so the two always show the
        // same subtitle type. In union mode, null leaves both empty.
        val subTitleDisplayType = if (isUnionSetting) null else BoxSettings.getSubTitleDisplayType(boxId)
        mItemSubtitleText.value = subTitleDisplayType?.titleForDemo ?: ""
        mSelectedItemSubtitleText.value = subTitleDisplayType?.titleForSetting ?: ""
        // Sort, view and group labels start empty in both scopes and are filled only when one of
        // their setters runs.
        mSelectedSortModeText.value = ""
        mSelectedViewModeText.value = ""
        mSelectedGroupModeText.value = ""
        // Example: with the group-title price flag on, the demo title is formatted with the
        // argument " - ￥100". With it off, the argument is empty and the title shows no price.
        mGroupTitleText.value = getString(R.string.setting_group_title_demo_with, if (showItemTotalPriceOnGroupTitle) " - ￥100" else "")
    }

    /**
     * The union branch writes each existing box but, unlike the item-level setters below, writes
     * no null-key entry.
     */
    fun setShowBoxPrice(allow: Boolean) {
        if (isUnionSetting) {
            ItemLocalDataSource.getBoxes().forEach { BoxSettings.setBoxShowTotalPrice(it.boxId, allow) }
        } else {
            BoxSettings.setBoxShowTotalPrice(boxId, allow)
        }
        onSaveSuccess.accept(Unit)
    }

    fun setShowBoxPriceType(type: PriceType) {
        if (isUnionSetting) {
            ItemLocalDataSource.getBoxes().forEach { BoxSettings.setBoxShowPriceType(it.boxId, type) }
        } else {
            BoxSettings.setBoxShowPriceType(boxId, type)
        }
        // Runs in both scopes, after the type is stored, and is passed null either way.
        ItemLocalDataSource.updateBoxPrice(null)
        mSelectedBoxPriceText.postValue(type.title)
        onSaveSuccess.accept(Unit)
    }

    fun setShowItemPrice(allow: Boolean) {
        if (isUnionSetting) {
            ItemLocalDataSource.getBoxes().forEach { BoxSettings.setItemListDefaultShow(it.boxId, ItemListDisplayType.Price, allow) }
            // The null-key write stores the default next to the per-box values. The loop reaches
            // only boxes that getBoxes() returns at this moment.
            BoxSettings.setItemListDefaultShow(null, ItemListDisplayType.Price, allow)
        } else {
            // If boxId is null here, this writes the same null-key entry that the union branch
            // uses for the default.
            BoxSettings.setItemListDefaultShow(boxId, ItemListDisplayType.Price, allow)
        }
        onSaveSuccess.accept(Unit)
    }

    fun setShowItemPriceType(type: PriceType) {
        if (isUnionSetting) {
            ItemLocalDataSource.getBoxes().forEach { BoxSettings.setItemListDefaultShowPriceType(it.boxId, type) }
            BoxSettings.setItemListDefaultShowPriceType(null, type)
        } else {
            BoxSettings.setItemListDefaultShowPriceType(boxId, type)
        }
        mSelectedItemPriceText.postValue(type.title)
        onSaveSuccess.accept(Unit)
    }

    fun setShowItemPriceTypeInGroupSection(type: PriceType) {
        if (isUnionSetting) {
            ItemLocalDataSource.getBoxes().forEach { BoxSettings.setItemGroupSectionDefaultShowPriceType(it.boxId, type) }
            BoxSettings.setItemGroupSectionDefaultShowPriceType(null, type)
            // Group-section price changes trigger updateBoxPrice after the write: with null in
            // union mode, and with the single boxId otherwise.
            ItemLocalDataSource.updateBoxPrice(null)
        } else {
            BoxSettings.setItemGroupSectionDefaultShowPriceType(boxId, type)
            ItemLocalDataSource.updateBoxPrice(boxId)
        }
        mGroupSectionSelectedPriceText.postValue(type.title)
        onSaveSuccess.accept(Unit)
    }

    fun setShowItemCountType(type: CountType) {
        if (isUnionSetting) {
            ItemLocalDataSource.getBoxes().forEach { BoxSettings.setItemListDefaultShowCountType(it.boxId, type) }
            BoxSettings.setItemListDefaultShowCountType(null, type)
        } else {
            BoxSettings.setItemListDefaultShowCountType(boxId, type)
        }
        // The count label comes from getTitle() on the chosen type, while the price setters read
        // title directly.
        mSelectedItemCountText.postValue(type.getTitle())
        onSaveSuccess.accept(Unit)
    }

    fun setShowItemCount(allow: Boolean) {
        if (isUnionSetting) {
            ItemLocalDataSource.getBoxes().forEach { BoxSettings.setItemListDefaultShow(it.boxId, ItemListDisplayType.Quantity, allow) }
            BoxSettings.setItemListDefaultShow(null, ItemListDisplayType.Quantity, allow)
        } else {
            BoxSettings.setItemListDefaultShow(boxId, ItemListDisplayType.Quantity, allow)
        }
        onSaveSuccess.accept(Unit)
    }

    fun setShowItemTag(allow: Boolean) {
        if (isUnionSetting) {
            ItemLocalDataSource.getBoxes().forEach { BoxSettings.setItemListDefaultShow(it.boxId, ItemListDisplayType.Tag, allow) }
            BoxSettings.setItemListDefaultShow(null, ItemListDisplayType.Tag, allow)
        } else {
            BoxSettings.setItemListDefaultShow(boxId, ItemListDisplayType.Tag, allow)
        }
        onSaveSuccess.accept(Unit)
    }

    /**
     * No label LiveData is posted for the tag type, only the save signal.
     */
    fun setShowItemTagType(type: ItemTagType) {
        if (isUnionSetting) {
            ItemLocalDataSource.getBoxes().forEach { BoxSettings.setItemListDefaultShowTagType(it.boxId, type) }
            BoxSettings.setItemListDefaultShowTagType(null, type)
        } else {
            BoxSettings.setItemListDefaultShowTagType(boxId, type)
        }
        onSaveSuccess.accept(Unit)
    }

    fun setShowItemPriceInGroupTitle(allow: Boolean) {
        if (isUnionSetting) {
            ItemLocalDataSource.getBoxes().forEach {
                BoxSettings.setItemListDefaultShow(it.boxId, ItemListDisplayType.PriceOnGroupTitle, allow)
            }
            BoxSettings.setItemListDefaultShow(null, ItemListDisplayType.PriceOnGroupTitle, allow)
        } else {
            BoxSettings.setItemListDefaultShow(boxId, ItemListDisplayType.PriceOnGroupTitle, allow)
        }
        // The demo title is rebuilt from allow, not from showItemTotalPriceOnGroupTitle, which
        // keeps its construction-time value.
        mGroupTitleText.postValue(getString(R.string.setting_group_title_demo_with, if (allow) " - ￥100" else ""))
        onSaveSuccess.accept(Unit)
    }

    fun setItemSubtitleDisplayType(type: SubTitleDisplayType) {
        if (isUnionSetting) {
            ItemLocalDataSource.getBoxes().forEach { BoxSettings.setSubTitleDisplayType(it.boxId, type) }
            BoxSettings.setSubTitleDisplayType(null, type)
        } else {
            BoxSettings.setSubTitleDisplayType(boxId, type)
        }
        // Both subtitle labels are posted from the same type, matching the pairing made in init.
        mItemSubtitleText.postValue(type.titleForDemo)
        mSelectedItemSubtitleText.postValue(type.titleForSetting)
        onSaveSuccess.accept(Unit)
    }

    /**
     * Ignores isUnionSetting: even in single-box scope, this overwrites every box and the null-key
     * default. Unlike the sort and group setters, it posts no EventBus event.
     */
    fun setItemViewMode(mode: ItemViewMode) {
        ItemLocalDataSource.getBoxes().forEach { BoxSettings.setItemViewMode(it.boxId, mode) }
        BoxSettings.setItemViewMode(null, mode)
        mSelectedViewModeText.postValue(mode.title)
        onSaveSuccess.accept(Unit)
    }

    /**
     * Sort mode is written to every box and the null-key default regardless of scope.
     */
    fun setItemSortMode(mode: ItemSortMode) {
        // Sort mode applies to all boxes regardless of scope. The trailing false is passed through
        // to BoxSettings unchanged.
        ItemLocalDataSource.getBoxes().forEach { BoxSettings.setItemSortMode(it.boxId, mode, false) }
        BoxSettings.setItemSortMode(null, mode, false)
        mSelectedSortModeText.postValue(mode.title)
        // Posted only after every box and the default hold the new mode, so a subscriber that
        // re-reads BoxSettings sees the change everywhere.
        EventBus.getDefault().post(Events.AllItemSortChangedEvent())
        onSaveSuccess.accept(Unit)
    }

    fun setItemGroupMode(mode: ItemGroupMode) {
        // Same all-box write as the sort setter, with the same trailing false passed to
        // BoxSettings.
        ItemLocalDataSource.getBoxes().forEach { BoxSettings.setItemGroupMode(it.boxId, mode, false) }
        BoxSettings.setItemGroupMode(null, mode, false)
        mSelectedGroupModeText.postValue(mode.getTitle())
        // The group-mode change posts the same AllItemSortChangedEvent class as the sort change,
        // so one subscriber handles both.
        EventBus.getDefault().post(Events.AllItemSortChangedEvent())
        onSaveSuccess.accept(Unit)
    }

    /**
     * Same pattern as the other item-level flags. Union mode writes each box plus the null-key
     * default, and the single scope writes boxId only.
     */
    fun setShowPriceOfPostalSumInDetail(allow: Boolean) {
        if (isUnionSetting) {
            ItemLocalDataSource.getBoxes().forEach { BoxSettings.setItemDefaultShowPriceOfPostalSum(it.boxId, allow) }
            BoxSettings.setItemDefaultShowPriceOfPostalSum(null, allow)
        } else {
            BoxSettings.setItemDefaultShowPriceOfPostalSum(boxId, allow)
        }
        onSaveSuccess.accept(Unit)
    }
}
