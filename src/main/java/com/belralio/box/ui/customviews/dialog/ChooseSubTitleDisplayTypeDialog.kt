/*
 * Presents subtitle display types as a single-column list in a bottom sheet and hands the tapped
 * entry to the caller's callback. onCreate inflates the data-bound layout and ties it to the host
 * fragment's view lifecycle and the view model. setupUI then attaches the adapter and close
 * button, and setupRx subscribes to two streams. The close button goes through the view model, and
 * the sheet dismisses when the onCloseClick stream emits; an adapter item tap invokes the
 * callback, then dismisses. Both subscriptions are kept in one CompositeDisposable.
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
import com.belralio.box.databinding.DialogChooseSubtitleDisplayTypeBinding
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.adapters.ChooseSubTitleDisplayTypeRecyclerViewAdapter
import com.belralio.box.ui.customviewmodels.ChooseSubTitleDisplayTypeDialogViewModel
import com.belralio.box.ui.customviewmodels.SubTitleDisplayTypeViewModel
import io.reactivex.disposables.CompositeDisposable

@SuppressLint("InflateParams")
class ChooseSubTitleDisplayTypeDialog(
    private val fragment: Fragment,
    private val viewModel: ChooseSubTitleDisplayTypeDialogViewModel,
    private val onSubTitleDisplayTypeSelected: (SubTitleDisplayTypeViewModel) -> Unit

) : BottomSheetDialog(
    fragment.requireContext(),
    R.style.BottomSheetDialogThemeNoFloating
) {

    private val compositeDisposable = CompositeDisposable()
    private lateinit var binding: DialogChooseSubtitleDisplayTypeBinding
    /**
     * Built at construction from the same view model, so its onItemClick stream already exists
     * when setupRx subscribes in onCreate.
     */
    private val adapter: ChooseSubTitleDisplayTypeRecyclerViewAdapter =
        ChooseSubTitleDisplayTypeRecyclerViewAdapter(viewModel)


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_choose_subtitle_display_type,
            null,
            false
        )
        // viewLifecycleOwner throws if the fragment has no view, so the dialog must be shown while
        // the fragment's view exists; the owner lets the binding observe lifecycle-aware data.
        binding.lifecycleOwner = fragment.viewLifecycleOwner
        binding.viewModel = viewModel

        setContentView(binding.root)

        setupUI()
        setupRx()
    }

    private fun setupUI() {

        binding.recyclerView.apply {

            layoutManager = GridLayoutManager(this@ChooseSubTitleDisplayTypeDialog.context, 1).apply {
                orientation = GridLayoutManager.VERTICAL
            }

            adapter = this@ChooseSubTitleDisplayTypeDialog.adapter
        }

        binding.closeButton.setOnSafeClickListener {
            viewModel.onCloseClick()
        }
    }

    private fun setupRx() {

        compositeDisposable.add(viewModel.onCloseClick.subscribe {
            dismiss()
        })

        compositeDisposable.add(adapter.onItemClick.subscribe { subTitleDisplayType ->
            onSubTitleDisplayTypeSelected(subTitleDisplayType)
            dismiss()
        })
    }
}
