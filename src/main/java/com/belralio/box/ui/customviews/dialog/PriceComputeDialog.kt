/*
 * Shows a bottom sheet where the user enters a unit price and a count, forwarding every edit and
 * button press to PriceComputeDialogViewModel and doing no arithmetic itself. onCreate inflates
 * the data-bound layout and binds it to the view model, then wires input listeners in setupUI and
 * the close subscription in setupRx. The dialog dismisses itself only when the view model's
 * onCloseClick stream emits, not directly from the close button. The soft keyboard is raised on
 * the price field during setup and hidden before save or close is forwarded.
 */
package com.belralio.box.ui.customviews.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belralio.box.R
import com.belralio.box.databinding.DialogPriceComputeBinding
import com.belralio.box.extensions.setFocusLastTextWhenFocus
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.customviewmodels.PriceComputeDialogViewModel
import com.belralio.box.utils.PriceInputFilter
import io.reactivex.disposables.CompositeDisposable

class PriceComputeDialog(private val fragment: Fragment, private val viewModel: PriceComputeDialogViewModel) :
    BottomSheetDialog(fragment.requireContext(), R.style.BottomSheetDialogThemeNoFloating)
{
    private lateinit var binding: DialogPriceComputeBinding
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent and not attached; the root is handed to setContentView below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_price_compute, null, false)
        // Uses the fragment's view lifecycle, so the fragment's view must exist when the dialog is
        // created or viewLifecycleOwner throws.
        binding.lifecycleOwner = fragment.viewLifecycleOwner
        binding.viewModel = viewModel
        setContentView(binding.root)

        setupUI()
        setupRx()
    }

    private fun setupUI() {
        val singlePriceFilter = PriceInputFilter()
        singlePriceFilter.setMaxValue(9999999.0)
        singlePriceFilter.setDecimalLength(2)
        // Assigning the array replaces any filters the layout set on this field.
        binding.singlePriceEdit.filters = arrayOf(singlePriceFilter)
        binding.singlePriceEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Sends the whole current text after each edit, so clearing the field sends an
                // empty string.
                viewModel.onSinglePriceChanged(s.toString())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        val numberFilter = PriceInputFilter()
        numberFilter.setMaxValue(99999.0)
        numberFilter.setDecimalLength(0)
        // Configured for whole numbers up to 99999, with zero decimal places.
        binding.numberEdit.filters = arrayOf(numberFilter)
        binding.numberEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onNumberChanged(s.toString())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.singlePriceEdit.setFocusLastTextWhenFocus()
        binding.numberEdit.setFocusLastTextWhenFocus()
        // A plain click listener, so each tap on plus or reduce reaches the view model.
        binding.plusButton.setOnClickListener {
            viewModel.onPlusStep()
        }
        binding.reduceButton.setOnClickListener {
            viewModel.onReduceStep()
        }
        binding.saveButton.setOnSafeClickListener {
            // Hides the keyboard first, so it is already hidden if the view model closes the
            // dialog.
            hideSoftKeyboard(binding.singlePriceEdit)
            viewModel.onSaveClick()
        }
        binding.closeButton.setOnSafeClickListener {
            hideSoftKeyboard(binding.singlePriceEdit)
            viewModel.onCloseClick()
        }
        showSoftKeyboard(binding.singlePriceEdit)
    }

    private fun setupRx() {
        // This subscription is what closes the sheet when the view model signals close.
        compositeDisposable.add(viewModel.onCloseClick.subscribe {
            dismiss()
        })
    }

    private fun showSoftKeyboard(view: View) {
        // The keyboard is requested only if the field actually took focus.
        if (view.requestFocus()) {
            val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun hideSoftKeyboard(view: View) {
        // Uses the fragment's activity, so when the fragment is detached the manager is null and
        // nothing is hidden.
        val imm = fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.applicationWindowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
