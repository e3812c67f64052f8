/*
 * Builds a settings screen whose switches mirror preference values held by a SettingViewModel and
 * write changes back through it, plus rows that open other settings activities. A caller creates
 * the fragment with newInstance, so the view model exists before setupUI reads it and before
 * setupRx wraps it in a factory. setupRx subscribes to the view model's loading, export and sync
 * streams. An exported file is offered in a dialog and can be sent through a share chooser, and a
 * finished sync calls restart. Simple mode and the user id check read AppLocalDataSource directly.
 */
package com.belralio.box.ui.fragments.setting

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.databinding.FragmentSettingBinding
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.extensions.getStackFragment
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.activities.AdminReviewItemsActivity
import com.belralio.box.ui.activities.AdminStatisticActivity
import com.belralio.box.ui.activities.BoxCategorySettingActivity
import com.belralio.box.ui.activities.ItemListSettingActivity
import com.belralio.box.ui.activities.ItemSelectableRenameActivity
import com.belralio.box.ui.activities.ItemSelectableSettingActivity
import com.belralio.box.ui.activities.LanguageActivity
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.utils.MessageUtil
import ui.settings.MediaPickerTypeActions
import java.io.File

class SettingFragment : BaseFragment() {

    private lateinit var binding: FragmentSettingBinding
    /**
     * Public and lateinit: newInstance must assign it before setupUI or setupRx runs, or reading
     * it throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SettingViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false)
        // Gives data-binding expressions in the layout the view's lifecycle, so they follow the
        // view rather than the fragment instance, which can outlive its view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun setupUI() {
        binding.toolBar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        binding.toolBar.setNavigationOnClickListener {
            getStackFragment()?.pop()
        }

        // Each switch gets its stored value before its listener is attached, so seeding the
        // initial state does not call the view model setters.
        binding.boxPublicSwitch.isChecked = viewModel.isBoxDefaultPublic
        binding.itemAddHideScanSwitch.isChecked = viewModel.isHideScanAdd
        binding.setUnionTitleWhenAddMutiItemSwitch.isChecked = viewModel.isSetUnionItemInfoBeforeAddMutiItems
        binding.setDifferentColorOnPayStatusSwitch.isChecked = viewModel.isDifferentColorWhenPayStatusDifferent
        binding.boxPublicSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setPublic(isChecked)
        }
        binding.itemAddHideScanSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setHideScanAdd(isChecked)
        }
        binding.setUnionTitleWhenAddMutiItemSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setUnionTitleWhenAddMutiItems(isChecked)
        }
        binding.setDifferentColorOnPayStatusSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setDifferentColorOnItemPayStatus(isChecked)
        }
        // Simple mode is read from and written to AppLocalDataSource directly instead of going through the
        // view model.
        binding.simpleModeSwitch.isChecked = AppLocalDataSource.App.isSimpleMode
        // Turning simple mode on also forces boxes to default to private, while turning it off
        // leaves the public setting as it is. Either way, restart is called after the new value is
        // stored.
        binding.simpleModeSwitch.setOnCheckedChangeListener { _, isChecked ->
            AppLocalDataSource.App.isSimpleMode = isChecked
            if (isChecked) {
                viewModel.setPublic(false)
            }
            restart()
        }
        binding.boxCategorySettingLayout.setOnSafeClickListener { pushBoxCategorySetting() }
        binding.itemSelectableItemsRenameLayout.setOnSafeClickListener { pushItemSelectableItemsRename() }
        binding.itemSelectableItemsSettingLayout.setOnSafeClickListener { pushItemSelectableItemsSetting() }
        binding.itemListDisplayLayout.setOnSafeClickListener { pushItemListDisplaySetting() }
        binding.languageLayout.setOnSafeClickListener { startActivity(Intent(activity, LanguageActivity::class.java)) }
        binding.mediaPickerTypeLayout.setOnSafeClickListener { MediaPickerTypeActions(this, 16).invoke(it) }
        // Progress and outcome come back through isLoading, onSyncDataError and
        // onSyncDataComplete, which are subscribed in setupRx.
        binding.syncDataLayout.setOnSafeClickListener { viewModel.syncData() }
        // exportData returns nothing here; the produced file arrives later through
        // onExportSuccess, which opens shareFile.
        binding.exportLayout.setOnSafeClickListener {
            viewModel.exportData()
            if (AppLocalDataSource.userId == 12L) {
                val intent = Intent(activity, AdminReviewItemsActivity::class.java)
                startActivity(intent)
                activity?.finish()
            }
        }
        binding.importLayout.setOnSafeClickListener {
            // The import row only shows an information dialog. The tip text is followed, on a new
            // line, by the customer service contact from the application config, and the dialog's
            // single button just dismisses it.
            val message = getString(R.string.setting_import_tips) + "\n" + BoxApplication.shared.config.customerService
            AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle(getString(R.string.setting_import_developing))
                .setMessage(message)
                .setPositiveButton(getString(R.string.sure)) { _: DialogInterface, _: Int -> }
                .create()
                .show()
        }

        // The two admin rows are made visible and clickable only when the stored user id equals
        // 12; otherwise they keep the visibility set in the layout.
        if (AppLocalDataSource.userId == 12L) {
            binding.adminReviewItemsLayout.visibility = View.VISIBLE
            binding.adminReviewItemsLayout.setOnSafeClickListener {
                val intent = Intent(activity, AdminReviewItemsActivity::class.java)
                startActivity(intent)
            }

            binding.adminStatisticInfoLayout.visibility = View.VISIBLE
            binding.adminStatisticInfoLayout.setOnSafeClickListener {
                val intent = Intent(activity, AdminStatisticActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun setupRx() {
        // The factory is built from the view model already in the field, so this line relies on
        // newInstance having set it. The provider's result then replaces the field and is handed
        // to the binding.
        viewModel = ViewModelProvider(this, viewModelFactory(viewModel)).get(SettingViewModel::class.java)
        binding.viewModel = viewModel

        // distinctUntilChanged skips repeated values, so the loading overlay is only toggled when
        // the state actually flips. Every subscription here goes into compositeDisposable so they
        // can be disposed together.
        compositeDisposable.add(
            viewModel.isLoading
                .distinctUntilChanged()
                .subscribe { loading ->
                    binding.layoutLoading.loadingLayout.visibility = if (loading) View.VISIBLE else View.GONE
                }
        )

        compositeDisposable.add(
            viewModel.onExportSuccess
                .subscribe { file ->
                    shareFile(file)
                }
        )

        compositeDisposable.add(
            viewModel.onSyncDataError
                .subscribe { error ->
                    MessageUtil.showError(error)
                }
        )

        // A completed sync calls restart, the same call the simple mode switch makes.
        compositeDisposable.add(
            viewModel.onSyncDataComplete
                .subscribe {
                    restart()
                }
        )
    }

    /**
     * Shows where the exported file was written, with the "/storage/emulated/0" prefix replaced by
     * a fixed label. For example, "/storage/emulated/0/Download/a.xlsx" becomes the label followed
     * by "/Download/a.xlsx". The dialog is not cancelable, so Close, which does nothing, or Send,
     * which calls shareExcel, must be pressed.
     */
    private fun shareFile(file: File) {
        var message = file.path
        message = message.replace("/storage/emulated/0", "我的手机")
        AlertDialog.Builder(activity)
            .setCancelable(false)
            .setTitle(getString(R.string.export_succ))
            .setMessage(message)
            .setNegativeButton(getString(R.string.close), { _: DialogInterface?, _: Int -> })
            .setPositiveButton(getString(R.string.send), { _: DialogInterface?, _: Int -> shareExcel(file) })
            .create()
            .show()
    }

