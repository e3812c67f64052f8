/*
 * Enumerates the ways item statistics can be grouped, each with an integer code, and supplies two
 * kinds of label. Most labels come from BoxSettings renames of the matching item field. They are
 * recomputed on each read, so they follow the user's current names. The companion converts stored
 * codes back to constants and lists the constants offered for statistics.
 */
package com.belralio.box.constants

import com.belralio.box.R
import com.belralio.box.datasources.local.BoxSettings
import com.belralio.box.extensions.getString

enum class StatisticType(val value: Int) {
    TotalCount(1),
    Brand(2),
    Tag(3),
    Author(4),
    Color(5),
    Manufacturer(6),
    Size(7),
    PurchasedFrom(8),
    PayStatus(9),
    Location(10),
    Backup1(11),
    Backup2(12),
    Backup3(13),
    Backup4(14),
    Backup5(15);

    companion object {
        /**
         * Linear scan over values() that returns the first constant whose code matches, or null
         * for an unknown code; for example, of(5) gives Color and of(0) gives null.
         */
        fun of(value: Int): StatisticType? {
            StatisticType.values().forEach {
                // Because forEach is inline, this return leaves of itself, not just the lambda.
                if (it.value == value) return it
            }
            return null
        }

        /**
         * Builds a new list on each read, holding every constant in declaration order.
         */
        val allForStatistic get() = listOf<StatisticType>(
                TotalCount,
                Brand,
                Tag,
                Author,
                Color,
                Manufacturer,
                Size,
                PurchasedFrom,
                PayStatus,
                Location,
                Backup1,
                Backup2,
                Backup3,
                Backup4,
                Backup5
            )
    }

    /**
     * Most titles fill the statistic_group_with template with the user's rename of the matching
     * item field, so they follow renames in BoxSettings.
     */
    val titleForStatistic get() = when(this) {
        // TotalCount, Tag and PayStatus use fixed resource strings instead of the template. The
        // when has no else branch, so a new constant needs a branch here, in title and in
        // isSelectParams before the code compiles.
        TotalCount    -> getString(R.string.statistic_total_acount)
        Tag           -> getString(R.string.statistic_group_tag)
        Brand         -> getString(R.string.statistic_group_with, BoxSettings.getItemParamRename(ItemSelectableParam.Brand))
        Color         -> getString(R.string.statistic_group_with, BoxSettings.getItemParamRename(ItemSelectableParam.Color))
        Size          -> getString(R.string.statistic_group_with, BoxSettings.getItemParamRename(ItemSelectableParam.Size))
        Author        -> getString(R.string.statistic_group_with, BoxSettings.getItemParamRename(ItemSelectableParam.Author))
        Manufacturer  -> getString(R.string.statistic_group_with, BoxSettings.getItemParamRename(ItemSelectableParam.Manufacturer))
        PayStatus     -> getString(R.string.statistic_group_pay_status)
        PurchasedFrom -> getString(R.string.statistic_group_with, BoxSettings.getItemParamRename(ItemSelectableParam.PurchasedFrom))
        Location      -> getString(R.string.statistic_group_with, BoxSettings.getItemParamRename(ItemSelectableParam.Location))
        Backup1       -> getString(R.string.statistic_group_with, BoxSettings.getItemParamRename(ItemSelectableParam.Backup1))
        Backup2       -> getString(R.string.statistic_group_with, BoxSettings.getItemParamRename(ItemSelectableParam.Backup2))
        Backup3       -> getString(R.string.statistic_group_with, BoxSettings.getItemParamRename(ItemSelectableParam.Backup3))
        Backup4       -> getString(R.string.statistic_group_with, BoxSettings.getItemParamRename(ItemSelectableParam.Backup4))
        Backup5       -> getString(R.string.statistic_group_with, BoxSettings.getItemParamRename(ItemSelectableParam.Backup5))
    }

    /**
     * Bare field label without the grouping template: renamed fields return the BoxSettings rename
     * itself, and Tag uses the item_tag string rather than the grouping one.
     */
    val title get() = when(this) {
        TotalCount    -> getString(R.string.statistic_total_acount)
        Tag           -> getString(R.string.item_tag)
        Brand         -> BoxSettings.getItemParamRename(ItemSelectableParam.Brand)
        Color         -> BoxSettings.getItemParamRename(ItemSelectableParam.Color)
        Size          -> BoxSettings.getItemParamRename(ItemSelectableParam.Size)
        Author        -> BoxSettings.getItemParamRename(ItemSelectableParam.Author)
        Manufacturer  -> BoxSettings.getItemParamRename(ItemSelectableParam.Manufacturer)
        // PayStatus reuses the same grouping string as titleForStatistic, so both labels are
        // identical for it.
        PayStatus     -> getString(R.string.statistic_group_pay_status)
        PurchasedFrom -> BoxSettings.getItemParamRename(ItemSelectableParam.PurchasedFrom)
        Location      -> BoxSettings.getItemParamRename(ItemSelectableParam.Location)
        Backup1       -> BoxSettings.getItemParamRename(ItemSelectableParam.Backup1)
        Backup2       -> BoxSettings.getItemParamRename(ItemSelectableParam.Backup2)
        Backup3       -> BoxSettings.getItemParamRename(ItemSelectableParam.Backup3)
        Backup4       -> BoxSettings.getItemParamRename(ItemSelectableParam.Backup4)
        Backup5       -> BoxSettings.getItemParamRename(ItemSelectableParam.Backup5)
    }

    /**
     * Every branch yields true, so this is true for all fifteen constants.
     */
    val isSelectParams
        get() = when(this) {
            TotalCount    -> true
            Tag           -> true
            Brand         -> true
            Color         -> true
            Size          -> true
            Author        -> true
            Manufacturer  -> true
            PayStatus     -> true
            PurchasedFrom -> true
            Location      -> true
            Backup1       -> true
            Backup2       -> true
            Backup3       -> true
            Backup4       -> true
            Backup5       -> true
        }
}
