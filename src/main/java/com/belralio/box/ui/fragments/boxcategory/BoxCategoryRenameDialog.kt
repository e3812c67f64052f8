/*
 * Bottom sheet for renaming a box category, driven entirely by a view model that it talks to
 * through method calls and relay subscriptions. onCreate inflates the data-bound layout, then
 * setupUI wires the text field and buttons into the view model, and setupRx reacts to its relays.
 * Those reactions toggle the loading overlay and save button, hide the keyboard on save, show
 * errors, and dismiss on success or close. The save button's enabled state is written both by the
 * loading stream and by the title-validity stream.
 */
package com.belralio.box.ui.fragments.boxcategory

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
import com.belralio.box.databinding.DialogRenameBoxCategoryBinding
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.utils.MessageUtil
import io.reactivex.disposables.CompositeDisposable

class BoxCategoryRenameDialog(
                    private val fragment: Fragment,
                    private val viewModel: BoxCategoryRenameViewModel)
    : BottomSheetDialog(fragment.requireContext(), R.style.BottomSheetDialogThemeNoFloating)
{
    /**
     * Collects the subscriptions made in setupRx.
     */
    private val compositeDisposable = CompositeDisposable()

    private lateinit var binding: DialogRenameBoxCategoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_rename_box_category, null, false)
        // viewLifecycleOwner throws if the fragment has no view, so the dialog must be created
        // while the fragment's view exists.
        binding.lifecycleOwner = fragment.viewLifecycleOwner

        setContentView(binding.root)

        setupUI()
        setupRx()
    }

    private fun setupUI() {
        // The field is filled after a 100 ms delay. That setText also fires afterTextChanged, so
        // the view model validates the initial title; titleEnable stays false until then. The
        // cursor then moves to the end, e.g. position 5 for "Tools".
        Handler().postDelayed({
            binding.titleEdit.setText(viewModel.title)
            binding.titleEdit.setSelection(binding.titleEdit.length())
        }, 100)

        binding.titleEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            // Forwards the full untrimmed text on every edit; trimming and validation happen in
            // the view model.
            override fun afterTextChanged(text : Editable?) {
                viewModel.onTitleChanged(text.toString())
            }
        })
        
        // Both buttons only notify the view model. Dismissal and keyboard hiding come back through
        // the relays subscribed in setupRx.
        binding.saveButton.setOnSafeClickListener { viewModel.onSaveClick() }
        binding.closeButton.setOnSafeClickListener { viewModel.onCloseClick() }

        showSoftKeyboard(binding.titleEdit)
    }

    private fun setupRx() {
        // isLoading is a BehaviorRelay, so this fires at once with false. That hides the overlay
        // and leaves save disabled until titleEnable holds true. While loading, save is forced
        // off; when loading ends, it falls back to the latest validity.
        compositeDisposable.add(
            viewModel.isLoading
                .distinctUntilChanged()
                .subscribe { loading ->
                    findViewById<View>(R.id.loading_layout)?.visibility = when (loading) {
                        true -> View.VISIBLE
                        false -> View.GONE
                    }
                    binding.saveButton.isEnabled = when (loading) {
                        true -> false
                        false -> viewModel.titleEnable.value ?: false
                    }
                }
        )

        compositeDisposable.add(
            viewModel.onSaveSuccess
                .subscribe {
                    this.dismiss()
                }
        )

        compositeDisposable.add(
            viewModel.onSaveError
                .subscribe { error -> MessageUtil.showError(error) }
        )

        // The keyboard is hidden as soon as save is pressed, while the dialog stays open until
        // onSaveSuccess.
        compositeDisposable.add(
            viewModel.onSaveClick
                .subscribe {
                    this.hideSoftKeyboard()
                }
        )

        compositeDisposable.add(
            viewModel.onCloseClick
                .subscribe {
                    this.dismiss()
                }
        )

        // Also emits its current value immediately on subscribe, so the button starts disabled.
        compositeDisposable.add(
            viewModel.titleEnable
                .subscribe { enable ->
                    binding.saveButton.isEnabled = enable
                }
        )
    }

    private fun showSoftKeyboard(view : View){
        // The keyboard is only requested when the field actually takes focus.
        if (view.requestFocus()) {
            val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun hideSoftKeyboard() {
        // Uses the window token of the dialog's currently focused view, which is null when nothing
        // has focus.
        val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(this.currentFocus?.applicationWindowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
