/*
 * Shows view modes in a bottom sheet list and reports the chosen one through onViewModeSelected.
 * onCreate inflates the data-bound layout with no parent and binds it to the fragment's view
 * lifecycle and the view model. It then configures the list and close button before subscribing.
 * Dismissal follows either the view model's onCloseClick stream or an adapter item click. An item
 * click calls the callback before dismissing, so the caller gets the selection first. Both
 * subscriptions share one CompositeDisposable.
 */
package com.belralio.box.ui.customviews.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belralio.box.R
import com.belralio.box.databinding.DialogChooseViewModeBinding
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.adapters.ChooseViewModeRecyclerViewAdapter
import com.belralio.box.ui.customviewmodels.ChooseViewModeDialogViewModel
import com.belralio.box.ui.customviewmodels.ViewModeViewModel
import io.reactivex.disposables.CompositeDisposable

@SuppressLint("InflateParams")
class ChooseViewModeDialog(
    private val fragment: Fragment,
    private val viewModel: ChooseViewModeDialogViewModel,
    private val onViewModeSelected: (ViewModeViewModel) -> Unit
) : BottomSheetDialog(
    fragment.requireContext(),
    R.style.BottomSheetDialogThemeNoFloating
) {

    private val compositeDisposable = CompositeDisposable()
    private lateinit var binding: DialogChooseViewModeBinding
    private val adapter: ChooseViewModeRecyclerViewAdapter =
        ChooseViewModeRecyclerViewAdapter(viewModel)


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_choose_view_mode,
            null,
            false
        )
        binding.lifecycleOwner = fragment.viewLifecycleOwner
        binding.viewModel = viewModel

        setContentView(binding.root)

        setupUI()
        setupRx()
    }

    private fun setupUI() {

        binding.recyclerView.apply {

            // A GridLayoutManager with span count 1 and vertical orientation lays the items out as
            // one column.
            layoutManager = GridLayoutManager(this@ChooseViewModeDialog.context, 1).apply {
                orientation = GridLayoutManager.VERTICAL
            }

            adapter = this@ChooseViewModeDialog.adapter
        }

        binding.closeButton.setOnSafeClickListener {
            // The close tap does not dismiss directly; the dialog closes when onCloseClick emits
            // in setupRx.
            viewModel.onCloseClick()
        }
    }

    private fun setupRx() {

        compositeDisposable.add(viewModel.onCloseClick.subscribe {
            dismiss()
        })

        compositeDisposable.add(adapter.onItemClick.subscribe { viewMode ->
            onViewModeSelected(viewMode)
            dismiss()
        })
    }
}
