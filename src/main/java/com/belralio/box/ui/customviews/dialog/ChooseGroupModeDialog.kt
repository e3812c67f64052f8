/*
 * Shows a bottom sheet that lists group modes in a single-column list and reports which one the
 * user taps. The constructor builds the adapter from the view model. onCreate then inflates the
 * data-bound layout, ties it to the fragment's view lifecycle, wires the list and close button,
 * and finally subscribes to the two event streams. A tapped item goes to onGroupModeSelected
 * before the sheet dismisses. The close button goes through the view model, and the sheet
 * dismisses when that view model's onCloseClick stream emits.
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
import com.belralio.box.databinding.DialogChooseGroupModeBinding
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.adapters.ChooseGroupModeRecyclerViewAdapter
import com.belralio.box.ui.customviewmodels.ChooseGroupModeDialogViewModel
import com.belralio.box.ui.customviewmodels.GroupModeViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * fragment.requireContext() is evaluated at construction, so the fragment must already be attached
 * when this dialog is created.
 */
class ChooseGroupModeDialog(private val fragment: Fragment,
                            private val viewModel: ChooseGroupModeDialogViewModel,
                            private val onGroupModeSelected: (GroupModeViewModel)->Unit): BottomSheetDialog(fragment.requireContext(), R.style.BottomSheetDialogThemeNoFloating){

    private lateinit var binding: DialogChooseGroupModeBinding
    private val compositeDisposable = CompositeDisposable()
    private val adapter = ChooseGroupModeRecyclerViewAdapter(viewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_choose_group_mode, null, false)
        // Binding to the fragment's view lifecycle stops bound observables from updating once that
        // view is destroyed, and the fragment's view must exist when onCreate runs.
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

    private fun setupRx() {
        compositeDisposable.add(viewModel.onCloseClick.subscribe { dismiss() })
        compositeDisposable.add(adapter.onItemClick.subscribe {
            onGroupModeSelected(it)
            dismiss()
        })
    }
}
