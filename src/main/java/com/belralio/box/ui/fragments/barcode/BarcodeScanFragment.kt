/*
 * Camera barcode scanning screen: the scanner view runs only while the fragment is resumed, and
 * each decoded result stops the camera and goes as text to the view model. The view model answers
 * through Rx streams that drive a loading overlay and non-cancelable dialogs for book or good
 * lookups, add results and format errors. Each dialog button restarts scanning, asks the view
 * model to add the shown item, or finishes the activity, so the camera stays off while a dialog is
 * open. All subscriptions are collected in the base class's compositeDisposable.
 */
package com.belralio.box.ui.fragments.barcode

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.zxing.Result
import com.belralio.box.R
import com.belralio.box.databinding.FragmentBarcodeScanBinding
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.utils.MessageUtil

class BarcodeScanFragment : BaseFragment() {

    private lateinit var binding: FragmentBarcodeScanBinding
    /**
     * Holds the instance given to newInstance until setupRx replaces it with the one returned by
     * ViewModelProvider.
     */
    private lateinit var viewModel: BarcodeScanViewModel

    companion object {
        /**
         * Sets viewModel on the new fragment, which setupRx needs before it can build the factory
         * and subscribe.
         */
        fun newInstance(viewModel: BarcodeScanViewModel) = BarcodeScanFragment().apply {
            this.viewModel = viewModel
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_barcode_scan, container, false)
        // Uses the view's lifecycle, not the fragment's, so binding expressions stop updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Starting here and stopping in onPause limits camera use to the time the screen is in the
        // foreground.
        startScan()
    }

    override fun onPause() {
        super.onPause()
        stopScan()
    }

    override fun setupUI() {

    }

    override fun setupRx() {
        // ViewModelProvider returns the instance already stored for this fragment if one exists;
        // otherwise it creates one through the factory built from the passed view model.
        viewModel = ViewModelProvider(this, viewModelFactory(this, viewModel))[BarcodeScanViewModel::class.java]
        binding.viewModel = viewModel

        compositeDisposable.add(
            viewModel.isLoading.distinctUntilChanged().subscribe {
                binding.loadingLayout.visibility = if (it) View.VISIBLE else View.GONE
            }
        )

        compositeDisposable.add(
            viewModel.onGetBookInfoSuccess.subscribe {
                // The dialog cannot be dismissed by back or outside taps, because its buttons are
                // the only path back to scanning or to adding the book.
                AlertDialog.Builder(activity)
                    .setCancelable(false)
                    .setTitle(getString(R.string.isbn_info))
                    .setMessage(it.toString())
                    .setNegativeButton(getString(R.string.cancel)) { _: DialogInterface, _: Int ->
                        startScan()
                    }
                    .setPositiveButton(getString(R.string.create)) { _: DialogInterface, _: Int ->
                        viewModel.prepareAddBook(it)
                    }
                    .create()
                    .show()
            }
        )

        compositeDisposable.add(
            viewModel.onGetBookInfoError.subscribe {
                // After a failed lookup the single button simply resumes scanning.
                AlertDialog.Builder(activity)
                    .setCancelable(false)
                    .setTitle(getString(R.string.barcode_get_isbn_info_failed))
                    .setPositiveButton(getString(R.string.sure)) { _: DialogInterface, _: Int ->
                        startScan()
                    }
                    .create()
                    .show()
            }
        )

        compositeDisposable.add(
            viewModel.onGetGoodInfoSuccess.subscribe {
                AlertDialog.Builder(activity)
                    .setCancelable(false)
                    .setTitle(getString(R.string.good_info))
                    .setMessage(it.toString())
                    .setNegativeButton(getString(R.string.cancel)) { _: DialogInterface, _: Int ->
                        startScan()
                    }
                    .setPositiveButton(getString(R.string.create)) { _: DialogInterface, _: Int ->
                        viewModel.prepareAddGood(it)
                    }
                    .create()
                    .show()
            }
        )

        compositeDisposable.add(
            viewModel.onGetGoodInfoError.subscribe {
                AlertDialog.Builder(activity)
                    .setCancelable(false)
                    .setTitle(getString(R.string.barcode_get_good_info_failed))
                    .setPositiveButton(getString(R.string.sure)) { _: DialogInterface, _: Int ->
                        startScan()
                    }
                    .create()
                    .show()
            }
        )

        compositeDisposable.add(
            viewModel.onAddItemSuccess.subscribe {
                // Quit ends the hosting activity; continue restarts the camera for the next item.
                AlertDialog.Builder(activity)
                    .setCancelable(false)
                    .setTitle(getString(R.string.item_add_success))
                    .setNegativeButton(getString(R.string.quit)) { _: DialogInterface, _: Int ->
                        activity?.finish()
                    }
                    .setPositiveButton(getString(R.string.continue_create)) { _: DialogInterface, _: Int ->
                        startScan()
                    }
                    .create()
                    .show()
            }
        )

        compositeDisposable.add(
            viewModel.onAddItemError.subscribe {
                // The error is turned into readable text by MessageUtil before it is shown as the
                // message.
                val errorMsg = MessageUtil.errorDescriptionOf(it)
                AlertDialog.Builder(activity)
                    .setCancelable(false)
                    .setTitle(R.string.item_add_fail)
                    .setMessage(errorMsg)
                    .setPositiveButton(getString(R.string.sure)) { _: DialogInterface, _: Int ->
                        startScan()
                    }.create().show()
            }
        )

        compositeDisposable.add(
            viewModel.onResultFormatError.subscribe {
                // The emitted value is used directly as the title, and the button label comes from
                // the extensions getString rather than the fragment's.
                AlertDialog.Builder(activity)
                    .setCancelable(false)
                    .setTitle(it)
                    .setPositiveButton(com.belralio.box.extensions.getString(R.string.sure)) { _: DialogInterface, _: Int ->
                        startScan()
                    }
                    .create()
                    .show()
            }
        )
    }

    private fun startScan() {
        // The handler is attached again on each start, so results keep reaching handleResult after
        // every restart.
        binding.scanView.setResultHandler(this::handleResult)
        binding.scanView.startCamera()
    }

    private fun stopScan() {
        binding.scanView.stopCamera()
    }

    private fun handleResult(result: Result) {
        // The camera stops before the text is handed on, so no further scans arrive while the view
        // model works or a dialog is shown.
        stopScan()
        viewModel.handleResult(result.text)
    }
}
