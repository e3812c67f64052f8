/*
 * A bottom sheet that shows the tags held by ChooseTagViewModel in a single-column grid, with a
 * search bar that can be hidden, and reports the result through the constructor callbacks. Typing
 * in the search bar goes to the view model, which rebuilds its list and emits needUpdate, and the
 * adapter is then refreshed. A tag tap hands the tag to onTagChoosed and dismisses the sheet.
 * Clear calls the optional onClearClick callback and dismisses, while close only dismisses; both
 * go through the view model's relays. All subscriptions are collected in compositeDisposable.
 */
package com.belralio.box.ui.fragments.tag

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belralio.box.R
import com.belralio.box.databinding.DialogChooseTagBinding
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.adapters.ChooseTagRecyclerViewAdapter
import com.belralio.box.ui.customviewmodels.TagViewModel
import io.reactivex.disposables.CompositeDisposable

class ChooseTagDialog(
    private val fragment: Fragment,
    private val viewModel: ChooseTagViewModel,
    private val onTagChoosed: (tag: TagViewModel) -> Unit,
    private val onClearClick: (() -> Unit)? = null,
    private val hasSearch: Boolean = true
) : BottomSheetDialog(fragment.requireContext(), R.style.BottomSheetDialogThemeNoFloating) {

    private lateinit var binding: DialogChooseTagBinding
    private val compositeDisposable = CompositeDisposable()
    private val adapter = ChooseTagRecyclerViewAdapter(viewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_choose_tag, null, false)
        // The binding observes with the fragment's view lifecycle, so the fragment must have a
        // view when the dialog is created, or viewLifecycleOwner throws.
        binding.lifecycleOwner = fragment.viewLifecycleOwner
        binding.viewModel = viewModel
        setContentView(binding.root)

        setupUI()
        setupRx()
    }

    private fun setupUI() {
        // A span count of 1 makes the grid lay out as a plain vertical list.
        val layoutManager = GridLayoutManager(context, 1).apply {
            orientation = GridLayoutManager.VERTICAL
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        // The text watcher below is attached whether or not the bar is shown.
        binding.searchBar.isVisible = hasSearch

        binding.searchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Every edit, deletions included, makes the view model rebuild its whole list.
                viewModel.onSearchTextChanged(s.toString())
            }
        })

        binding.clearButton.setOnSafeClickListener { viewModel.onClearClick() }
        binding.closeButton.setOnSafeClickListener { viewModel.onCloseClick() }
    }

    private fun setupRx() {
        compositeDisposable.add(viewModel.onCloseClick
            .subscribe {
                dismiss()
            })

        compositeDisposable.add(viewModel.onClearClick
            .subscribe {
                // The callback is optional, and the sheet closes even when none was given.
                onClearClick?.invoke()
                dismiss()
            })

        compositeDisposable.add(viewModel.needUpdate
            .subscribe {
                // needUpdate fires after the view model has rebuilt viewModels, so the adapter
                // refreshes against the new contents.
                adapter.update()
            })

        compositeDisposable.add(adapter.onItemClick
            .subscribe {
                // The tapped tag goes to the caller before the sheet closes.
                onTagChoosed(it)
                dismiss()
            })
    }
}
