/*
 * Gives the adapters in the app packages shorter names for row holder classes kept in another
 * package, one alias per class, with no two aliases naming the same class. An alias adds no type.
 * Constructing it builds the named class. An is-check or when branch against it matches every
 * instance of that class, whichever name created it. Java code sees only the target name.
 */
package app.box.holder

/*
 * The names the app.* adapters give the row holders that stand in com.belralio.box.ui.customviews.holder
 * (same row layout, same binding): each points at that one class.
 */
typealias ChooseBoxCategoryHolder = com.belralio.box.ui.customviews.holder.ItemChooseBoxCategoryViewHolder
typealias ChooseBoxHolder = com.belralio.box.ui.customviews.holder.ItemChooseBoxViewHolder
typealias CommentHolder = com.belralio.box.ui.customviews.holder.ItemCommentViewHolder
/**
 * The alias and the target name are worded differently here, so a search for the target name will
 * not find uses written with the alias.
 */
typealias CountAsDisplayTypeHolder = com.belralio.box.ui.customviews.holder.ItemCountDisplayTypeHolder
typealias DescriptionInDetailHolder = com.belralio.box.ui.customviews.holder.ItemDescriptionInDetailViewHolder
typealias GroupModeHolder = com.belralio.box.ui.customviews.holder.ItemGroupModeHolder
typealias ItemImageTextHolder = com.belralio.box.ui.customviews.holder.ItemItemImageTextViewHolder
/**
 * Renaming or moving the target class needs only this line changed, since every use of the alias
 * resolves through it.
 */
typealias KeyValueLinkCellViewHolder = com.belralio.box.ui.customviews.holder.ItemCellKeyValueLinkInMyDetailViewHolder
typealias NoMoreDataHolder = com.belralio.box.ui.customviews.holder.ItemNoMoreDataViewHolder
typealias PriceAsDisplayTypeHolder = com.belralio.box.ui.customviews.holder.ItemPriceDisplayTypeHolder
typealias RemindExpiredDateHolder = com.belralio.box.ui.customviews.holder.ItemRemindExpiredDateViewHolder
typealias RemindRemindDateHolder = com.belralio.box.ui.customviews.holder.ItemRemindRemindDateViewHolder
typealias RemindResidualQuantityHolder = com.belralio.box.ui.customviews.holder.ItemRemindResidualQuantityViewHolder
typealias ReplyHolder = com.belralio.box.ui.customviews.holder.ItemReplyViewHolder
typealias RetryHolder = com.belralio.box.ui.customviews.holder.ItemRetryViewHolder
typealias StatisticHolder = com.belralio.box.ui.customviews.holder.ItemStatisticViewHolder
typealias SubCategoryHolder = com.belralio.box.ui.customviews.holder.ItemSubCategoryViewHolder
typealias SubtitleDisplayTypeHolder = com.belralio.box.ui.customviews.holder.ItemSubTitleDisplayTypeHolder
typealias TagColorHolder = com.belralio.box.ui.customviews.holder.ItemTagColorItemViewHolder
typealias TagHolder = com.belralio.box.ui.customviews.holder.ItemTagViewHolder
typealias TitleLayoutInDetailHolder = com.belralio.box.ui.customviews.holder.ItemTitleLayoutInDetailViewHolder
typealias TutorialHolder = com.belralio.box.ui.customviews.holder.ItemTutorialViewHolder
typealias ViewModeHolder = com.belralio.box.ui.customviews.holder.ItemViewModeHolder
