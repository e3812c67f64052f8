/*
 * Picks one dialog or a data sync from the intent's Operation. proceed then chooses between the
 * policy agreement, a sync after an upgrade, or leaving through onSyncFinished. Shared helper
 * classes handle the StartupViewModel streams and the dialog buttons, and each gets this activity
 * and a number. So the number, not the class, tells the buttons apart: the quit button is
 * ConfirmDialogListener 0 and retry is 1. All stream subscriptions sit in one CompositeDisposable
 * that onDestroy disposes.
 */
package com.belralio.box.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.model.SplashStatus
import app.model2.ConfigInfo
import app.prepare.ConfirmDialogListener
import app.prepare.PolicyLinkHandler
import app.prepare.PrepareCallbacks
import app.prepare.UpdateDialogListener
import app.viewmodel.launch.StartupViewModel
import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.databinding.CommonLoadingBinding
import com.belralio.box.datasources.local.AppLocalDataSource
import com.belralio.box.ui.customviews.dialog.PolicyDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Opened by the splash screen with an "Operation" (SplashStatus): shows the agreement, update,
 * maintenance, notice or error dialog, or syncs the user's data, then goes on to the main or the
 * guide screen.
 */
class PrepareActivity : AppCompatActivity() {

  lateinit var binding: CommonLoadingBinding
  lateinit var viewModel: StartupViewModel
  val disposables = CompositeDisposable()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.common_loading)
    viewModel = StartupViewModel()
    // Ids follow list order, from onLoadStart 0 to onFailure 9; onReady's 4 is also the id the
    // Notice branch invokes directly. Each callback is moved to the main thread.
    listOf(viewModel.onLoadStart to 0, viewModel.onStored to 1, viewModel.onError to 2, viewModel.onSortSaved to 3,
        viewModel.onReady to 4, viewModel.onMaintenance to 5, viewModel.loading to 6, viewModel.onNewVersion to 7,
        viewModel.onForceUpdate to 8, viewModel.onFailure to 9).forEach { (stream, id) ->
      disposables.add(stream.observeOn(AndroidSchedulers.mainThread()).subscribe(PrepareCallbacks(this, id)::invoke))
    }
    // Holds the agreement publish date or the error text, depending on Operation; null becomes an
    // empty string below.
    val message = intent.getStringExtra("Message")
    // May be absent, but the maintenance and update branches require it and throw on null.
    val config = intent.getSerializableExtra("Config") as ConfigInfo?
    when (SplashStatus.of(intent.getIntExtra("Operation", -1))) {
      SplashStatus.SyncData -> startSync()
      SplashStatus.Agreement -> showAgreement(message.orEmpty())
      SplashStatus.InMaintenance -> showMaintenance(config!!)
      SplashStatus.HasNewVersion -> showNewVersion(config!!)
      SplashStatus.ForceUpdate -> showForceUpdate(config!!)
      SplashStatus.Notice -> PrepareCallbacks(this, 4).invoke(config)
      SplashStatus.Error -> showError(message.orEmpty())
      // When no status matches the Operation value (a missing extra reads as -1), the activity
      // just closes.
      null -> finish()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    disposables.dispose()
  }

  fun startSync() {
    // Results come back through the streams subscribed in onCreate.
    viewModel.load()
  }

  /** Goes on past the dialogs: the agreement first if the published one is newer, then a sync once after an upgrade. */
  fun proceed() {
    // A null published date skips the agreement. Any value that differs from the last agreed one,
    // including when none has been agreed yet, shows it again.
    val published = BoxApplication.shared.config.lastUserPolicyPublishDate
    when {
      published != null && published != AppLocalDataSource.AppSettings.lastUserAgreeUserPolicyTime -> showAgreement(published)
      // Only logged-in users resync, and only while the flag that onSyncFinished sets is still
      // false.
      AppLocalDataSource.isLogin() && !AppLocalDataSource.AppSettings.didReloadDataOnVersionUp -> startSync()
      else -> onSyncFinished()
    }
  }

  fun onSyncFinished() {
    // Set even when no sync ran, so a later proceed for a logged-in user comes straight here.
    AppLocalDataSource.AppSettings.didReloadDataOnVersionUp = true
    startActivity(Intent(this, if (AppLocalDataSource.isLogin()) RootActivity::class.java else GuideActivity::class.java))
    finish()
  }

  fun showAgreement(publishDate: String) {
    PolicyDialog(this, PolicyLinkHandler(this, 0), {
      // Storing the date before proceed makes its comparison equal, so the agreement is not shown
      // twice for the same date.
      AppLocalDataSource.AppSettings.lastUserAgreeUserPolicyTime = publishDate
      proceed()
    }, PolicyLinkHandler(this, 1), PolicyLinkHandler(this, 2)).show()
  }

  fun showNotice(notice: String?) {
    // Like the other alert dialogs here, it cannot be cancelled, so its button is the only way on.
    AlertDialog.Builder(this).setMessage(notice)
        .setPositiveButton(getString(R.string.sure), ConfirmDialogListener(this, 3))
        .setCancelable(false).create().show()
  }

  fun showMaintenance(config: ConfigInfo) {
    AlertDialog.Builder(this).setTitle(getString(R.string.in_maintaince)).setMessage(config.maintainceMessage)
        .setPositiveButton(getString(R.string.sure), ConfirmDialogListener(this, 0))
        .setCancelable(false).create().show()
  }

  fun showNewVersion(config: ConfigInfo) {
    // Cancel uses ConfirmDialogListener 2 and update uses UpdateDialogListener 0; showForceUpdate
    // drops cancel and passes 1.
    AlertDialog.Builder(this).setTitle(getString(R.string.has_new_version_with_no, config.lastVersion)).setMessage(config.whatIsNew)
        .setNegativeButton(getString(R.string.cancel), ConfirmDialogListener(this, 2))
        .setPositiveButton(getString(R.string.update), UpdateDialogListener(this, config, 0))
        .setCancelable(false).create().show()
  }

  fun showForceUpdate(config: ConfigInfo) {
    AlertDialog.Builder(this).setTitle(getString(R.string.has_new_version_with_no, config.lastVersion)).setMessage(config.whatIsNew)
        .setPositiveButton(getString(R.string.update), UpdateDialogListener(this, config, 1))
        .setCancelable(false).create().show()
  }

  fun showError(message: String) {
    AlertDialog.Builder(this).setMessage(message)
        .setNegativeButton(getString(R.string.quit), ConfirmDialogListener(this, 0))
        .setPositiveButton(getString(R.string.retry), ConfirmDialogListener(this, 1))
        .setCancelable(false).create().show()
  }

  fun openUrl(url: String?) {
    // orEmpty keeps a null url out of Uri.parse.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url.orEmpty())))
  }

  companion object {
    const val STATE_NONE = 0
  }
}
