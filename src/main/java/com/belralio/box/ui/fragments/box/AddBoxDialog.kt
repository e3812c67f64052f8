/*
 * Shows a bottom sheet for adding a box, bound to an AddBoxViewModel that holds its state and
 * logic. The dialog sends title edits, the public switch and button clicks to the view model, and
 * reacts to the view model's streams by showing loading, enabling saving, hiding the keyboard,
 * showing errors or closing. Views are built once in onCreate, while stream subscriptions last
 * only from onStart to onStop. The binding must exist before setupRx runs.
 */
package com.belralio.box.ui.fragments.box

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belralio.box.R
import com.belralio.box.databinding.DialogAddBoxBinding
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.utils.MessageUtil
import io.reactivex.disposables.CompositeDisposable
import androidx.fragment.app.Fragment

/**
 * The dialog is themed with the fragment's context, so it must be built while the fragment is
 * attached, because requireContext throws otherwise.
 */
@SuppressLint("CheckResult")
class AddBoxDialog (
    private val fragment: Fragment,
    private val viewModel: AddBoxViewModel
) : BottomSheetDialog(fragment.requireContext(), R.style.BottomSheetDialogThemeNoFloating) {

    private lateinit var binding: DialogAddBoxBinding

    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflater = LayoutInflater.from(context)

        // It is inflated with no parent and then set as the dialog content below.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_add_box, null, false)
        // The binding's observable fields follow the fragment's view lifecycle rather than the
        // dialog's.
        binding.lifecycleOwner = this.fragment.viewLifecycleOwner
        binding.viewModel = this.viewModel

        setContentView(binding.root)

        setupUI()
    }

    override fun onStart() {
        super.onStart()
        setupRx()
    }

    override fun onStop() {
        // clear, unlike dispose, leaves the container usable, so the next onStart can subscribe
        // again.
        compositeDisposable.clear()
        super.onStop()
    }

    private fun setupUI() {
        binding.apply {
            titleEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Every edit sends the whole current text, so an emptied field is sent as an
                    // empty string.
                    this@AddBoxDialog.viewModel.onTitleChanged(s.toString())
                }
            })
            // The switch is seeded from the view model's starting value before its listener is
            // attached, so it shows what is saved and the seed is not reported as a user change.
            publicSwitch.isChecked = this@AddBoxDialog.viewModel.isPublic
            publicSwitch.setOnCheckedChangeListener { _, isChecked ->
                this@AddBoxDialog.viewModel.onPublicChanged(isChecked)
            }
            saveButton.setOnSafeClickListener { this@AddBoxDialog.viewModel.onSaveClick() }
            closeButton.setOnSafeClickListener { this@AddBoxDialog.viewModel.onCloseClick() }

            // Focus goes to the title as soon as the sheet is built.
            showSoftKeyboard(titleEdit)
        }
    }

    private fun setupRx() {
        compositeDisposable.add(
            viewModel.isLoading
                .distinctUntilChanged()
                .subscribe {
                    // If the layout has no loading_layout, only the save button is updated.
                    findViewById<View>(R.id.loading_layout)?.apply {
                        visibility = if (it) View.VISIBLE else View.GONE
                    }
                    // The elvis operator binds tighter than &&. So saving is enabled only when not
                    // loading and titleEnable's current value is true. A missing value counts as
                    // false: loading=false with a true value gives true, and loading=true gives
                    // false.
                    binding.saveButton.isEnabled = !it && viewModel.titleEnable.value ?: false
                }
        )

        compositeDisposable.add(
            viewModel.onAddBoxSuccess
                .subscribe {dismiss() }
        )

        compositeDisposable.add(
            viewModel.onAddBoxError
                .subscribe { MessageUtil.showError(it) }
        )

        compositeDisposable.add(
            viewModel.onSaveClick
                .subscribe { hideSoftKeyboard() }
        )

        compositeDisposable.add(
            viewModel.onCloseClick
                .subscribe { dismiss() }
        )

        compositeDisposable.add(
            viewModel.titleEnable
                .subscribe { binding.saveButton.isEnabled = it }
        )
    }


    private fun showSoftKeyboard(view: View) {
        // The keyboard is requested only if the view actually took focus.
        if (view.requestFocus()) {
            val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
    private fun hideSoftKeyboard() {
        // The keyboard is hidden using the token of whichever view currently has focus in the
        // dialog.
        val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(currentFocus?.applicationWindowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
