package app.ui.adapters

import app.model.PriceType
import app.model.StatisticType as ItemStatisticType
import com.belralio.box.constants.StatisticType
import com.belralio.box.R
import com.belralio.box.datasources.local.ItemLocalDataSource
import com.belralio.box.ui.base.BaseViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay

/**
 * The statistics of one attribute: the items grouped by its values, as the rows that
 * StatisticsLoader builds (counts, prices in [priceType], one summary per value).
 */
class ItemListViewModel(@JvmField val statisticType: StatisticType) : BaseViewModel() {
    @JvmField var priceType: PriceType = PriceType.Default
    @JvmField val items = ArrayList<Any>()
    @JvmField val loadingSubject: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    @JvmField val emptySubject: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    @JvmField val refreshSubject: PublishRelay<Unit> = PublishRelay.create()

    /**
     * Loading starts in the constructor, while priceType is still Default.
     */
    init {
        reloadData()
    }

    fun setPriceType(priceType: PriceType) {
        // Set before reloading, so the reload reads the new type.
        this.priceType = priceType
        reloadData()
    }

    /** Ids of the statistic_price_type menu. */
    fun onPriceTypeSelected(menuItemId: Int) {
        // Ids not listed change nothing. No menu id leads back to PriceType.Default.
        when (menuItemId) {
            R.id.price_type_total_price -> setPriceType(PriceType.BuyPrice)
            R.id.price_type_single_price -> setPriceType(PriceType.SinglePrice)
            R.id.price_type_ori_price -> setPriceType(PriceType.OriPrice)
            R.id.price_type_deposit_price -> setPriceType(PriceType.DepositPrice)
            R.id.price_type_left_price -> setPriceType(PriceType.LeftPrice)
            R.id.price_type_deposit_left_and_postage -> setPriceType(PriceType.NeedToPayOtherPriceSum)
        }
    }

    fun reloadData() {
        // The valueOf call below throws IllegalArgumentException when the constants entry's name
        // has no app.model.StatisticType entry of the same name.
        StatisticsLoader(this, 0).m(null)
        // The months behind TotalCount are the local store's CreateDate groups.
        StatisticsLoader(this, 1).m(ItemLocalDataSource.getStatisticTypeAndCount(
            if (statisticType == StatisticType.TotalCount) ItemStatisticType.CreateDate else ItemStatisticType.valueOf(statisticType.name)))
        ResetFlagRunnable(this, 0).run()
    }
}
