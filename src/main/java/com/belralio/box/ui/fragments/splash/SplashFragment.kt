/*
 * Splash screen that asks its view model for the remote config and reacts to each outcome stream:
 * maintenance, forced or optional update, a notice, or an error. When no dialog blocks launch, it
 * checks the user-policy agreement before opening either the root or the guide activity. setupRx
 * subscribes to every stream and puts each disposable in compositeDisposable, and
 * startActionOnActivityCreated fires the first request. Update buttons go through
 * downloadOrGoToStore, which either opens a market listing or stores the URL and passes the
 * storage-permission check before DownloadController queues the download.
 */
package com.belralio.box.ui.fragments.splash

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.constants.AppChannel
import com.belralio.box.constants.RequestCode
import com.belralio.box.databinding.FragmentSplashBinding
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.extensions.viewModelFactory
import app.model2.ConfigInfo
import com.belralio.box.ui.activities.GuideActivity
import com.belralio.box.ui.activities.RootActivity
import com.belralio.box.ui.base.BaseFragment
import com.belralio.box.ui.customviews.dialog.PolicyDialog
import com.belralio.box.utils.DownloadController
import com.belralio.box.utils.MessageUtil
import com.umeng.commonsdk.UMConfigure

class SplashFragment : BaseFragment() {

	companion object {
		/**
		 * setupRx later hands this same instance to viewModelFactory, so a fragment built without
		 * newInstance reaches the lateinit viewModel uninitialized and throws
		 * UninitializedPropertyAccessException.
		 */
		fun newInstance(viewModel: SplashViewModel): SplashFragment {
			val fragment = SplashFragment()
			fragment.viewModel = viewModel
			return fragment
		}
	}

