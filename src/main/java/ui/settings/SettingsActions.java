/*
 * Dispatches settings-screen callbacks by a case id fixed at construction, so one Lambda1 class
 * serves many click handlers, observers and dialog buttons, each instance running only the branch
 * its id selects. Branches open settings activities, toggle view visibility from Boolean inputs,
 * show confirmation or result dialogs, and start a data fetch whose callbacks come from
 * SettingsViewModelActions and ViewModelFlagSetter. Every branch handled here returns Unit; the
 * default hands the id and input to MediaPickerTypeActions and returns whatever that returns.
 */
package ui.settings;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.AppHolder;

import app.binding.DetailScreenBinding;

import com.belralio.box.R;
import com.belralio.box.datasources.local.AppLocalDataSource;
import com.belralio.box.datasources.local.ExceptionHelper;
import com.belralio.box.datasources.local.ItemLocalDataSource;
import com.belralio.box.ui.activities.BoxCategorySettingActivity;
import com.belralio.box.ui.activities.ItemListSettingActivity;
import com.belralio.box.ui.activities.ItemSelectableRenameActivity;
import com.belralio.box.ui.activities.ItemSelectableSettingActivity;
import com.belralio.box.ui.activities.LanguageActivity;
import com.belralio.box.ui.fragments.setting.SettingFragment;
import com.belralio.box.ui.fragments.setting.SettingViewModel;

import kotlin.Unit;

import completable.TerminateActionObserver;

import app.ui.adapters.TipDialogClickListener;

import history.GroupItemsJob;

import hooks.DoOnSubscribeObserver;

import java.io.File;

import lambdas.Lambda1;

import app.detail.ActionDialogClickListener;
import app.detail.DialogActionListener;

import observers.CallbackObserver;

import rx.Scheduler;
import rx.Single;

import rxandroid.AndroidSchedulers;
import rxandroid.HandlerScheduler;

import schedulers.Schedulers;

import single.ObserveOnObserver;

import text.StringUtils;

import util.Utils;

import widgets.ConsumerAdapter;

/**
 * Each instance is bound to one fragment and one case id; invoke casts its argument according to
 * that id, so passing the wrong type for an id throws ClassCastException.
 */
public final class SettingsActions implements Lambda1 {
    /**
     * Selects the branch in invoke; 12, any id above 15 and any negative id reach the default.
     */
    public final int caseId;
    public final SettingFragment fragment;

