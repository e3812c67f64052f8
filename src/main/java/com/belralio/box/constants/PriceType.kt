/*
 * Defines price display types with stored integer values and titles, plus three lists that offer
 * subsets of them in different settings.
 */
package com.belralio.box.constants

import com.belralio.box.R
import com.belralio.box.extensions.getString

enum class PriceType(val value: Int) {

    ItemTotal(1),
    Single(2),
    Origin(3),
    Deposit(4),
    Left(5),
    BuyTotalWithDepositLeftAndPostage(6),
    BuyTotalWithItemTotalAndPostage(7),
    BuyTotalWithDepositLeftAndPostageAndPayStatus(8),
    ItemTotalAndPayStatus(9)

    ;

    companion object {
        /**
         * Unknown values fall back to ItemTotal instead of null.
         */
        fun of(value: Int) = values().firstOrNull { it.value == value } ?: ItemTotal

        /**
         * The only list that includes BuyTotalWithDepositLeftAndPostageAndPayStatus.
         * ItemTotalAndPayStatus appears in none of the three lists, so it is reached only through
         * of(9) or a direct reference.
         */
        val allForItemSetting get() = listOf(
            ItemTotal,
            Single,
            Origin,
            Deposit,
            Left,
            BuyTotalWithDepositLeftAndPostage,
            BuyTotalWithDepositLeftAndPostageAndPayStatus,
            BuyTotalWithItemTotalAndPostage
        )

        /**
         * Holds the same entries as allForGroupTitleSetting, leaving out both pay-status types.
         */
        val allForBoxSetting get() = listOf(
            ItemTotal,
            Single,
            Origin,
            Deposit,
            Left,
            BuyTotalWithDepositLeftAndPostage,
            BuyTotalWithItemTotalAndPostage
        )

        val allForGroupTitleSetting get() = listOf(
            ItemTotal,
            Single,
            Origin,
            Deposit,
            Left,
            BuyTotalWithDepositLeftAndPostage,
            BuyTotalWithItemTotalAndPostage
        )
    }

    /**
     * Has no else branch, so adding an entry fails to compile until it gets a title here.
     */
    val title: String get() = when(this) {
        ItemTotal -> R.string.price_type_total_price.getString()
        ItemTotalAndPayStatus -> R.string.price_type_total_price_and_pay_status.getString()
        Single -> R.string.price_type_single_price.getString()
        Origin -> R.string.price_type_ori_price.getString()
        Deposit -> R.string.price_type_deposit_price.getString()
        Left -> R.string.price_type_left_price.getString()
        BuyTotalWithDepositLeftAndPostage -> R.string.price_type_deposit_left_and_postage.getString()
        BuyTotalWithDepositLeftAndPostageAndPayStatus -> R.string.price_type_deposit_left_and_postage_and_pay_status.getString()
        BuyTotalWithItemTotalAndPostage -> R.string.price_type_item_total_and_postage.getString()
    }
}
