/*
 * Shows a bottom sheet where the user types a category title and saves it, acting as a thin view
 * over AddBoxCategoryViewModel. Text edits and the save and close buttons are forwarded to the
 * view model. setupRx subscribes to the view model's relays to drive the loading overlay, the save
 * button's enabled state, error messages, keyboard hiding and dismissal. The binding must be
 * inflated in onCreate before setupUI and setupRx run, since both read it. On a successful add,
 * the caller's onAddSucc callback runs and then the sheet closes.
 */
package com.belralio.box.ui.fragments.boxcategory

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
import com.belralio.box.databinding.DialogAddBoxCategoryBinding
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.utils.MessageUtil
import io.reactivex.disposables.CompositeDisposable

/**
 * The context comes from fragment.requireContext() at construction, so the fragment must already
 * be attached when the dialog is created.
 */
class AddBoxCategoryDialog(
    private val fragment: Fragment,
    private val viewModel: AddBoxCategoryViewModel,
    private val onAddSucc: (() -> Unit)
) : BottomSheetDialog(fragment.requireContext(), R.style.BottomSheetDialogThemeNoFloating) {

    private val compositeDisposable = CompositeDisposable()
    private lateinit var binding: DialogAddBoxCategoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_add_box_category, null, false)
        // Ties data-binding observation to the fragment's view lifecycle; viewLifecycleOwner
        // throws if the fragment has no view at this point.
        binding.lifecycleOwner = fragment.viewLifecycleOwner
        setContentView(binding.root)

        setupUI()
        setupRx()
    }

    private fun setupUI() {
        binding.titleEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                viewModel.onTitleChanged(text.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }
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
        // isLoading is a BehaviorRelay, so the first emission arrives at once with the current
        // value. distinctUntilChanged drops the repeated false that both doOnDispose and doFinally
        // can send.
        compositeDisposable.add(viewModel.isLoading
            .distinctUntilChanged()
            .subscribe { isLoading ->
                findViewById<View>(R.id.loading_layout)?.visibility =
                    if (isLoading) View.VISIBLE else View.GONE
                // Elvis binds tighter than &&, so this reads !isLoading && (titleEnable ?: false).
                // While loading, the button is off; when loading ends it comes back only if the
                // last title was valid, e.g. loading false with titleEnable true gives enabled.
                binding.saveButton.isEnabled = !isLoading && viewModel.titleEnable.value ?: false
            })
        compositeDisposable.add(viewModel.onAddSuccess
            .subscribe {
                onAddSucc.invoke()
                dismiss()
            })
        compositeDisposable.add(viewModel.onAddError
            .subscribe { error ->
                MessageUtil.showError(error)
            })
        compositeDisposable.add(viewModel.onSaveClick
            .subscribe {
                hideSoftKeyboard()
            })
        compositeDisposable.add(viewModel.onCloseClick
            .subscribe {
                dismiss()
            })
        compositeDisposable.add(viewModel.titleEnable
            .subscribe { enable ->
                binding.saveButton.isEnabled = enable
            })
    }

    private fun showSoftKeyboard(view: View) {
        // The keyboard is requested only if the title field actually takes focus.
        if (view.requestFocus()) {
            (fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(
                view,
                InputMethodManager.SHOW_IMPLICIT
            )
        }
    }

    private fun hideSoftKeyboard() {
        (fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
            currentFocus?.applicationWindowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

}
