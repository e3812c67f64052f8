/*
 * Runs a camera barcode scanner screen tied to AddItemViewModel. Before init it checks the camera
 * permission and, if that is missing, asks through PermissionHelper with scan tips and two
 * PermissionTipCallback instances. onInitData obtains the view model and subscribes
 * ScanEventHandler instances to the item repository and seven view-model event streams, all
 * observed on the main thread. The camera runs only between onResume and onPause, and binding must
 * be inflated in onCreateView before either of them.
 */
package app.additem

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.ui.fragments.BaseFragment
import app.binding.ScannerBinding
import com.belralio.box.R
import com.belralio.box.datasources.local.DataSourceUtils
import app.model.TipKind
import app.image.PermissionHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import matching.ActivityUtils

class ScanFragment : BaseFragment() {

    /**
     * This is a field initializer because AndroidX requires activity-result registration before
     * the fragment is created; the same ScanResultHandler type also receives scan results in
     * startScanner.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), ScanResultHandler(this))
    lateinit var binding: ScannerBinding
    lateinit var viewModel: AddItemViewModel

    override fun onPreInit() {
        val context = requireContext()
        // Show the camera tips only when the camera permission is missing
        if (!listOf(Manifest.permission.CAMERA).all {
                context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
            }
        ) {
            PermissionHelper.requestWithTips(
                requireActivity(),
                TipKind.FirstRequestScanTips,
                PermissionTipCallback(this, 0),
                PermissionTipCallback(this, 1)
            )
        }
    }

    override fun onInitData() {
        // The factory is built from the view model that was set before this call
        viewModel = ViewModelProvider(viewModelStore, ActivityUtils.viewModelFactory(this, viewModel), defaultViewModelCreationExtras).get(
            AddItemViewModel::class.java)
        binding.apply {
            // Every stream is switched to the main thread before its handler runs, and each
            // Disposable is collected in disposables; the handlers differ only by their number.
            disposables.add(
                DataSourceUtils.observe(viewModel.itemRepository, viewModel.itemRepository)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ScanEventHandler(this@ScanFragment, 0))
            )
            disposables.add(
                viewModel.messageEvent.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ScanEventHandler(this@ScanFragment, 7))
            )
            disposables.add(
                viewModel.saveEvent.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ScanEventHandler(this@ScanFragment, 1))
            )
            disposables.add(
                viewModel.finishEvent.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ScanEventHandler(this@ScanFragment, 2))
            )
            disposables.add(
                viewModel.progressEvent.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ScanEventHandler(this@ScanFragment, 3))
            )
            disposables.add(
                viewModel.itemAddedEvent.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ScanEventHandler(this@ScanFragment, 4))
            )
            disposables.add(
                viewModel.pageEvent.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ScanEventHandler(this@ScanFragment, 5))
            )
            disposables.add(
                viewModel.cancelEvent.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ScanEventHandler(this@ScanFragment, 6))
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_barcode_scan, container, false)
        binding.apply {
            // Setting the view lifecycle owner lets data-bound values in the layout update only
            // while the view exists.
            lifecycleOwner = viewLifecycleOwner

        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        stopScanner()
    }

    override fun onResume() {
        super.onResume()
        startScanner()
    }

    fun startScanner() {
        // A fresh ScanResultHandler is set each time before the camera starts, because onPause
        // stops the camera and onResume calls this again.
        binding.mScannerView.setResultHandler(ScanResultHandler(this))
        binding.mScannerView.startCamera()
    }

    fun stopScanner() {
        binding.mScannerView.stopCamera()
    }

}
