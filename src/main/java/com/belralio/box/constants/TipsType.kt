/*
 * Names the tips the app can show. The constants carry no data, so only their names and
 * declaration order tell them apart.
 */
package com.belralio.box.constants

enum class TipsType {
    ItemEditSettingTip,
    ItemSelectTips,
    ItemEditImageMoveTips,
    BoxSortTips,
    ItemSortTips,
    AddMutiItemsTips,
    ShareTips,
    BoxCategorySettingTips,
    BoxCategoryToBoxTips,
    BoxPublicTips,
    ItemListUnionSettingTip,
    ItemSelectableSettingTip,
    AddUnionItemSkipTip,
    ImageDownloadAt,
    SettingTips,
    ItemPagerTips,
    RateTips,
    ItemGroupSectionShowPriceTip,
    ItemShowPriceTip,
    ItemPriceGroup1Tip,
    ItemPriceGroup2Tip,
    ItemSortOnlyNoGroupTip,
    ItemBoxPriceTip,
    PayStatusTip,
    ItemCreateDateTimeTip,
}
