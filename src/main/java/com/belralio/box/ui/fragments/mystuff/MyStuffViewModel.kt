/*
 * Builds the flat, mixed list of row view models for the owner's items and boxes, reading both
 * sorted lists from ItemLocalDataSource. getMyBoxes rebuilds the shared viewModels list and then
 * fires onGetMyBoxesSuccess. getItemIn and moveBox read and reorder that same list, so they only
 * see rows after a rebuild has run.
 */
package com.belralio.box.ui.fragments.mystuff

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.R
import com.belralio.box.constants.BoxesFrom
import com.belralio.box.constants.SectionType
import com.belralio.box.datasources.local.ItemLocalDataSource
import com.belralio.box.extensions.getString
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.BoxViewModel
import com.belralio.box.ui.customviewmodels.ItemsViewModel
import com.belralio.box.ui.customviewmodels.SectionViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel
import com.belralio.box.utils.LogUtil

class MyStuffViewModel : BaseViewModel() {

    /**
     * view models
     */
    var viewModels: MutableList<Any> = mutableListOf()

    var isLoading: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    val isRefreshing: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    var onGetMyBoxesSuccess: PublishRelay<Unit> = PublishRelay.create()
    var showAddButton: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(true)


    fun getMyBoxes() {
        LogUtil.d("refresh boxes")
        // Clearing first means a repeated refresh replaces the rows instead of appending
        // duplicates.
        viewModels.clear()
        val unboxItemsSorted = ItemLocalDataSource.unboxItemsSorted
        val boxesSorted = ItemLocalDataSource.boxesSorted

        // The unboxed section appears only when unboxed items exist. All of those items go into a
        // single ItemsViewModel row, not one row each.
        if (unboxItemsSorted.isNotEmpty()) {
            viewModels.add(
                SectionViewModel(
                    SectionType.StuffsUnbox,
                    R.mipmap.section_arrow_right
                )
            )
            viewModels.add(ItemsViewModel(unboxItemsSorted))
        }

        viewModels.add(
            SectionViewModel(
                SectionType.MyBoxes
            )
        )
        if (boxesSorted.isNotEmpty()) {
            // The index counts boxes only, not list rows. With the unboxed section present, the
            // first box sits at list position 3 but gets index 0.
            boxesSorted.forEachIndexed { index, box ->
                viewModels.add(BoxViewModel(index, box, BoxesFrom.Mine))
            }
        } else {
            viewModels.add(TipsNullViewModel(getString(R.string.tips_box_null)))
        }

        // This Null-type section is appended on every rebuild, after every other row.
        viewModels.add(SectionViewModel(SectionType.Null))

        // This fires only once the list is complete, so observers read the whole list.
        onGetMyBoxesSuccess.accept(Unit)
    }

    fun getItemIn(position: Int): Any? {
        // Negative or past-end positions give null. With 4 rows, position 4 returns null.
        return if (viewModels.size > position && position >=0) {
            viewModels[position]
        } else {
            null
        }
    }

    /**
     * Both positions are list positions and must lie inside the list.
     */
    fun moveBox(fromPosition: Int, toPosition: Int) {
        viewModels.let {
            val viewModel = it[fromPosition]
            it.removeAt(fromPosition)
            it.add(toPosition,viewModel)

            // Boxes are renumbered by their new order among BoxViewModel rows only. Moving the
            // third box to the front gives it index 0 and shifts the other two up by one.
            it.filterIsInstance<BoxViewModel>()
                .forEachIndexed { index: Int, boxViewModel: BoxViewModel ->
                    boxViewModel.index = (index)
                }
        }

    }


}
