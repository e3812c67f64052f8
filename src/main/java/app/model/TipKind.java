/*
 * Named tip kinds for item editing, sorting, boxes, categories, sharing, pricing, alarms and
 * first-time scan and album prompts. The constants carry no values, so only their names and
 * declaration order set them apart.
 */
package app.model;

public enum TipKind {
    ItemEditSettingTip,
    ItemSelectTips,
    ItemEditImageMoveTips,
    BoxSortTips,
    ItemSortTips,
    AddMutiItemsTips,
    ShareTips3Month,
    BoxCategorySettingTips,
    BoxCategoryToBoxTips,
    BoxPublicTips,
    ItemListUnionSettingTip,
    ItemSelectableSettingTip,
    AddUnionItemSkipTip,
    ImageDownloadAt,
    SettingTipsV1,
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
    BoxHasNoCategory,
    BoxCategorySortTip,
    AlarmNeedOpenNotification,
    FirstRequestScanTips,
    FirstRequestAlbumTips;
}
