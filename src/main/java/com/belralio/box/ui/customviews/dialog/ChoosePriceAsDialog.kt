/*
 * Shows a bottom sheet of price display types and hands the chosen one back to the caller.
 * onCreate builds the view in a fixed order: inflate the data-bound layout, attach the fragment's
 * view lifecycle and view model, set it as content, then set up the list and close button before
 * subscribing to events. Choosing an item calls onPriceTypeSelected and then dismisses. Closing is
 * routed through the view model and takes effect when its onCloseClick stream emits.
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
import com.belralio.box.databinding.DialogChoosePriceAsBinding
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.adapters.ChoosePriceAsDisplayTypeRecyclerViewAdapter
import com.belralio.box.ui.customviewmodels.ChoosePriceAsDialogViewModel
import com.belralio.box.ui.customviewmodels.PriceAsDisplayTypeViewModel
import io.reactivex.disposables.CompositeDisposable

class ChoosePriceAsDialog(private val fragment: Fragment,
                          private val viewModel: ChoosePriceAsDialogViewModel,
                          private val onPriceTypeSelected: (PriceAsDisplayTypeViewModel)->Unit): BottomSheetDialog(fragment.requireContext(), R.style.BottomSheetDialogThemeNoFloating){

    private lateinit var binding: DialogChoosePriceAsBinding
    private val compositeDisposable = CompositeDisposable()
    private val adapter = ChoosePriceAsDisplayTypeRecyclerViewAdapter(viewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated with no parent and not attached, because setContentView below
        // places the root view. This must happen before setupUI, which reads the lateinit binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_choose_price_as, null, false)
        binding.lifecycleOwner = fragment.viewLifecycleOwner
        binding.viewModel = viewModel
        setContentView(binding.root)
        setupUI()
        setupRx()
    }

    private fun setupUI(){
        // A span count of 1 with vertical orientation lays the items out as a plain one-column
        // list.
        val layoutManager = GridLayoutManager(context, 1)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        binding.closeButton.setOnSafeClickListener {
            viewModel.onCloseClick()
        }
    }

    private fun setupRx(){
        compositeDisposable.add(viewModel.onCloseClick.subscribe { dismiss() })
        compositeDisposable.add(adapter.onItemClick.subscribe {
            onPriceTypeSelected(it)
            dismiss()
        })
    }
}
