/*
 * Shows a bottom-sheet dialog for editing a title and connects its views to
 * ItemSelectableItemDialogModel in both directions. Text edits and the save and close clicks go to
 * the model's methods. setupRx subscribes to the model's relays to show the loading overlay,
 * enable the save button, hide the keyboard, show errors and dismiss. onCreate must inflate the
 * binding before setupUI and setupRx run, since both use it, and each subscription is added to
 * compositeDisposable.
 */
package com.belralio.box.ui.fragments.setting.itemselect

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
import com.belralio.box.databinding.DialogItemSelectableItemSettingBinding
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.utils.MessageUtil
import io.reactivex.disposables.CompositeDisposable

class ItemSelectableItemDialog(
    private val fragment: Fragment,
    private val viewModel: ItemSelectableItemDialogModel,
): BottomSheetDialog(fragment.requireContext(), R.style.BottomSheetDialogThemeNoFloating) {
    private lateinit var binding: DialogItemSelectableItemSettingBinding
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_item_selectable_item_setting, null, false)
        // Binding expressions follow the fragment's view lifecycle, not the dialog's.
        binding.lifecycleOwner = fragment.viewLifecycleOwner

        setContentView(binding.root)

        // setupUI runs first, but its delayed setText happens after setupRx has subscribed to
        // titleEnable, so the check of the prefilled title reaches the save button.
        setupUI()
        setupRx()
    }

    private fun setupUI() {
        // Fill in the current title shortly after showing, with the caret at the end
        Handler().postDelayed(
            {
                binding.titleEdit.run {
                    // setText fires afterTextChanged, so onTitleChanged also checks the prefilled
                    // name, and the button state reflects it instead of the default false.
                    setText(viewModel.title)
                    setSelection(binding.titleEdit.length())
                }
            },
            100
        )

        binding.titleEdit.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Passes the full current text, not just the changed part.
            override fun afterTextChanged(text: Editable?) {
                viewModel.onTitleChanged(text.toString())
            }
        })

        binding.saveButton.setOnSafeClickListener {
            viewModel.onSaveClick()
        }

        binding.closeButton.setOnSafeClickListener {
            viewModel.onCloseClick()
        }

        // The keyboard is requested only if the field actually takes focus.
        showSoftKeyboard(binding.titleEdit)
    }

    private fun setupRx() {
        viewModel.isLoading
            .distinctUntilChanged()
            .subscribe { isLoading ->
                findViewById<View>(R.id.loading_layout)?.run {
                    visibility = if (isLoading) View.VISIBLE else View.GONE
                }
                // The button stays disabled while loading. When loading ends, it goes back to the
                // latest check result, so if loading is false and titleEnable is false, it stays
                // disabled.
                binding.saveButton.isEnabled = !isLoading && (viewModel.titleEnable.value ?: false)
            }
            .let { compositeDisposable.add(it) }

        viewModel.onSaveSuccess
            .subscribe {
                dismiss()
            }
            .let { compositeDisposable.add(it) }

        viewModel.onSaveError
            .subscribe {
                MessageUtil.showError(it)
            }
            .let { compositeDisposable.add(it) }

        // The model emits this before starting the repository call, so the keyboard closes as the
        // request begins.
        viewModel.onSaveClick
            .subscribe {
                hideSoftKeyboard()
            }
            .let { compositeDisposable.add(it) }

        viewModel.onCloseClick
            .subscribe {
                dismiss()
            }
            .let { compositeDisposable.add(it) }

        // BehaviorRelay replays its latest value on subscribe, so the button starts from the
        // current check state, which is false until a title is checked.
        viewModel.titleEnable
            .subscribe { isEnable ->
                binding.saveButton.isEnabled = isEnable
            }
            .let { compositeDisposable.add(it) }
    }

    private fun showSoftKeyboard(view: View) {
        if (view.requestFocus()) {
            val imm: InputMethodManager? = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun hideSoftKeyboard() {
        val imm: InputMethodManager? = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(currentFocus?.applicationWindowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
