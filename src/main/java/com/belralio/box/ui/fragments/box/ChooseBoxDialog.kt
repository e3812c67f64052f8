/*
 * Shows a bottom sheet that lists the rows built by ChooseBoxViewModel and reports the user's
 * choice back through the constructor callbacks. onCreate inflates the binding and sets up the
 * list, buttons and title. onStart subscribes to the view model relays, the adapter click streams
 * and ItemLocalDataSource.onStuffChanged. onStop drops those subscriptions, so every start
 * subscribes afresh. Choosing a box, clearing or closing dismisses the sheet, while the add action
 * only calls its callback.
 */
package com.belralio.box.ui.fragments.box

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belralio.box.R
import com.belralio.box.databinding.DialogChooseBoxBinding
import com.belralio.box.datasources.local.ItemLocalDataSource
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.adapters.ChooseBoxRecyclerViewAdapter
import com.belralio.box.ui.customviewmodels.BoxViewModel
import io.reactivex.disposables.CompositeDisposable

class ChooseBoxDialog(
    private val fragment: Fragment,
    private val viewModel: ChooseBoxViewModel,
    private val onBoxChoosed: ((BoxViewModel) -> Unit),
    private val onClearClick: (() -> Unit)? = null,
    private val onAddClick: (() -> Unit)? = null
) : BottomSheetDialog(fragment.requireContext(), R.style.BottomSheetDialogThemeNoFloating) {

    private lateinit var binding: DialogChooseBoxBinding
    private val compositeDisposable = CompositeDisposable()

    private val adapter = ChooseBoxRecyclerViewAdapter(viewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate<DialogChooseBoxBinding>(
            inflater,
            R.layout.dialog_choose_box,
            null,
            false
        ).apply {
            // The fragment's view lifecycle drives the binding, so the fragment's view must exist
            // when the dialog is created.
            lifecycleOwner = fragment.viewLifecycleOwner
            viewModel = this@ChooseBoxDialog.viewModel
        }
        setContentView(binding.root)

        setupUI()
    }

    override fun onStart() {
        super.onStart()
        setupRx()
    }

    override fun onStop() {
        // clear() rather than dispose() keeps the composite usable, so the next onStart can add
        // new subscriptions after the sheet is shown again.
        compositeDisposable.clear()
        super.onStop()
    }

    private fun setupUI() {
        // A span count of 1 with vertical orientation gives a single-column list.
        binding.recyclerView.layoutManager =
            GridLayoutManager(context, 1).apply {
                orientation = GridLayoutManager.VERTICAL
            }
        binding.recyclerView.adapter = adapter
        binding.clearButton.setOnSafeClickListener { viewModel.onClearClick() }
        binding.closeButton.setOnSafeClickListener { viewModel.onCloseClick() }

        // With a null title the toolbar keeps whatever title the layout gives it.
        this.viewModel.title?.let {
            binding.toolBar.title = it
        }
    }

    private fun setupRx() {
        this.compositeDisposable.add(this.viewModel.onCloseClick.subscribe { dismiss() })
        this.compositeDisposable.add(this.viewModel.onClearClick.subscribe {
            this.onClearClick?.invoke()
            dismiss()
        })

        this.compositeDisposable.add(this.adapter.onItemClick.subscribe {
            this.onBoxChoosed(it)
            dismiss()
        })
        // Unlike choosing a box, the add action leaves the sheet open.
        this.compositeDisposable.add(this.adapter.onAddClick.subscribe {
            this.onAddClick?.invoke()
        })

        this.compositeDisposable.add(this.viewModel.needRefresh.subscribe {
            adapter.update()
        })

        // update() defaults to refresh = true, so a data change rebuilds the rows, emits
        // needRefresh and reaches adapter.update() above.
        this.compositeDisposable.add(ItemLocalDataSource.onStuffChanged.subscribe {
            this.viewModel.update()
        })
    }
}
