/*
 * Builds the rows for the category chooser and exposes the click relays that the dialog subscribes
 * to. update rebuilds viewModels in place: an add row first, then either a no-data tip or one
 * BoxCategoryViewModel per sorted cached category followed by a placeholder. It signals
 * needRefresh unless called with false.
 */
package com.belralio.box.ui.fragments.boxcategory

import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.R
import com.belralio.box.datasources.local.BoxCategoryCache
import com.belralio.box.extensions.getString
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.AddTextViewModel
import com.belralio.box.ui.customviewmodels.BoxCategoryViewModel
import com.belralio.box.ui.customviewmodels.PlaceholderViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel

class ChooseBoxCategoryDialogModel(
    private val selectedCategoryId: Long? = null,
    val showClear: Boolean = false,
    val title: String? = null
) : BaseViewModel() {

    var viewModels: MutableList<Any> = mutableListOf()

    var onCloseClick: PublishRelay<Unit> = PublishRelay.create()
    var onClearClick: PublishRelay<Unit> = PublishRelay.create()
    val needRefresh: PublishRelay<Unit> = PublishRelay.create()

    init {
        // Runs with refresh = false because no observer can be subscribed to needRefresh during
        // construction.
        update(false)
    }

    fun update(refresh: Boolean = true) {
        viewModels.clear()
        viewModels.add(AddTextViewModel(getString(R.string.add_box_category_with_plus)))

        val boxCategories = BoxCategoryCache.getBoxCategoriesSorted()
        if (boxCategories.isEmpty()) {
            viewModels.add(TipsNullViewModel(getString(R.string.no_data)))
        } else {
            val vms = boxCategories.map {
                BoxCategoryViewModel(
                    boxCategory = it,
                    selected = (it.boxCategoryId == selectedCategoryId) && selectedCategoryId != null
                )
            }
            viewModels.addAll(vms)
            // The placeholder is appended only after a non-empty category list, never after the
            // no-data tip.
            viewModels.add(PlaceholderViewModel())
        }

        if (refresh) {
            needRefresh.accept(Unit)
        }
    }

    /**
     * Called by the close button; the dialog's subscription to this relay dismisses the sheet.
     */
    fun onCloseClick() {
        onCloseClick.accept(Unit)
    }

    fun onClearClick() {
        onClearClick.accept(Unit)
    }
}
