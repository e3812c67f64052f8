/*
 * Bottom sheet that shows the view model's count-as display types in a single-column list. Data
 * binding ties the layout to the view model, using the fragment's view lifecycle. A close tap goes
 * to the view model, and its onCloseClick stream then dismisses the sheet. An item tap from the
 * adapter passes the chosen type to onCountTypeSelected and then dismisses the sheet. Both
 * subscriptions are held in one CompositeDisposable.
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
import com.belralio.box.databinding.DialogChooseCountAsBinding
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.adapters.ChooseCountAsDisplayTypeRecyclerViewAdapter
import com.belralio.box.ui.customviewmodels.ChooseCountAsDialogViewModel
import com.belralio.box.ui.customviewmodels.CountAsDisplayTypeViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * requireContext() throws if the fragment is not attached, so the dialog must be built while the
 * fragment is attached.
 */
class ChooseCountAsDialog(
    private val fragment: Fragment,
    private val viewModel: ChooseCountAsDialogViewModel,
    private val onCountTypeSelected: (CountAsDisplayTypeViewModel) -> Unit
) : BottomSheetDialog(fragment.requireContext(), R.style.BottomSheetDialogThemeNoFloating) {

    private lateinit var binding: DialogChooseCountAsBinding
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private val adapter = ChooseCountAsDisplayTypeRecyclerViewAdapter(viewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_choose_count_as,
            null,
            false
        )
        // Reading viewLifecycleOwner throws if the fragment has no view, so onCreate must run
        // while the fragment's view exists.
        binding.lifecycleOwner = fragment.viewLifecycleOwner
        binding.viewModel = viewModel
        setContentView(binding.root)
        setupUI()
        setupRx()
    }

    private fun setupUI() {
        // A span count of 1 with vertical orientation gives a single column.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 1).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.recyclerView.adapter = adapter
        // This does not dismiss the sheet directly. The view model's onCloseClick stream,
        // subscribed in setupRx, does the dismissing.
        binding.closeButton.setOnSafeClickListener {
            viewModel.onCloseClick()
        }
    }

    private fun setupRx() {
        compositeDisposable.add(viewModel.onCloseClick.subscribe { dismiss() })
        // The selection callback runs before dismiss(), so the caller gets the chosen type before
        // the sheet closes.
        compositeDisposable.add(adapter.onItemClick.subscribe { countAsDisplayTypeViewModel ->
            onCountTypeSelected(countAsDisplayTypeViewModel)
            dismiss()
        })
    }

}
