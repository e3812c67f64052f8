/*
 * Shows a bottom sheet with one text field, a save button and a close button, all bound to an
 * InputDialogViewModel. onCreate inflates the data-binding layout, then setupUI wires text edits
 * and clicks to view-model methods. After that, setupRx dismisses the sheet whenever the view
 * model's onCloseClick stream emits. The field is filled from viewModel.value after a short delay,
 * and the keyboard is requested straight away.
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
import com.belralio.box.databinding.DialogInputBinding
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.customviewmodels.InputDialogViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Building the dialog calls fragment.requireContext(), which throws if the fragment is not
 * attached to a context.
 */
class InputDialog(private val fragment: Fragment, private val viewModel: InputDialogViewModel) : BottomSheetDialog(
    fragment.requireContext(), R.style.BottomSheetDialogThemeNoFloating) {

    private val compositeDisposable = CompositeDisposable()
    private lateinit var binding: DialogInputBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutInflater = LayoutInflater.from(context)

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_input, null, false)
        // Binding expressions follow the fragment's view lifecycle; viewLifecycleOwner throws if
        // the fragment has no view yet.
        binding.setLifecycleOwner(fragment.viewLifecycleOwner)
        binding.viewModel = viewModel

        setContentView(binding.root)
        setupUI()
        setupRx()
    }

    private fun setupUI() {
        // The text is set 100 ms later, after the watcher below is registered, so this setText
        // also reaches onTitleChanged. For a value of "abc", the cursor then goes to index 3, the
        // end.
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

        showSoftKeyboard(binding.titleEdit)
    }

    private fun setupRx() {
        compositeDisposable.add(viewModel.onCloseClick.subscribe {
            dismiss()
        })
    }

    private fun showSoftKeyboard(view: View) {
        // The keyboard is asked for only if the field accepted focus, and a null input service
        // skips it.
        if (view.requestFocus()) {
            val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
