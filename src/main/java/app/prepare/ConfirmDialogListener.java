/*
 * Routes button presses from the prepare screen's dialogs to actions on PrepareActivity, choosing
 * the action by the integer given at construction rather than by which button was pressed. The
 * integer selects one of several behaviours: 0 and any unlisted value finish the screen, 1
 * requests the remote configuration again through the activity's StartupViewModel, 2 and 3
 * continue startup, and 4 wipes local data before restarting sync. PrepareCallbacks creates the
 * wipe-and-resync variant for its sync-failure dialog.
 */
package app.prepare;

import android.content.DialogInterface;

import com.belralio.box.BoxApplication;
import com.belralio.box.datasources.local.AppLocalDataSource;
import com.belralio.box.repositories.ConfigRepositoryImpl;
import com.belralio.box.ui.activities.PrepareActivity;

import app.viewmodel.launch.ConfigLoadHandler;
import app.viewmodel.launch.LoadingFinishedRunnable;
import app.viewmodel.launch.StartupViewModel;

import config.AppConfig;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; it is fixed for the lifetime of the listener.
     */
    public final int classId;
    public final PrepareActivity activity;

    public ConfirmDialogListener(PrepareActivity prepareActivity, int classId) {
        this.classId = classId;
        this.activity = prepareActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        PrepareActivity prepareActivity = this.activity;
        switch (this.classId) {
            case 0: {
                int state = PrepareActivity.STATE_NONE;
                prepareActivity.finish();
                return;
            }
            case 1: {
                StartupViewModel startupViewModel = prepareActivity.viewModel;
                // viewModel is a late-initialized property, so reading it before the activity
                // assigns it throws instead of continuing with null.
                if (startupViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                AppConfig config = BoxApplication.shared.config;
                // The config request is keyed by the OS and channel from the application's shared
                // AppConfig, together with a fixed client version string.
                Single single = new ConfigRepositoryImpl().getConfig(config.getOs(), "2.3.9", config.getChannel().getValue());
                // Fetching runs on IO; results are handed to the main thread. The subscribe,
                // success and error callbacks reach the view model through ConfigLoadHandler; one
                // action runs on termination and another in the finally step, so loading state is
                // reset after both success and error. The request is kept with the view model's
                // disposables so it can be disposed with the view model.
                startupViewModel.disposables.add(single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(d -> new ConfigLoadHandler(startupViewModel, 5).invoke(d))
                        .doAfterTerminate(new LoadingFinishedRunnable(startupViewModel, 0))
                        .doFinally(new LoadingFinishedRunnable(startupViewModel, 1))
                        .subscribe(value -> new ConfigLoadHandler(startupViewModel, 1).invoke(value),
                                error -> new ConfigLoadHandler(startupViewModel, 2).invoke(error)));
                return;
            }
            case 2: {
                int state = PrepareActivity.STATE_NONE;
                prepareActivity.proceed();
                return;
            }
            case 3: {
                int state = PrepareActivity.STATE_NONE;
                prepareActivity.proceed();
                return;
            }
            case 4: {
                int state = PrepareActivity.STATE_NONE;
                // Local data is cleared before startSync, so the new sync starts from an empty
                // store rather than from the previously stored data.
                AppLocalDataSource.INSTANCE.clear();
                prepareActivity.startSync();
                return;
            }
            default: {
                int state = PrepareActivity.STATE_NONE;
                prepareActivity.finish();
                return;
            }
        }
    }
}
