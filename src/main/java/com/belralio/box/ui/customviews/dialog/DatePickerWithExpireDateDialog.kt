/*
 * Shows a bottom sheet whose pickers, switch and buttons each pass their changes to the view
 * model. onCreate inflates the layout, ties the binding to the fragment's view lifecycle, seeds
 * the pickers and wires the listeners. Back and outside taps can't cancel the sheet; it is
 * dismissed only when the view model's onCloseClick stream emits.
 */
package com.belralio.box.ui.customviews.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belralio.box.R
import com.belralio.box.databinding.DialogDatePickerWithExpireDateBinding
import com.belralio.box.extensions.DateFactory
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.extensions.toYMDString
import com.belralio.box.ui.customviewmodels.DatePickerWithExpireDateDialogViewModel
import io.reactivex.disposables.CompositeDisposable
import java.util.Date

/**
 * The made-date sheet: a date picker like DatePickerDialog, plus an optional shelf life (a number
 * of days, months or years) from which the view model works out the expire date on save.
 */
@SuppressLint("InflateParams")
class DatePickerWithExpireDateDialog(
    private val fragment: Fragment,
    private val viewModel: DatePickerWithExpireDateDialogViewModel
) : BottomSheetDialog(fragment.requireContext(), R.style.BottomSheetDialogThemeNoFloating) {

    private val compositeDisposable = CompositeDisposable()
    private lateinit var binding: DialogDatePickerWithExpireDateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_date_picker_with_expire_date, null, false)
        binding.lifecycleOwner = fragment.viewLifecycleOwner
        binding.viewModel = viewModel
        setContentView(binding.root)

        setCancelable(false)
        // Bounds and start date are year-month-day strings; with no stored date the picker starts
        // on today.
        binding.datePicker.setDate("1900-01-01", "2100-12-31", (viewModel.date ?: Date()).toYMDString())
        // The picked date arrives as three parts, which are passed in order to DateFactory.create.
        binding.datePicker.setListener { viewModel.onDateChanged(DateFactory.create(it[0], it[1], it[2])) }

        // The shelf life runs from 1 to 99 units; days, months and years are unit codes 0, 1 and 2.
        viewModel.onExpireNumChanged(1)
        // Picker index i stands for i + 1 units, so index 0 is 1 and index 4 sends 5. The call
        // above gives the view model that starting 1 even if the user never scrolls.
        binding.expireNumPicker.setData((1..99).toList(), 0) { viewModel.onExpireNumChanged(it + 1) }
        // The unit index goes to the view model unchanged, so index 0 means days.
        binding.expireUnitPicker.setData(
            listOf(context.getString(R.string.day), context.getString(R.string.month), context.getString(R.string.year)), 0
        ) { viewModel.onExpireUnitChanged(it) }
        // Starts hidden; the switch listener below shows it and tells the view model in the same
        // step.
        binding.expireDateLayout.visibility = View.GONE
        binding.expireSwitch.setOnCheckedChangeListener { _, checked ->
            viewModel.onExpireCheckChanged(checked)
            binding.expireDateLayout.visibility = if (checked) View.VISIBLE else View.GONE
        }

        binding.clearButton.setOnSafeClickListener { viewModel.onClearClick() }
        binding.closeButton.setOnSafeClickListener { viewModel.onCloseClick() }
        binding.saveButton.setOnSafeClickListener { viewModel.onSaveClick() }
        // The sheet closes on each emission of this stream, not from the close button's listener
        // directly.
        compositeDisposable.add(viewModel.onCloseClick.subscribe { dismiss() })
    }
}
