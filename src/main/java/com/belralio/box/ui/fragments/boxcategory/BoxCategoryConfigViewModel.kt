/*
 * Lets the user pick which item edit display types a box category shows, then saves that choice.
 * The init block fills a shared list of selected type values from the category, or from the
 * defaults when it has none. It also builds one checkbox view model per selectable type.
 * onConfigChanged edits that list as boxes are toggled, and save sends it to the repository.
 * Results go out through relays for loading state, errors, tips and success, and an EventBus event
 * carries the changed category to other listeners.
 */
package com.belralio.box.ui.fragments.boxcategory

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.R
import com.belralio.box.constants.Events
import com.belralio.box.constants.ItemEditDisplayType
import com.belralio.box.extensions.getString
import com.belralio.box.models.BoxCategory
import com.belralio.box.repositories.BoxCategoryRepository
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.BoxCategoryConfigItemViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class BoxCategoryConfigViewModel(
    private val boxCategory: BoxCategory,
    private val boxCategoryRepository: BoxCategoryRepository,
    private val onSuccessCallback: (() -> Unit)? = null
) : BaseViewModel() {

    var isLoading: BehaviorRelay<Boolean> = BehaviorRelay.createDefault<Boolean>(false)
    var onError: PublishRelay<Throwable> = PublishRelay.create<Throwable>()
    var onTips: PublishRelay<String> = PublishRelay.create<String>()
    var onPriceGroup1Tips: PublishRelay<Unit> = PublishRelay.create<Unit>()
    var onPriceGroup2Tips: PublishRelay<Unit> = PublishRelay.create<Unit>()
    var onSuccess: PublishRelay<Unit> = PublishRelay.create<Unit>()

    /**
     * Holds the selected type values in order; onConfigChanged edits it and save reads it.
     */
    var itemParams: MutableList<Int> = mutableListOf()

    var viewModels: MutableList<Any> = mutableListOf()
    val navTitle = R.string.display_setting_with_prefix.getString(boxCategory.title)

    init {
        // Fall back to the default edit settings when the category has none configured
        itemParams.addAll(
            if (boxCategory.itemParams.isEmpty()) ItemEditDisplayType
                .getDefaultEditSettings().map { it.value } else boxCategory.itemParams
        )
        // Each checked state is computed once here, so later edits to itemParams do not update
        // these item view models.
        viewModels.addAll(
            0,
            ItemEditDisplayType.getAllForEditSetting().map {
                BoxCategoryConfigItemViewModel(
                    type = it,
                    checked = itemParams.contains(it.value)
                )
            }
        )
    }

    fun save() {
        // An empty selection is refused with a tip, and no request is made.
        if (itemParams.size == 0) {
            onTips.accept(R.string.tips_box_category_setting_limit_count.getString())
            return
        }
        // isLoading is cleared on both dispose and finally, so it drops back to false whether the
        // request succeeds, fails or is disposed through compositeDisposable.
        boxCategoryRepository.editBoxCategory(
            boxCategory.boxCategoryId,
            boxCategory.title,
            itemParams
        )
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.accept(true) }
            .doOnDispose { isLoading.accept(false) }
            .doFinally { isLoading.accept(false) }
            .subscribe(
                {
                    // The event carries a new BoxCategory with the saved selection; the
                    // boxCategory field itself is left unchanged.
                    EventBus.getDefault()
                        .post(
                            Events.BoxCategoryChangedEvent(
                                BoxCategory(
                                    boxCategoryId = boxCategory.boxCategoryId,
                                    title = boxCategory.title,
                                    itemParams = itemParams
                                )
                            )
                        )
                    onSuccess.accept(Unit)
                    onSuccessCallback?.invoke()
                },
                {
                    onError.accept(it)
                }
            )
            .let { compositeDisposable.add(it) }
    }

    fun onConfigChanged(type: ItemEditDisplayType, checked: Boolean) {
        if (checked) {
            if (!itemParams.contains(type.value)) {
                // New selections go to the front, so checking C on [A, B] gives [C, A, B]; the
                // contains check keeps values unique.
                itemParams.add(0, type.value)
            }
            // DepositPrice and LeftPrice both fire the first price-group tip, while BuyPrice fires
            // the second; unchecking fires none.
            if (type == ItemEditDisplayType.DepositPrice) {
                onPriceGroup1Tips.accept(Unit)
            }
            if (type == ItemEditDisplayType.LeftPrice) {
                onPriceGroup1Tips.accept(Unit)
            }
            if (type == ItemEditDisplayType.BuyPrice) {
                onPriceGroup2Tips.accept(Unit)
            }
        } else {
            // Removes by element, so unchecking a type that is not in the list leaves it
            // unchanged.
            itemParams.remove(type.value)
        }
    }
}
