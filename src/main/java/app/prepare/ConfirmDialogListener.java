package app.prepare;

import android.content.DialogInterface;

import com.belralio.box.BoxApplication;
import com.belralio.box.datasources.local.AppLocalDataSource;
import com.belralio.box.datasources.local.HashUtils;
import com.belralio.box.ui.activities.PrepareActivity;

import app.adapters.EventRouter;
import app.viewmodel.launch.ConfigLoadHandler;
import app.viewmodel.launch.LoadingFinishedRunnable;
import app.viewmodel.launch.StartupViewModel;

import observers.CallbackObserver;

import operators.CompletableSubscribe;

import intrinsics.Intrinsics;

import api.ComponentFactory;

import scheduling.SchedulingObserver;

import subscribers.ItemSubscriber;

import matching.ActivityUtils;

import schedulers.Schedulers;

import reactive.Scheduler;
import reactive.Single;

import looper.LooperScheduler;
import looper.MainThread;

/**
 * Click listener shared by the prepare dialogs; classId selects what the button does.
 */
public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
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
                // viewModel is assigned after construction; clicking before then throws rather
                // than using a null.
                StartupViewModel startupViewModel = prepareActivity.viewModel;
                if (startupViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                BoxApplication boxApplication = BoxApplication.instance;
                String url = ActivityUtils.getApplication().settings.configUrl;
                String coCode = ActivityUtils.getApplication().settings.company.code;
                startupViewModel.repository.getClass();
                Single single = ComponentFactory.fetchConfig(url, coCode);
                Scheduler scheduler = Schedulers.background;
                // Fetching and the first observation both run on the background scheduler; results
                // are handed to the main thread only by the SchedulingObserver below.
                Single scheduled = single.subscribeOn(scheduler).observeOn(scheduler);
                LooperScheduler mainScheduler = MainThread.scheduler();
                // The subscribe, success and error callbacks reach the view model through
                // EventRouter; the numeric ids pick their handlers.
                EventRouter onSubscribe = new EventRouter(new ConfigLoadHandler(startupViewModel, 5), 9);
                // One action runs on termination and another in the finally step, so loading state
                // is reset after both success and error.
                LoadingFinishedRunnable terminateAction = new LoadingFinishedRunnable(startupViewModel, 0);
                LoadingFinishedRunnable finallyAction = new LoadingFinishedRunnable(startupViewModel, 1);
                EventRouter onSuccess = new EventRouter(new ConfigLoadHandler(startupViewModel, 1), 4);
                EventRouter onError = new EventRouter(new ConfigLoadHandler(startupViewModel, 2), 5);
                CallbackObserver observer = new CallbackObserver(onSuccess, onError, 1);
                // Each subscription layer rethrows NullPointerException as is and wraps any other failure.
                try {
                    CompletableSubscribe finallyObserver = new CompletableSubscribe(observer, finallyAction, 1);
                    try {
                        CallbackObserver terminateObserver = new CallbackObserver(finallyObserver, terminateAction);
                        ItemSubscriber subscriber = new ItemSubscriber(terminateObserver, onSubscribe);
                        try {
                            scheduled.subscribe(new SchedulingObserver(subscriber, mainScheduler));
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            com.bumptech.glide.c_2.y(e);
                            NullPointerException failure = new NullPointerException("subscribeActual failed");
                            failure.initCause(e);
                            throw failure;
                        }
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        com.bumptech.glide.c_2.y(e);
                        NullPointerException failure = new NullPointerException("subscribeActual failed");
                        failure.initCause(e);
                        throw failure;
                    }
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw HashUtils.newSubscribeException(e, "subscribeActual failed", e);
                }
                // The observer is kept with the view model's disposables so the request can be
                // disposed with the view model.
                startupViewModel.disposables.add(observer);
                return;
            }
            // Ids 2 and 3 behave the same; both continue past the dialog.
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
                // Local data is cleared before the sync starts again, so the retry begins from an
                // empty store.
                AppLocalDataSource.INSTANCE.clear();
                prepareActivity.startSync();
                return;
            }
            // Ids 0 and any above 4 close the screen.
            default: {
                int state = PrepareActivity.STATE_NONE;
                prepareActivity.finish();
                return;
            }
        }
    }
}