    private fun shareExcel(file: File) {
        try {
            // getUriForFile needs the authority string to match a provider declared by the app and
            // the file to lie inside a path that provider shares. Otherwise it throws, and the
            // catch below shows send_failed instead of letting the exception escape.
            val uri = FileProvider.getUriForFile(BoxApplication.shared, "com.belralio.box.provider", file)
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/*"
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_excel_to)))
        } catch (e: Exception) {
            MessageUtil.showErrorMessage(getString(R.string.send_failed))
        }
    }

    /**
     * Each of the four push methods starts one settings activity with no extras and leaves this
     * fragment in place.
     */
    private fun pushItemListDisplaySetting() {
        val intent = Intent(activity, ItemListSettingActivity::class.java)
        startActivity(intent)
    }

    private fun pushBoxCategorySetting() {
        val intent = Intent(activity, BoxCategorySettingActivity::class.java)
        startActivity(intent)
    }

    private fun pushItemSelectableItemsRename() {
        val intent = Intent(activity, ItemSelectableRenameActivity::class.java)
        startActivity(intent)
    }

    private fun pushItemSelectableItemsSetting() {
        val intent = Intent(activity, ItemSelectableSettingActivity::class.java)
        startActivity(intent)
    }

    companion object {

        /**
         * Creates the fragment and sets its view model before any lifecycle callback runs, which
         * both setupUI and setupRx depend on.
         */
        fun newInstance(viewModel: SettingViewModel): SettingFragment {
            val f = SettingFragment()
            f.viewModel = viewModel
            return f
        }
    }
}
