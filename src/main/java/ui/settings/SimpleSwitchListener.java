/*
 * Checked-change listener for the settings switches, with behavior selected by case id. Local-only
 * switches write the new state straight to AppSettings or BoxSettings; the notification switch
 * ignores the state and opens the system notification settings; the recommend switch sends the
 * value to the server and stores it locally only once the request completes, with loading shown
 * while it runs.
 */
package ui.settings;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.belralio.box.datasources.local.AppLocalDataSource;
import com.belralio.box.ui.fragments.setting.SettingFragment;
import com.belralio.box.ui.fragments.setting.SettingViewModel;
import com.belralio.box.datasources.local.BoxSettings;
import com.belralio.box.datasources.remote.base.HttpResult;

import completable.CompletableFromSingle;
import completable.CompletablePeek;
import completable.CompletableScheduled;
import completable.TerminateActionObserver;

import helpers.ActionHelpers;
import helpers.EmptyAction;

import com.belralio.box.datasources.remote.BoxClient;
import network.ApiResultMapper;

import observers.CallbackObserver;

import app.item.SetUserRecommendBody;

import rx.Completable;
import rx.Scheduler;
import rx.Single;

import rxandroid.AndroidSchedulers;
import rxandroid.HandlerScheduler;

import schedulers.Schedulers;

import util.Utils;

import widgets.ConsumerAdapter;

public final class SimpleSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int caseId;
    public final SettingFragment fragment;

    public SimpleSwitchListener(SettingFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (caseId) {
            case 0:
                // Inverted: a checked switch stores simple mode as false and an unchecked one as
                // true.
                AppLocalDataSource.AppSettings.INSTANCE.setSimpleMode(!isChecked);

                // refresh the view
                this.fragment.refresh();
                return;
            case 1:
                {
                    Fragment host = this.fragment;
                    // isChecked is not read in this branch; toggling only opens the system screen.
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        // Tries the per-app notification settings screen first, passing the
                        // package and uid under the platform extras and under the
                        // app_package/app_uid keys as well.
                        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, host.requireContext().getPackageName());
                        intent.putExtra(Settings.EXTRA_CHANNEL_ID,
                                host.requireContext().getApplicationInfo().uid);
                        intent.putExtra("app_package", host.requireContext().getPackageName());
                        intent.putExtra("app_uid", host.requireContext().getApplicationInfo().uid);
                        // If no activity handles the intent, startActivity throws
                        // ActivityNotFoundException, a RuntimeException, which lands in the catch
                        // below.
                        host.startActivity(intent);
                    } catch (Exception e) {
                        // The same intent is reused, so the extras put in above are still on it,
                        // and the package is set as its data.
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", host.requireContext().getPackageName(), null));
                        host.startActivity(intent);
                    }
                    return;
                }
            case 2:
                {
                    // send the setting to the server and store it locally once accepted
                    SettingViewModel viewModel = this.fragment.viewModel;
                    SetUserRecommendBody body = new SetUserRecommendBody(isChecked);
                    // The Retrofit call carries only the new value; the mapper and
                    // CompletableFromSingle wrap the HttpResult into a Completable, so only
                    // completion or an error reaches the callbacks.
                    Single<HttpResult<Object>> result = BoxClient.retrofit().setUserRecommendAllow(body);
                    ApiResultMapper mapper = new ApiResultMapper(result, 0);
                    Completable request = new CompletableFromSingle(mapper, 0);
                    Scheduler io = Schedulers.IO;
                    // Network work subscribes and disposes on IO, and the next step wraps it with
                    // the main-thread scheduler for the view-model callbacks.
                    CompletableScheduled scheduled = request.subscribeOn(io).unsubscribeOn(io);
                    HandlerScheduler mainThread = AndroidSchedulers.mainThread();
                    CompletableScheduled observed = new CompletableScheduled(scheduled, mainThread, 2);
                    // On subscribe, loadingState goes true (SettingsViewModelActions 2); the
                    // doFinally action and the terminate action below both set it back to false.
                    SettingsViewModelActions showLoading = new SettingsViewModelActions(viewModel, 2);
                    ConsumerAdapter onSubscribe = new ConsumerAdapter(showLoading, 22);
                    EmptyAction emptyAction = ActionHelpers.EMPTY;
                    Completable peeked = new CompletablePeek(observed, onSubscribe, emptyAction)
                            .doFinally(new ViewModelFlagSetter(viewModel, 2));
                    ViewModelFlagSetter hideLoading = new ViewModelFlagSetter(viewModel, 3);
                    // The local allow-recommend flag is written only on completion, with the value
                    // captured here; a failure leaves local settings unchanged and sends the error
                    // to viewModel.failure.
                    RecommendSetter onComplete = new RecommendSetter(isChecked);
                    SettingsViewModelActions onFailure = new SettingsViewModelActions(viewModel, 4);
                    ConsumerAdapter onError = new ConsumerAdapter(onFailure, 23);
                    CallbackObserver observer = new CallbackObserver(onError, onComplete, 0);
                    // A NullPointerException is rethrown as is; any other Throwable is wrapped by
                    // Utils.wrapFailure and thrown.
                    try {
                        peeked.subscribeActual(new TerminateActionObserver(observer, hideLoading, 0));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw Utils.wrapFailure(e, e, "Actually not, but can't pass out an exception otherwise...", e);
                    }
                    // The observer is kept in the view model's disposables, tying this request to
                    // that container.
                    viewModel.disposables.add(observer);
                    return;
                }
            case 3:
                // Ids 3, 4 and the default each store isChecked directly in one BoxSettings flag,
                // with no server call.
                BoxSettings.INSTANCE.setBoxDefaultPublic(isChecked);
                return;
            case 4:
                BoxSettings.INSTANCE.setShowScanAdd(isChecked);
                return;
            default:
                BoxSettings.INSTANCE.setSetUnionItemInfoBeforeAddMutiItems(isChecked);
                return;
        }
    }
}
