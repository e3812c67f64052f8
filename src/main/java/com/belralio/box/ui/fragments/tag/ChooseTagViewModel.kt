/*
 * Holds the tag list for the chooser sheet. Tags for the given type are read once from
 * ItemLocalDataSource at construction. The display list is either the tag items followed by a
 * placeholder, or a single "no data" tip when there is nothing to show. Search rebuilds that list
 * and emits needUpdate, and the button handlers forward clicks to relays that the dialog
 * subscribes to.
 */
package com.belralio.box.ui.fragments.tag

import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.R
import com.belralio.box.constants.ItemSelectableParam
import com.belralio.box.datasources.local.ItemLocalDataSource
import com.belralio.box.extensions.getString
import com.belralio.box.ui.base.BaseViewModel
import com.belralio.box.ui.customviewmodels.PlaceholderViewModel
import com.belralio.box.ui.customviewmodels.TagViewModel
import com.belralio.box.ui.customviewmodels.TipsNullViewModel

class ChooseTagViewModel(
    private val tagValue: String? = null,
    val type: ItemSelectableParam) : BaseViewModel() {

    /**
     * Mixed list of TagViewModel, PlaceholderViewModel and TipsNullViewModel entries.
     */
    var viewModels : MutableList<Any> = mutableListOf()
    val tags: List<String>

    /**
     * PublishRelay only delivers to current subscribers, so events sent before the dialog
     * subscribes are lost.
     */
    var onCloseClick: PublishRelay<Unit> = PublishRelay.create()
    var onClearClick: PublishRelay<Unit> = PublishRelay.create()
    var needUpdate: PublishRelay<Unit> = PublishRelay.create()

    init {
        tags = ItemLocalDataSource.getTagsByItemSelectableParam(type)
        initTags()
    }

    private fun initTags() {
        if (tags.isEmpty()) {
            viewModels.add(TipsNullViewModel(getString(R.string.no_data)))
        } else {
            viewModels.addAll(TagViewModel.listFrom(tags, tagValue))
            viewModels.add(PlaceholderViewModel())
        }
    }

    val title: String
            get() {
                return getString(R.string.choose_with, type.getTitle())
            }

    fun onSearchTextChanged(text: String) {
        // The list is cleared in place, so anything holding this same list sees the new contents.
        viewModels.clear()

        // Matching is a case-sensitive substring test: "Wo" keeps "Work" but not "work". Empty
        // text restores every tag.
        val filteredTags = if (text.isNotEmpty()) {
            tags.filter { it.contains(text) }
        } else tags

        if (filteredTags.isEmpty()) {
            viewModels.add(TipsNullViewModel(getString(R.string.no_data)))
        } else {
            viewModels.addAll(TagViewModel.listFrom(filteredTags, tagValue))
            viewModels.add(PlaceholderViewModel())
        }
        needUpdate.accept(Unit)
    }

    fun onCloseClick() {
        onCloseClick.accept(Unit)
    }

    fun onClearClick() {
        onClearClick.accept(Unit)
    }

}
