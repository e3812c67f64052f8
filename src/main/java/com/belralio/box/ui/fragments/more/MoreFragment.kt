/*
 * A settings-style screen that inflates a data-bound layout, sends each row tap to an activity
 * launch or a view model action, and keeps two switches in step with stored or system state. The
 * binding and viewModel fields are shared by every method, so onCreateView must have created the
 * binding before setupUI, setupRx or onResume touch it. Switch listeners are always detached
 * before a switch is changed in code and reattached afterwards, so only user taps reach the view
 * model or open system settings. Streams from the view model drive the loading views, the
 * clear-cache confirmation and the rollback of a failed recommend change.
 */
package com.belralio.box.ui.fragments.more

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.constants.ExtraKey
import com.belralio.box.constants.RequestCode
import com.belralio.box.databinding.FragmentMoreBinding
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.datasources.local.ItemLocalDataSource
import com.belralio.box.extensions.getStackFragment
import com.belralio.box.extensions.setOnSafeClickListener
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.activities.AccountManagerActivity
import com.belralio.box.ui.activities.JoinUsActivity
import com.belralio.box.ui.activities.SuggestActivity
import com.belralio.box.ui.activities.ThanksActivity
import com.belralio.box.ui.activities.VersionActivity
import com.belralio.box.ui.activities.WebActivity
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.utils.MessageUtil
import com.belralio.box.utils.QrCodeUtil

class MoreFragment : BaseFragment() {

    private lateinit var binding: FragmentMoreBinding
    private lateinit var viewModel: MoreViewModel

    companion object {
        /**
         * The given view model only seeds the lateinit field: setupRx passes it to
         * viewModelFactory and replaces the field with the instance ViewModelProvider returns. A
         * fragment created any other way has no value in the field when setupRx reads it.
         */
        fun newInstance(viewModel: MoreViewModel): MoreFragment =
            MoreFragment().apply {
                this.viewModel = viewModel
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false)
        // Tying bindings to the view lifecycle rather than the fragment stops data-bound updates
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun setupUI() {
        binding.toolBar.navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
        binding.toolBar.setNavigationOnClickListener {
            // With no stack fragment found the safe call skips the pop, so the back icon does
            // nothing.
            val stackFragment = getStackFragment()
            stackFragment?.pop()
        }
        binding.versionLayout.setOnSafeClickListener { pushVersion() }
        binding.suggestLayout.setOnSafeClickListener { pushSuggest() }
        binding.joinUsLayout.setOnSafeClickListener { pushJoinUs() }
        binding.userPolicyLayout.setOnSafeClickListener { pushPolicy() }
        binding.privacyLayout.setOnSafeClickListener { pushPrivacy() }
        binding.thanksLayout.setOnSafeClickListener { pushThanks() }
        binding.appRateLayout.setOnSafeClickListener { pushAppRate() }
        binding.clearCacheLayout.setOnSafeClickListener { viewModel.onClearCacheClick() }
        binding.quitButton.setOnSafeClickListener {
            // The dialog is not cancelable, so only its buttons close it; the negative one just
            // dismisses and only the positive one signs out.
            AlertDialog.Builder(activity as Context)
                .setCancelable(false)
                .setTitle(getString(R.string.tips_sure_to_quit))
                .setNegativeButton(getString(R.string.cancel)) { _, _ -> }
                .setPositiveButton(getString(R.string.sure)) { _, _ -> signOut() }
                .create().show()
        }
        binding.accountLayout.setOnSafeClickListener { pushAccount() }
        binding.shareAppLayout.setOnSafeClickListener { shareApp() }

        // Both switches get their starting state before any checked listener is attached, so these
        // assignments never call setAllowRecommend or open settings.
        binding.recommendSwitch.isChecked = AppLocalDataSource.App.isAllowRecommend
        binding.notificationSwitch.isChecked =
            NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()

        // Only the recommend listener is added here; the notification listener is attached in
        // onResume after that switch is re-synced.
        addRecommendCheckedListener()
    }

    private fun addRecommendCheckedListener() {
        binding.recommendSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setAllowRecommend(isChecked)
        }
    }