	/**
	 * Set by checkDownload and read by startDownload and showDownloadToast, so the URL survives
	 * the asynchronous permission request in between.
	 */
	private var appDownloadUrl: String? = null
	private lateinit var binding: FragmentSplashBinding
	private lateinit var viewModel: SplashViewModel
	private lateinit var downloadController: DownloadController
	private var isDownloading = false

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// setupRx writes binding.viewModel and the loading layout, so it relies on this inflation
		// having run first.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false)
		binding.lifecycleOwner = viewLifecycleOwner
		return binding.root
	}

	override fun setupRx() {
		// Reassigned to the instance the provider keeps for this fragment, so the field and the
		// binding share one view model.
		viewModel =
			ViewModelProvider(
				this,
				viewModelFactory(viewModel)
			).get(SplashViewModel::class.java)
		binding.viewModel = viewModel
		// distinctUntilChanged drops repeated equal values, so the loading layout only changes
		// when the state flips.
		viewModel.isLoading.distinctUntilChanged()
			.subscribe { isLoading ->
				binding.layoutLoading.loadingLayout.visibility =
					if (isLoading) View.VISIBLE else View.GONE
			}.let { compositeDisposable.add(it) }

		viewModel.onComplete.subscribe {
			startApp()
		}.let { compositeDisposable.add(it) }

		// A non-empty notice shows a dialog that can't be cancelled, so launch waits until its one
		// button is tapped; a null or empty notice goes straight to the agreement check.
		viewModel.onCheckUpdateComplete.subscribe {
			if (it.notice.isNullOrEmpty()) {
				checkUserAgreementInfoAndStartApp()
			} else {
				AlertDialog.Builder(requireContext()).setMessage(it.notice)
					.setPositiveButton(getString(R.string.sure)) { _, _ ->
						checkUserAgreementInfoAndStartApp()
					}
					.setCancelable(false)
					.create().show()
			}
		}.let { compositeDisposable.add(it) }

		viewModel.onForceUpdate.subscribe {
			showForceUpdateDialog(it)
		}.let { compositeDisposable.add(it) }

		viewModel.onInMaintaince.subscribe {
			showInMaintaince(it)
		}.let { compositeDisposable.add(it) }

		viewModel.onHasNewVersion.subscribe {
			showHasNewVersionDialog(it)
		}.let { compositeDisposable.add(it) }

		viewModel.needShowAgreement.subscribe {
			showAgreement(it.lastUserAgreementDate)
		}.let { compositeDisposable.add(it) }

		// The error dialog can't be dismissed, so the user must either quit, which finishes the
		// activity, or retry, which sends the config request again.
		viewModel.onError.subscribe {
			AlertDialog.Builder(requireContext())
				.setMessage(MessageUtil.errorDescriptionOf(it))
				.setNegativeButton(getString(R.string.quit)) { _, _ ->
					activity?.finish()
				}
				.setPositiveButton(getString(R.string.retry)) { _, _ ->
					getConfig()
				}
				.setCancelable(false)
				.create().show()
		}.let { compositeDisposable.add(it) }

	}

	override fun startActionOnActivityCreated() {
		getConfig()
	}

	private fun getConfig() {
		// With no attached context the request is skipped, so a retry tapped while detached does
		// nothing.
		if (context != null) {
			viewModel.getConfig("2.0.0")
		}
	}

	/**
	 * Compares the stored agreement time with the config's published date as plain strings, so
	 * equal strings start the app and any other published string shows the agreement with that
	 * string.
	 */
	private fun checkUserAgreementInfoAndStartApp() {
		val userAgreeTime = AppLocalDataSource.App.lastUserAgreeUserPolicyTime
		val lastPublishedUserPolicyTime =
			BoxApplication.shared.config.lastUserPolicyPublishDate
		// An empty stored time means the user never agreed. With no published date the app
		// starts without showing the agreement.
		if (userAgreeTime.isEmpty()) {
			lastPublishedUserPolicyTime?.let { it1 ->
				showAgreement(it1)
			} ?: startApp()
		} else {
			// A published date that differs from the stored one, older or newer, shows the
			// agreement again. A null published date shows nothing and calls startApp, so
			// launch goes on.
			if (lastPublishedUserPolicyTime != userAgreeTime) {
				lastPublishedUserPolicyTime?.let { it1 ->
					showAgreement(it1)
				} ?: startApp()
			} else {
				startApp()
			}
		}
	}

	/**
	 * The analytics and crash-report setup runs before navigation on every launch path.
	 */
	private fun startApp() {
		// UMeng
		BoxApplication.shared.config.let { UMConfigure.init(BoxApplication.shared, it.umengAppKey, it.channel.value, 1, it.umengPushSecret) }

		// 初始化异常捕获
		BoxApplication.shared.initCrashReport()

		if (AppLocalDataSource.App.needReLoginOnVersionUpdate) {
			// 版本更新后，需要清除所有数据，重新登录
			AppLocalDataSource.clear()
			// Writing false after the clear means the wipe and the trip to the guide happen on
			// only one launch.
			AppLocalDataSource.App.needReLoginOnVersionUpdate = false
			pushGuide()
		} else {
			// Logged-in users go to the root screen; everyone else goes to the guide.
			if (AppLocalDataSource.isLogin() && !AppLocalDataSource.App.needReLoginOnVersionUpdate) {
				pushRoot()
			} else {
				pushGuide()
			}
		}
	}

	private fun pushRoot() {
		startActivity(
			Intent(
				activity,
				RootActivity::class.java
			)
		)
		// Finishing the host activity after starting the next one keeps back navigation from
		// returning to the splash.
		activity?.finish()
	}

	private fun pushGuide() {
		startActivity(
			Intent(
				activity,
				GuideActivity::class.java
			)
		)
		activity?.finish()
	}

	/**
	 * The callbacks are given in this order: finish the activity, save the agreed date through the
	 * view model, then open the user policy page and the privacy policy page in a browser, each
	 * showing any thrown error through MessageUtil.
	 */
	private fun showAgreement(lastUserAgreementDate: String) {
		PolicyDialog(
			requireContext(),
			{
				activity?.finish()
			}, {
				viewModel.saveUserAgreeTime(lastUserAgreementDate)
			}, {
				try {
					val browserIntent = Intent(
						Intent.ACTION_VIEW,
						Uri.parse(getString(R.string.url_user_policy))
					)
					startActivity(browserIntent)
				} catch (exception: Throwable) {
					MessageUtil.showError(exception)
				}
			}, {
				try {
					val browserIntent = Intent(
						Intent.ACTION_VIEW,
						Uri.parse(getString(R.string.url_private_policy))
					)
					startActivity(browserIntent)
				} catch (exception: Throwable) {
					MessageUtil.showError(exception)
				}
			}
		).show()
	}

	/**
	 * The only button is update and the dialog can't be cancelled, so a forced update leaves no
	 * path into the app.
	 */
	private fun showForceUpdateDialog(config: ConfigInfo) {
		AlertDialog.Builder(requireContext())
			.setTitle(getString(R.string.has_new_version_with_no, config.lastVersion))
			.setMessage(config.whatIsNew)
			.setPositiveButton(getString(R.string.update)) { _, _ ->
				downloadOrGoToStore(config.updateUrl)
			}
			.setCancelable(false)
			.create().show()
	}

	private fun showInMaintaince(config: ConfigInfo) {
		AlertDialog.Builder(requireContext())
			.setTitle(getString(R.string.in_maintaince))
			.setMessage(config.maintainceMessage)
			.setPositiveButton(getString(R.string.sure)) { _, _ ->
				activity?.finish()
			}
			.setCancelable(false)
			.create().show()
	}

	/**
	 * Cancel continues to the agreement check, so this update is optional, unlike the forced one.
	 */
	private fun showHasNewVersionDialog(config: ConfigInfo) {
		AlertDialog.Builder(requireContext())
			.setTitle(getString(R.string.has_new_version_with_no, config.lastVersion))
			.setMessage(config.whatIsNew)
			.setNegativeButton(getString(R.string.cancel)) { _, _ ->
				checkUserAgreementInfoAndStartApp()
			}
			.setPositiveButton(getString(R.string.update)) { _, _ ->
				downloadOrGoToStore(config.updateUrl)
			}
			.setCancelable(false)
			.create().show()
	}

	private fun downloadOrGoToStore(url: String?) {
		// The listed channels always download the package directly. Other channels try a market
		// details link and fall back to a direct download when no activity resolves it.
		when (BoxApplication.shared.config.channel) {
			AppChannel.Box,
			AppChannel.Huawei,
			AppChannel.YingYongBao,
			AppChannel.Three60,
			AppChannel.Samsung,
			AppChannel.LianXiang -> {
				checkDownload(url)
			}
			else -> {
				val intent = Intent(Intent.ACTION_VIEW)
				intent.data = Uri.parse("market://details?id=" + requireContext().packageName)
				if (intent.resolveActivity(requireActivity().packageManager) != null) {
					startActivity(intent)
				} else {
					checkDownload(url)
				}
			}
		}
	}

	private fun checkDownload(url: String?) {
		this.appDownloadUrl = url
		checkStoragePermission()
	}

	private fun startDownload() {
		appDownloadUrl?.let { url ->
			isDownloading = true
			// Takes the text after the last slash, so a path ending in /app.apk gives app.apk; a
			// URL ending in a slash gives an empty name, and one without a slash gives the whole
			// string.
			val fileName = url.substringAfterLast("/")
			downloadController = DownloadController(requireContext(), url, fileName)
			downloadController.enqueueDownload()
			showDownloadToast()
		}
	}

	private fun showDownloadToast() {
		appDownloadUrl?.let { url ->
			val appName = url.substringAfterLast("/")
			Toast.makeText(requireContext(), "$appName${getString(R.string.downloading)}", Toast.LENGTH_LONG).show()
		}
	}

	/*
 * 下载文件时，检测是否授予请求SD卡读写权限
 */
	private fun checkStoragePermission() {
		// From Android R upward the download starts without a permission check. Below that, a null
		// context makes the comparison false and the permission is requested; its answer arrives
		// in onRequestPermissionsResult.
		if (context?.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
			== PackageManager.PERMISSION_GRANTED
			|| Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
		) {
			startDownload()
		} else {
			requestPermissions(
				arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
				RequestCode.PermissionWriteExternalStorage.value
			)
		}
	}

	override fun onRequestPermissionsResult(
		requestCode: Int,
		permissions: Array<out String>,
		grantResults: IntArray
	) {
		when (requestCode) {
			RequestCode.PermissionWriteExternalStorage.value -> {
				// Only exactly one granted result starts the download. An empty result array, as
				// from an interrupted request, counts as denied and shows the toast. Other request
				// codes are ignored.
				if ((grantResults.size == 1
							&& grantResults[0] == PackageManager.PERMISSION_GRANTED)
				) {
					startDownload()
				} else {
					Toast.makeText(
						requireContext(),
						getString(R.string.storage_permission_denied),
						Toast.LENGTH_LONG
					).show()
				}
			}
		}

	}

}
