/*
 * Keeps one flat list: the selected sub-categories, then a separator section, then the remaining
 * ones. The separator's index is the boundary that decides selection. move rewrites the selected
 * flags from that boundary. clickItem only computes the target position and leaves the actual move
 * to its completion callback.
 */
package com.belralio.box.ui.fragments.feed

import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.constants.FeedSubCategoryType
import com.belralio.box.constants.SectionType
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.SectionViewModel
import com.belralio.box.ui.customviewmodels.SubCategoryViewModel

import unnamed.FeedCache

class FeedSubCategorySettingViewModel : BaseViewModel() {

    private val lineViewModel = SectionViewModel(SectionType.Null)
    var interestSubTypes = FeedCache.interestFeedSubTypes
    /**
     * A type counts as left when no interest type shares its value; types are compared by value,
     * not by identity.
     */
    var leftSubTypes = FeedSubCategoryType.allTypes.filter { sub -> interestSubTypes.firstOrNull { it.value == sub.value } == null }
    var viewModels: MutableList<Any> = ArrayList()
    var sortChanged = false

    init {
        viewModels.addAll(SubCategoryViewModel.listFrom(interestSubTypes, true))
        viewModels.add(lineViewModel)
        viewModels.addAll(SubCategoryViewModel.listFrom(leftSubTypes, false))
    }

    fun getItemIn(position: Int): Any? {
        if (viewModels.size <= position || position < 0) {
            return null
        }

        return viewModels[position]
    }

    fun move(fromPosition: Int, toPosition: Int) {
        sortChanged = true

        val temp = viewModels[fromPosition]
        viewModels.removeAt(fromPosition)
        viewModels.add(toPosition, temp)

        // Only the separator is not a SubCategoryViewModel, so the subs before it keep the same
        // index in the filtered list. For example, moving B in [A, line, B] to position 0 gives
        // [B, A, line], and both B and A become selected.
        val index = viewModels.indexOf(lineViewModel)
        viewModels.filterIsInstance<SubCategoryViewModel>().forEachIndexed { i, sub ->
            sub.setSubCategorySelected(i < index)
        }
    }

    fun clickItem(viewModel: SubCategoryViewModel, completion: (oldPosition: Int, newPosition: Int) -> Unit) {
        val index = viewModels.indexOf(lineViewModel)

        // Index 1 means exactly one selected item remains, so deselecting it is refused and
        // reported instead.
        if (index == 1 && viewModel.selected) {
            onLastItemDelete.accept(Unit)
            return
        }

        val oldPosition = viewModels.indexOf(viewModel)
        // A selected item is sent to the end. An unselected item takes the separator's index,
        // which pushes the separator down by one.
        val newPosition = if (viewModel.selected) viewModels.size - 1 else index
        completion(oldPosition, newPosition)
    }

    fun canLongPress(viewModel: SubCategoryViewModel) : Boolean {
        if (!viewModel.selected) {
            return false
        }

        val index = viewModels.indexOf(lineViewModel)
        // The early return has already left only selected items here, so this reduces to index !=
        // 1: the last selected item cannot be dragged.
        return index != 1 || !viewModel.selected
    }

    val onLastItemDelete = PublishRelay.create<Unit>()
}
