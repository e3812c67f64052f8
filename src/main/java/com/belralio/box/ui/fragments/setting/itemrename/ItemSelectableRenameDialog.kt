/*
 * Shows a bottom sheet for renaming one item, backed by a view model. onCreate inflates and
 * attaches the layout, then wires the views, then subscribes to the model's relays. Text edits and
 * the save and close taps go to the model. Its success and close relays dismiss the sheet, and its
 * titleEnable relay drives the save button's enabled state.
 */
package com.belralio.box.ui.fragments.setting.itemrename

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
import com.belralio.box.databinding.DialogItemSelectableRenameBinding
import com.belralio.box.extensions.setOnSafeClickListener
import io.reactivex.disposables.CompositeDisposable

class ItemSelectableRenameDialog(
    private val fragment: Fragment,
    private val viewModel: ItemSelectableRenameDialogModel)
    : BottomSheetDialog(
    fragment.requireContext(),
    R.style.BottomSheetDialogThemeNoFloating) {

    private lateinit var binding: DialogItemSelectableRenameBinding
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(this.context),
            R.layout.dialog_item_selectable_rename,
            null,
            false
        )
        binding.apply {
            // Data binding observes with the fragment's view lifecycle rather than the dialog's.
            lifecycleOwner = fragment.viewLifecycleOwner
        }
        setContentView(binding.root)

        setupUI()
        setupRx()
    }

    private fun setupUI(){
        // The field is filled 100 ms later. Setting the text fires the watcher below, so the
        // model's title becomes a trimmed copy (" Box " becomes "Box") even if the user never
        // types.
        Handler().postDelayed({
            binding.titleEdit.setText(viewModel.title)
            // Puts the cursor at the end so typing appends to the current name.
            binding.titleEdit.setSelection(binding.titleEdit.length())
        }, 100)

        binding.toolBar.setTitle(viewModel.navTitle)

        binding.titleEdit.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each edit sends the full current text, and the model trims it.
                viewModel.onTitleChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.saveButton.setOnSafeClickListener {
            viewModel.onSaveClick()
        }

        binding.closeButton.setOnSafeClickListener {
            viewModel.onCloseClick()
        }

        // This runs before the delayed fill, so the keyboard can open while the field is still
        // empty.
        showSoftKeyboard(binding.titleEdit)
    }

    private fun setupRx(){
        // The model emits onSuccess only after writing the setting, so the sheet closes after the
        // save is stored.
        viewModel.onSuccess.subscribe{
            this.dismiss()
        }.let{
            compositeDisposable.add(it)
        }

        viewModel.onSaveClick.subscribe{
            hideSoftKeyboard()
        }.let{
            compositeDisposable.add(it)
        }

        viewModel.onCloseClick.subscribe{
            this.dismiss()
        }.let {
            compositeDisposable.add(it)
        }

        // BehaviorRelay replays its latest value, so the button state is set as soon as the
        // subscription starts. The relay starts as true.
        viewModel.titleEnable.subscribe {
            binding.saveButton.isEnabled = it
        }.let {
            compositeDisposable.add(it)
        }
    }

    private fun showSoftKeyboard(view: View) {
        // The keyboard is asked for only when the field actually takes focus.
        if (view.requestFocus()) {
            val imm = fragment.requireContext() .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun hideSoftKeyboard() {
        val imm = fragment.requireContext() .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(currentFocus?.applicationWindowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
