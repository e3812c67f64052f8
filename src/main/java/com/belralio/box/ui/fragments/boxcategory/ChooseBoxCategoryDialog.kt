/*
 * Shows a bottom sheet that lists box categories from a ChooseBoxCategoryDialogModel and reports
 * the user's choice through callbacks. onCreate inflates the data-bound layout and routes button
 * clicks into the model's relays. The Rx subscriptions are made in onStart and cleared in onStop,
 * so clicks and refreshes are handled only while the dialog is started. Choosing a category or
 * clearing calls the caller's callback and then dismisses the sheet. A cache change makes the
 * model rebuild, and its needRefresh signal then makes the adapter reload.
 */
package com.belralio.box.ui.fragments.boxcategory

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belralio.box.R
import com.belralio.box.databinding.DialogChooseBoxCategoryBinding
import com.belralio.box.datasources.local.BoxCategoryCache
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.models.BoxCategory
import com.belralio.box.ui.adapters.ChooseBoxCategoryRecyclerViewAdapter
import io.reactivex.disposables.CompositeDisposable

class ChooseBoxCategoryDialog(
    private val fragment: Fragment,
    private val viewModel: ChooseBoxCategoryDialogModel,
    private val onBoxCategoryChoosed: (BoxCategory) -> Unit,
    private val onClearClick: (() -> Unit)? = null,
    private val onAddClick: (() -> Unit)? = null
) : BottomSheetDialog(fragment.requireContext(), R.style.BottomSheetDialogThemeNoFloating) {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Assigned in onCreate before setupUI runs, which reads it.
     */
    private lateinit var binding: DialogChooseBoxCategoryBinding
    private val adapter = ChooseBoxCategoryRecyclerViewAdapter(viewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_choose_box_category, null, false)
        // Binding updates follow the host fragment's view lifecycle rather than the dialog's own.
        binding.lifecycleOwner = fragment.viewLifecycleOwner
        binding.viewModel = viewModel
        setContentView(binding.root)

        setupUI()
    }

    override fun onStart() {
        super.onStart()
        setupRx()
    }

    override fun onStop() {
        super.onStop()
        // clear rather than dispose keeps the container usable, so the next onStart can add fresh
        // subscriptions.
        compositeDisposable.clear()
    }

    private fun setupUI() {
        // A grid with span count 1 lays the rows out as a single vertical column.
        val layoutManager = GridLayoutManager(context, 1)
        layoutManager.orientation = GridLayoutManager.VERTICAL

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        // Button clicks only emit on the model's relays; the dismiss logic lives in the
        // subscriptions made in setupRx.
        binding.clearButton.setOnSafeClickListener {
            viewModel.onClearClick()
        }

        binding.closeButton.setOnSafeClickListener {
            viewModel.onCloseClick()
        }

        // A null title leaves whatever toolbar title the layout sets.
        viewModel.title?.let {
            binding.toolBar.title = it
        }
    }

    private fun setupRx() {
        compositeDisposable.add(viewModel.onCloseClick
            .subscribe {
                dismiss()
            })

        compositeDisposable.add(viewModel.onClearClick
            .subscribe {
                // The caller's clear callback runs before the sheet closes.
                onClearClick?.invoke()
                dismiss()
            })

        compositeDisposable.add(adapter.onItemClick
            .subscribe {
                onBoxCategoryChoosed(it.boxCategory)
                dismiss()
            })

        compositeDisposable.add(adapter.onAddClick
            .subscribe {
                // Unlike the other handlers this one does not dismiss, so the sheet stays open
                // while the caller adds a category.
                onAddClick?.invoke()
            })

        compositeDisposable.add(viewModel.needRefresh
            .subscribe {
                adapter.update()
            })

        // viewModel.update() defaults to refresh = true, so it emits needRefresh and reaches
        // adapter.update() through the subscription above.
        compositeDisposable.add(BoxCategoryCache.onBoxCategoryChanged
            .subscribe {
                viewModel.update()
            })
    }
}
