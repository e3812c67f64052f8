/*
 * Shows a non-cancelable bottom sheet with a date picker whose edits are pushed into
 * DatePickerDialogViewModel. The picker opens on the view model's date, or today when that is
 * null, within a fixed year-month-day range. Each change is converted with DateFactory and sent to
 * onDateChanged. The clear, close and save buttons only call the view model. The sheet dismisses
 * only when the view model's onCloseClick stream emits, which setupRx subscribes to.
 */
package com.belralio.box.ui.customviews.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belralio.box.R
import com.belralio.box.databinding.DialogDatePickerBinding
import com.belralio.box.extensions.DateFactory
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.extensions.toYMDString
import com.belralio.box.ui.customviewmodels.DatePickerDialogViewModel
import io.reactivex.disposables.CompositeDisposable
import java.util.Date

@SuppressLint("InflateParams")
class DatePickerDialog(
    private val fragment: Fragment,
    private val viewModel: DatePickerDialogViewModel

) : BottomSheetDialog(
    fragment.requireContext(),
    R.style.BottomSheetDialogThemeNoFloating
) {

    private val compositeDisposable = CompositeDisposable()
    private lateinit var binding: DialogDatePickerBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_date_picker,
            null,
            false
        )
        binding.lifecycleOwner = fragment.viewLifecycleOwner
        binding.viewModel = viewModel

        setContentView(binding.root)

        setupUI()
        setupRx()
    }

    private fun setupUI() {

        // Back presses and outside touches no longer dismiss the sheet, so closing depends on the
        // onCloseClick stream.
        setCancelable(false)

        val datePickerStartDate = "1900-01-01"
        val datePickerEndDate = "2100-12-31"
        // Uses the current date when viewModel.date is null, turned into a string by toYMDString
        // to match setDate's string arguments.
        val selectedDate = (viewModel.date ?: Date()).toYMDString()

        binding.datePicker.run {

            setDate(datePickerStartDate, datePickerEndDate, selectedDate)
            // it holds year, month and day
            setListener {
                val date = DateFactory.create(it[0], it[1], it[2])
                viewModel.onDateChanged(date)
            }
        }

        binding.clearButton.setOnSafeClickListener {
            viewModel.onClearClick()
        }

        binding.closeButton.setOnSafeClickListener {
            viewModel.onCloseClick()
        }

        binding.saveButton.setOnSafeClickListener {
            // Saving leaves the dialog open unless the view model reacts by emitting onCloseClick.
            viewModel.onSaveClick()
        }
    }

    private fun setupRx() {

        compositeDisposable.add(viewModel.onCloseClick.subscribe {
            dismiss()
        })
    }
}
