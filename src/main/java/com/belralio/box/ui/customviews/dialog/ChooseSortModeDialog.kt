/*
 * Shows a bottom sheet of sort modes and passes the one the user picks to onSortModeSelected. The
 * adapter is built from the view model at construction. onCreate inflates and binds the layout to
 * the fragment's view lifecycle, sets it as content, configures the single-column list and close
 * button, and then subscribes to the events. After a selection the callback runs first and the
 * sheet then dismisses. A close tap is forwarded to the view model, and the sheet dismisses when
 * the view model's onCloseClick stream emits.
 */
package com.belralio.box.ui.customviews.dialog

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belralio.box.R
import com.belralio.box.databinding.DialogChooseSortModeBinding
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.adapters.ChooseSortModeRecyclerViewAdapter
import com.belralio.box.ui.customviewmodels.ChooseSortModeDialogViewModel
import com.belralio.box.ui.customviewmodels.SortModeViewModel
import io.reactivex.disposables.CompositeDisposable

class ChooseSortModeDialog(private val fragment: Fragment,
                           private val viewModel: ChooseSortModeDialogViewModel,
                           private val onSortModeSelected: (SortModeViewModel)->Unit): BottomSheetDialog(fragment.requireContext(), R.style.BottomSheetDialogThemeNoFloating){

    private lateinit var binding: DialogChooseSortModeBinding
    private val compositeDisposable = CompositeDisposable()
    private val adapter = ChooseSortModeRecyclerViewAdapter(viewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so this assignment must come before setupUI and setupRx, which both
        // read it or the adapter it hosts.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_choose_sort_mode, null, false)
        binding.lifecycleOwner = fragment.viewLifecycleOwner
        binding.viewModel = viewModel

        setContentView(binding.root)
        setupUI()
        setupRx()
    }

    private fun setupUI() {
        val layoutManager = GridLayoutManager(context, 1)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        binding.closeButton.setOnSafeClickListener {
            viewModel.onCloseClick()
        }
    }

    /**
     * Both subscriptions are collected in compositeDisposable, so they can be released together.
     */
    private fun setupRx() {
        compositeDisposable.add(viewModel.onCloseClick.subscribe { dismiss() })
        compositeDisposable.add(adapter.onItemClick.subscribe {
            onSortModeSelected(it)
            dismiss()
        })
    }
}
