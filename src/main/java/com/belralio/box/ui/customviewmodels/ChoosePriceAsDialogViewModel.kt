/*
 * Builds the rows for a dialog that picks how prices are shown. Where the price appears decides
 * which price types are offered and which stored setting they are compared against. A placeholder
 * row ends the list, and a relay reports close clicks.
 */
package com.belralio.box.ui.customviewmodels

import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.PriceType
import com.belralio.box.constants.PriceTypeOn
import com.belralio.box.datasources.local.BoxSettings
import com.belralio.box.ui.base.BaseViewModel

class ChoosePriceAsDialogViewModel(
    boxId: Long?,
    isUnionSetting: Boolean,
    priceTypeOn: PriceTypeOn
) : BaseViewModel() {
    var viewModels: MutableList<Any> = mutableListOf()
    var onCloseClick: PublishRelay<Unit> = PublishRelay.create()

    init {
        // Each branch reads its own stored setting for boxId and offers its own list of price
        // types. A row is marked selected only when it equals that setting and this is not a union
        // setting.
        when (priceTypeOn) {
            PriceTypeOn.ItemList -> {
                val currentType = BoxSettings.getItemListDefaultShowPriceType(boxId)
                viewModels.addAll(PriceType.allForItemSetting.map { PriceAsDisplayTypeViewModel(
                    it,
                    it == currentType && !isUnionSetting
                ) })
            }
            PriceTypeOn.ItemGroupSection -> {
                val currentType = BoxSettings.getItemGroupSectionDefaultShowPriceType(boxId)
                viewModels.addAll(PriceType.allForGroupTitleSetting.map { PriceAsDisplayTypeViewModel(
                    it,
                    it == currentType && !isUnionSetting
                ) })
            }
            PriceTypeOn.Box -> {
                val currentType = BoxSettings.getBoxShowPriceType(boxId)
                viewModels.addAll(PriceType.allForBoxSetting.map {
                    PriceAsDisplayTypeViewModel(
                        it,
                        it == currentType && !isUnionSetting
                    )
                })
            }
            else -> { }
        }

        // This is added in every case, so a placement matched by no branch still yields a list
        // holding just this placeholder.
        this.viewModels.add(PlaceholderViewModel())
    }

    fun onCloseClick() {
        onCloseClick.accept(Unit)
    }
}
