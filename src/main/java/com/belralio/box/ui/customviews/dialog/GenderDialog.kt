/*
 * Shows a two-option gender choice in a bottom sheet and connects it to GenderDialogViewModel.
 * onCreate inflates the layout and copies the model's title and checked flags into the views once.
 * It then wires the radio buttons, save and close to model calls. The dialog keeps no choice of
 * its own, and it closes only when the model's close stream emits.
 */
package com.belralio.box.ui.customviews.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belralio.box.R
import com.belralio.box.constants.Gender
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.ui.customviewmodels.GenderDialogViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Bottom sheet for choosing a gender: the view model holds the choice and decides what save and close
 * do, the dialog only forwards the checked button and dismisses on close.
 */
class GenderDialog(private val fragment: Fragment, private val viewModel: GenderDialogViewModel) : BottomSheetDialog(
    fragment.requireContext(), R.style.BottomSheetDialogThemeNoFloating) {

    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent and then installed with setContentView, which puts it into the
        // sheet.
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_gender, null, false)
        setContentView(root)

        // The title is read once, so a later change to viewModel.title does not reach this view.
        root.requireViewById<TextView>(R.id.title_text).text = viewModel.title.value
        val male = root.requireViewById<RadioButton>(R.id.male_radio)
        val female = root.requireViewById<RadioButton>(R.id.female_radio)
        // Set before the listeners are attached, so restoring the state reports no change. A null
        // value counts as unchecked through == true.
        male.isChecked = viewModel.maleChecked.value == true
        female.isChecked = viewModel.femaleChecked.value == true
        // Only the check event is forwarded, so switching from male to female calls
        // onGenderChanged once, with the female value.
        male.setOnCheckedChangeListener { _, checked -> if (checked) viewModel.onGenderChanged(Gender.Male.value) }
        female.setOnCheckedChangeListener { _, checked -> if (checked) viewModel.onGenderChanged(Gender.Female.value) }
        root.requireViewById<View>(R.id.save_button).setOnSafeClickListener { viewModel.onSaveClick() }
        root.requireViewById<View>(R.id.close_button).setOnSafeClickListener { viewModel.onCloseClick() }

        // Dismissal listens to the model's onCloseClick stream, not to the close button, so the
        // sheet closes whenever that stream emits.
        compositeDisposable.add(viewModel.onCloseClick.subscribe { dismiss() })
    }
}
