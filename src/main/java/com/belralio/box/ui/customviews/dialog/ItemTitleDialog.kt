/*
 * Shows a bottom sheet for editing an item title, with save, close and skip buttons, driven by an
 * ItemTitleDialogViewModel. onCreate inflates the bound layout and runs setupUI, then setupRx.
 * setupUI forwards each edit and click to the view model. setupRx listens to two view-model
 * streams: it dismisses the sheet on onCloseClick and toggles the save button from titleEnable.
 * The starting title is written into the field after a delay, and the soft keyboard is requested
 * at once.
 */
package com.belralio.box.ui.customviews.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belralio.box.R
import com.belralio.box.databinding.DialogItemTitleBinding
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.customviewmodels.ItemTitleDialogViewModel
import io.reactivex.disposables.CompositeDisposable

class ItemTitleDialog(private val fragment: Fragment, private val viewModel: ItemTitleDialogViewModel) : BottomSheetDialog(
    fragment.requireContext(), R.style.BottomSheetDialogThemeNoFloating) {

    private val compositeDisposable = CompositeDisposable()
    private lateinit var binding: DialogItemTitleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutInflater = LayoutInflater.from(context)

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_item_title, null, false)
        binding.setLifecycleOwner(fragment.viewLifecycleOwner)
        binding.viewModel = viewModel

        setContentView(binding.root)
        setupUI()
        setupRx()
    }

    private fun setupUI() {
        // Because this runs 100 ms later, the setText fires the watcher registered below and
        // reports the starting title through onTitleChanged. The cursor is then placed after the
        // last character.
        Handler().postDelayed({
            binding.titleEdit.setText(viewModel.value)
            binding.titleEdit.setSelection(binding.titleEdit.length())
        }, 100)

        binding.titleEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                viewModel.onTitleChanged(text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })

        binding.saveButton.setOnSafeClickListener {
            viewModel.onSaveClick()
        }

        binding.closeButton.setOnSafeClickListener {
            viewModel.onCloseClick()
        }

        // Skipping only notifies the view model; this listener does not dismiss the dialog itself.
        binding.skipButton.setOnSafeClickListener {
            viewModel.onSkipClick()
        }

        showSoftKeyboard(binding.titleEdit)
    }

    private fun setupRx() {
        compositeDisposable.add(viewModel.onCloseClick.subscribe {
            dismiss()
        })
        // Each emitted boolean sets the save button's enabled state directly: true enables saving
        // and false disables it.
        compositeDisposable.add(viewModel.titleEnable.subscribe {
            binding.saveButton.isEnabled = it
        })
    }

    private fun showSoftKeyboard(view: View) {
        if (view.requestFocus()) {
            val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