    public SettingsActions(SettingFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // Returned by every branch handled in this class, since these branches only have side
        // effects.
        Unit unit = Unit.INSTANCE;
        SettingFragment fragment = this.fragment;
        switch (caseId) {
            // handle the item clicks
            case 0:
                fragment.startActivity(new Intent(fragment.getActivity(), BoxCategorySettingActivity.class));
                return unit;
            case 1:
                fragment.startActivity(new Intent(fragment.getActivity(), ItemSelectableRenameActivity.class));
                return unit;
            case 2:
                fragment.startActivity(new Intent(fragment.getActivity(), ItemSelectableSettingActivity.class));
                return unit;
            case 3:
                fragment.startActivity(new Intent(fragment.getActivity(), ItemListSettingActivity.class));
                return unit;
            case 4:
                {
                    // Input is the simple-mode flag; the included panel shows only when it is
                    // true, and a null Boolean would throw on unboxing.
                    Boolean isSimpleMode = (Boolean) o;
                    DetailScreenBinding binding = fragment.binding;
                    ((ConstraintLayout) binding.includedPanel.root)
                            .setVisibility(isSimpleMode.booleanValue() ? View.VISIBLE : View.GONE);
                    return unit;
                }
            case 5:
                {
                    // While loading, the progress bar shows and the status text hides; when false
                    // the two swap, so exactly one of them is visible.
                    Boolean loading = (Boolean) o;
                    DetailScreenBinding binding = fragment.binding;
                    binding.progressBar.setVisibility(loading.booleanValue() ? View.VISIBLE : View.GONE);
                    DetailScreenBinding statusBinding = fragment.binding;
                    statusBinding.statusText.setVisibility(!loading.booleanValue() ? View.VISIBLE : View.GONE);
                    return unit;
                }
            case 6:
                // setCancelable(false) blocks back-press and outside taps, so the dialog closes
                // only through one of its two buttons; confirm goes to ActionDialogClickListener
                // with the fragment and id 7.
                new AlertDialog.Builder(fragment.getActivity()).setCancelable(false)
                        .setTitle(fragment.getString(R.string.tips_sure_to_clear_cache))
                        .setNegativeButton(fragment.getString(R.string.cancel), new TipDialogClickListener(14))
                        .setPositiveButton(fragment.getString(R.string.sure), new ActionDialogClickListener(fragment, 7))
                        .create().show();
                return unit;
            case 7:
                {
                    // save the sort order, then fetch and store the user's data
                    SettingViewModel viewModel = fragment.viewModel;
                    // The sort order is saved on the calling thread before the fetch is even
                    // subscribed.
                    ItemLocalDataSource.INSTANCE.saveAllSort();
                    Single request = viewModel.repository.getMyData();
                    Scheduler io = Schedulers.IO;
                    // Subscription and disposal both run on the IO scheduler; results are moved to
                    // the main thread further down by ObserveOnObserver.
                    Single scheduled = request.subscribeOn(io).unsubscribeOn(io);
                    HandlerScheduler mainThread = AndroidSchedulers.mainThread();
                    // On subscribe, SettingsViewModelActions case 8 switches loadingState on
                    // through this adapter.
                    SettingsViewModelActions showLoading = new SettingsViewModelActions(viewModel, 8);
                    ConsumerAdapter onSubscribe = new ConsumerAdapter(showLoading, 28);
                    // Both setters push false to loadingState (ViewModelFlagSetter cases 0 and 1
                    // do the same thing); one is attached as the terminate action, the other to
                    // the wrapping observer below.
                    ViewModelFlagSetter hideLoading = new ViewModelFlagSetter(viewModel, 0);
                    ViewModelFlagSetter hideLoadingAfterTerminate = new ViewModelFlagSetter(viewModel, 1);
                    // On success the data is saved locally and exportDone fires; on error the
                    // throwable goes to errorEvent (SettingsViewModelActions cases 0 and 1).
                    SettingsViewModelActions onExportDataResult = new SettingsViewModelActions(viewModel, 0);
                    ConsumerAdapter onSuccess = new ConsumerAdapter(onExportDataResult, 20);
                    SettingsViewModelActions onServerError = new SettingsViewModelActions(viewModel, 1);
                    ConsumerAdapter onError = new ConsumerAdapter(onServerError, 21);
                    // This innermost observer is the one registered in viewModel.disposables at
                    // the end, so it is the handle the view model holds for this request.
                    CallbackObserver observer = new CallbackObserver(onSuccess, onError, 1);
                    TerminateActionObserver terminateObserver;
                    // A NullPointerException passes through unchanged; any other Throwable is
                    // wrapped by ExceptionHelper and rethrown.
                    try {
                        terminateObserver = new TerminateActionObserver(observer, hideLoadingAfterTerminate, 1);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw ExceptionHelper.wrapFailure(e, "subscribeActual failed", e);
                    }
                    try {
                        CallbackObserver finallyObserver = new CallbackObserver(terminateObserver, hideLoading);
                        DoOnSubscribeObserver subscribeObserver = new DoOnSubscribeObserver(finallyObserver, onSubscribe);
                        // The chain is built inside-out, so events pass ObserveOnObserver (main
                        // thread), then the onSubscribe hook, then the loading-off wrapper, then
                        // the terminate wrapper, and last the success/error callbacks.
                        scheduled.subscribeActual(new ObserveOnObserver(subscribeObserver, mainThread));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        com.bumptech.glide.c_2.y(e);
                        // Any non-NPE failure during subscription is rethrown as a
                        // NullPointerException with the original as its cause, so callers see only
                        // that one exception type.
                        NullPointerException failure = new NullPointerException("subscribeActual failed");
                        failure.initCause(e);
                        throw failure;
                    }
                    viewModel.disposables.add(observer);
                    return unit;
                }
            case 8:
                {
                    // revert the switch without notifying the listener
                    Throwable error = (Throwable) o;
                    com.bumptech.glide.d_2.y(error);
                    DetailScreenBinding binding = fragment.binding;
                    // The listener is removed first so the setChecked call below does not fire
                    // SimpleSwitchListener case 2 and resend the server request.
                    binding.fourthSwitch.setOnCheckedChangeListener(null);
                    DetailScreenBinding switchBinding = fragment.binding;
                    Switch recommendSwitch = switchBinding.fourthSwitch;
                    // Flips the switch back, so a switch the user turned on shows off again after
                    // the error.
                    recommendSwitch.setChecked(!recommendSwitch.isChecked());
                    DetailScreenBinding listenerBinding = fragment.binding;
                    // Reattaches the same server-sync listener so later taps by the user are sent
                    // again.
                    listenerBinding.fourthSwitch.setOnCheckedChangeListener(new SimpleSwitchListener(fragment, 2));
                    return unit;
                }
            case 9:
                {
                    File file = (File) o;
                    String path = file.getPath();
                    // Swaps the external-storage root prefix for a display label, e.g.
                    // /storage/emulated/0/Download/a.zip shows as the label followed by
                    // /Download/a.zip.
                    String message = StringUtils.replace(path, "/storage/emulated/0", "我的手机", false);
                    // Send passes the exported file to DialogActionListener; Close goes to
                    // TipDialogClickListener with id 14.
                    new AlertDialog.Builder(fragment.getActivity()).setCancelable(false)
                            .setTitle(fragment.getString(R.string.export_succ)).setMessage(message)
                            .setNegativeButton(fragment.getString(R.string.close), new TipDialogClickListener(14))
                            .setPositiveButton(fragment.getString(R.string.send), new DialogActionListener(fragment, file, 3))
                            .create().show();
                    return unit;
                }
            case 10:
                fragment.refresh();
                return unit;
            case 11:
                {
                    SettingViewModel viewModel = fragment.viewModel;
                    // Loading is switched on here before the grouping job is handed to the view
                    // model; this branch never switches it off.
                    viewModel.loadingState.accept(Boolean.TRUE);
                    viewModel.execute(new GroupItemsJob(viewModel, null, 1));
                    return unit;
                }
            case 13:
                {
                    String tips = fragment.getString(R.string.setting_import_tips);
                    // The message is the import tip, a newline, then the current account's email.
                    String message = Utils.concat(tips, "\n", AppHolder.getApp().account.email);
                    new AlertDialog.Builder(fragment.getActivity()).setCancelable(false)
                            .setTitle(fragment.getString(R.string.setting_import_developing)).setMessage(message)
                            .setPositiveButton(fragment.getString(R.string.sure), new TipDialogClickListener(14))
                            .create().show();
                    return unit;
                }
            case 14:
                {
                    SettingViewModel viewModel = fragment.viewModel;
                    // Emits Unit on closeEvent; what closing means is left to whoever observes it.
                    viewModel.closeEvent.accept(unit);
                    return unit;
                }
            case 15:
                fragment.startActivity(new Intent(fragment.getActivity(), LanguageActivity.class));
                return unit;
            default:
                // Case 12 and the type sheet (every other id) stand in MediaPickerTypeActions.
                return new MediaPickerTypeActions(fragment, caseId).invoke(o);
        }
    }
}