    private fun removeRecommendCheckedListener() {
        binding.recommendSwitch.setOnCheckedChangeListener(null)
    }

    private fun addNoticationCheckedListener() {
        // isChecked is ignored: any toggle opens the system screen, and the switch is only brought
        // back in line with the real setting in onResume.
        binding.notificationSwitch.setOnCheckedChangeListener { _, isChecked ->
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                intent.action = android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(
                    android.provider.Settings.EXTRA_APP_PACKAGE,
                    requireContext().packageName
                )
                intent.putExtra(
                    android.provider.Settings.EXTRA_CHANNEL_ID,
                    requireContext().applicationInfo.uid
                )
                intent.putExtra("app_package", requireContext().packageName)
                intent.putExtra("app_uid", requireContext().applicationInfo.uid)

                // If no activity handles the notification settings action, startActivity throws
                // and the catch block retries with the same intent retargeted at the app details
                // screen.
                startActivity(intent)

            } catch (e: Exception) {
                // Fall back to the app details screen
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                // The package URI scheme selects this app's details page on the system screen.
                intent.data = Uri.fromParts("package", requireContext().packageName, null)
                intent.putExtra("package", requireContext().packageName)

                startActivity(intent)

            }
        }
    }

    private fun removeNotificationCheckedListener() {
        binding.notificationSwitch.setOnCheckedChangeListener(null)
    }

    override fun setupRx() {
        // After this line viewModel is the provider-held instance, which is also handed to the
        // layout for its bindings.
        viewModel = ViewModelProvider(this, viewModelFactory(viewModel)).get(MoreViewModel::class.java)
        binding.viewModel = viewModel

        val isLoadingDisposable = viewModel
            .isLoading
            .distinctUntilChanged()
            .subscribe { isLoading -> binding.layoutLoading.loadingLayout.visibility = if (isLoading) { View.VISIBLE } else { View.GONE } }
        compositeDisposable.add(isLoadingDisposable)

        val isCacheLoadingDisposable = viewModel
            .isCacheLoading
            .distinctUntilChanged()
            .subscribe { isCacheLoading ->
                binding.cacheLoading.visibility = if (isCacheLoading) { View.VISIBLE } else { View.GONE }
                binding.cacheText.visibility = if (isCacheLoading) { View.GONE } else { View.VISIBLE }
            }
        compositeDisposable.add(isCacheLoadingDisposable)

        val onClearCacheClickDisposable = viewModel
            .onClearCacheClick
            .subscribe {
                AlertDialog.Builder(activity as Context)
                    .setCancelable(false)
                    .setTitle(getString(R.string.tips_sure_to_clear_cache))
                    .setNegativeButton(getString(R.string.cancel)) { _, _ -> }
                    .setPositiveButton(getString(R.string.sure)) { _, _ -> clearCache() }
                    .create().show()
            }
        compositeDisposable.add(onClearCacheClickDisposable)

        val onAllowRecommendErrorDisposable = viewModel
            .onAllowRecommendError
            .subscribe {
                MessageUtil.showError(it)
                // Revert the switch without triggering the listener again
                removeRecommendCheckedListener()
                // Inverting undoes the user's toggle: a switch turned on reads true and is set
                // back to false.
                binding.recommendSwitch.isChecked = !binding.recommendSwitch.isChecked
                addRecommendCheckedListener()
            }
        compositeDisposable.add(onAllowRecommendErrorDisposable)
    }

    override fun startActionOnActivityCreated() {
        // The cache size is requested once at start, and the cacheLoading stream above shows the
        // spinner while it is computed.
        viewModel.computeCacheSize()
    }

    override fun onResume() {
        super.onResume()

        // Without detaching first, assigning isChecked would fire the listener and open settings
        // again on every resume, including the return from that same settings screen.
        removeNotificationCheckedListener()
        binding.notificationSwitch.isChecked = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        addNoticationCheckedListener()
    }

    /**
     * Clearing local data and restarting run only inside the callback given to logout, so they
     * happen only when the view model calls it back.
     */
    private fun signOut() = viewModel.logout {
        // Sort order is saved before AppLocalDataSource.clear() so it survives the account data being wiped.
        ItemLocalDataSource.saveBoxAndItemSort()
        AppLocalDataSource.clear()
        restart()
    }

    private fun pushVersion() {
        startActivity(Intent(activity as Context, VersionActivity::class.java))
    }

    private fun pushSuggest() {
        startActivity(Intent(activity as Context, SuggestActivity::class.java))
    }

    private fun pushJoinUs() {
        startActivity(Intent(activity as Context, JoinUsActivity::class.java))
    }

    private fun pushThanks() {
        startActivity(Intent(activity as Context, ThanksActivity::class.java))
    }

    private fun pushAccount() {
        startActivity(Intent(activity as Context, AccountManagerActivity::class.java))
    }

    private fun shareApp() {
        // On a missing permission the request is sent and the method returns at once; the share
        // goes ahead only if the user taps again after granting.
        if (!checkPermission()) {
            MessageUtil.showErrorMessage(getString(R.string.need_permission))
            return
        }

        val url = BoxApplication.shared.config.webIndexUrl
        // A null bitmap skips sharing and shows the same copied-link message as the insert failure
        // below.
        val qrCodeBitmap = QrCodeUtil.createQRCode(url)

        if (qrCodeBitmap != null) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/jpeg"
            // insertImage saves the bitmap to the shared image store and returns its content URI
            // as a string, or null if the save fails.
            val bitmapPath = MediaStore.Images.Media.insertImage(
                activity?.contentResolver,
                qrCodeBitmap,
                getString(R.string.share_app_to),
                null
            ) ?: run { MessageUtil.showSuccessMessage(getString(R.string.tips_share_url_copied)); return }
            // A failed insert gives no path, and then only the copied-link message shows.
            val bitmapUri = Uri.parse(bitmapPath)
            shareIntent.putExtra(Intent.EXTRA_STREAM, bitmapUri)
            // Wrapping the intent in a chooser lets the user pick the target app each time, with
            // the share title as its header.
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_app_to)))
        } else {
            MessageUtil.showSuccessMessage(getString(R.string.tips_share_url_copied))
        }
    }

    private fun pushAppRate() {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("market://details?id=${requireContext().packageName}")
        }
        // resolveActivity returns null when no app handles market links, so the info message is
        // shown instead of a crash from startActivity.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        } else {
            MessageUtil.showInfoMessage(getString(R.string.tips_go_to_app))
        }
    }

    private fun pushPolicy() {
        val title = getString(R.string.user_policy_title)
        val url = getString(R.string.url_user_policy)
        val intent = Intent(activity as Context, WebActivity::class.java)
        // WebActivity reads the title and address under these ExtraKey values; pushPrivacy builds
        // the same intent with its own strings.
        intent.putExtra(ExtraKey.Title.value, title)
        intent.putExtra(ExtraKey.URL.value, url)
        startActivity(intent)
    }

    private fun pushPrivacy() {
        val title = getString(R.string.privacy_title)
        val url = getString(R.string.url_private_policy)
        val intent = Intent(activity as Context, WebActivity::class.java)
        intent.putExtra(ExtraKey.Title.value, title)
        intent.putExtra(ExtraKey.URL.value, url)
        startActivity(intent)
    }

    private fun clearCache() {
        viewModel.clearCache()
    }

    private fun checkPermission(): Boolean {
        // A detached fragment has a null context and counts as not allowed.
        val isWriteStorageAllowed =
            context != null && context!!.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        val permissionRequiredList = mutableListOf<String>()
        // The permission is asked for only below Android 11 (R); on R and later the list stays
        // empty and the method returns true even without the grant.
        if (!isWriteStorageAllowed && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            permissionRequiredList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        if (permissionRequiredList.isNotEmpty()) {
            requestPermissions(
                permissionRequiredList.toTypedArray(),
                RequestCode.PermissionCamera.value
            )
            // false means a request is pending, not denied; the grant result is not handled in
            // this method.
            return false
        } else {
            return true
        }
    }

}
