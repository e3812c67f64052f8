package app.viewmodel.launch;

import com.belralio.box.datasources.local.HashUtils;
import com.belralio.box.datasources.local.ItemLocalDataSource;

import app.adapters.EventRouter;
import com.belralio.box.ui.base.BaseViewModel;
import callbacks.CallbackObserver;
import components.ComponentFactory;
import app.di.providers.Providers;
import looper.LooperScheduler;
import looper.MainThreadSchedulers;
import relay.ChangeEvent;
import relay.StateSubject;
import app.comment2.UserRepository;
import rx.Scheduler;
import rx.Single;
import schedulers.Schedulers;
import scheduling.SchedulingObserver;
import subscribe.CompletableSubscribe;
import subscribers.ItemSubscriber;

public final class StartupViewModel extends BaseViewModel {
    public final UserRepository repository = Providers.userRepository;
    public final ChangeEvent onReady = new ChangeEvent();
    public final ChangeEvent onLoadStart = new ChangeEvent();
    public final ChangeEvent onForceUpdate = new ChangeEvent();
    public final ChangeEvent onNewVersion = new ChangeEvent();
    public final ChangeEvent onMaintenance = new ChangeEvent();
    public final ChangeEvent onError = new ChangeEvent();
    public final ChangeEvent onFailure = new ChangeEvent();
    public final ChangeEvent onSortSaved = new ChangeEvent();
    public final ChangeEvent onStored = new ChangeEvent();
    public final StateSubject<Boolean> loading = StateSubject.of(Boolean.FALSE);
    public final ComponentFactory scheduler = Providers.componentFactory;

    /**
     * Loads the user's data on the IO scheduler, delivers results on the main thread, saves them
     * and signals onSortSaved; loading is set on subscribe and cleared on termination.
     */
    public final void load() {
        ItemLocalDataSource.INSTANCE.saveAllSort();
        Single myDatas = this.repository.loadMyDatas();
        Scheduler io = Schedulers.IO;
        // Both subscription and the first observation happen on IO; SchedulingObserver then
        // switches delivery to the main thread.
        Single scheduled = myDatas.subscribeOn(io).observeOn(io);
        LooperScheduler mainThread = MainThreadSchedulers.mainThread();
        EventRouter onSubscribe = new EventRouter(new ConfigLoadHandler(this, 0), 6);
        LoadingFinishedRunnable afterTerminate = new LoadingFinishedRunnable(this, 2);
        LoadingFinishedRunnable onFinally = new LoadingFinishedRunnable(this, 3);
        EventRouter onSuccess = new EventRouter(new ConfigLoadHandler(this, 3), 7);
        EventRouter onFailed = new EventRouter(new ConfigLoadHandler(this, 4), 8);
        // observer is kept so disposables can cancel the whole chain.
        CallbackObserver observer = new CallbackObserver(onSuccess, onFailed, 1);
        // Each wrapping step rethrows a NullPointerException as is and turns any other failure into one
        NullPointerException npe;
        // Labelled blocks route every failure to one of two exits: a NullPointerException is
        // rethrown unchanged, anything else is rethrown as NullPointerException with the original
        // as cause.
        failedWithNpe: {
            Throwable failure;
            failed: {
                CallbackObserver terminateObserver;
                try {
                    CompletableSubscribe finallyObserver = new CompletableSubscribe(observer, onFinally, 1);
                    try {
                        terminateObserver = new CallbackObserver(finallyObserver, afterTerminate);
                    } catch (NullPointerException e) {
                        npe = e;
                        break failedWithNpe;
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw HashUtils.toNullPointer(e, "subscribeActual failed", e);
                }
                try {
                    ItemSubscriber subscribeObserver = new ItemSubscriber(terminateObserver, onSubscribe);
                    try {
                        scheduled.subscribe(new SchedulingObserver(subscribeObserver, mainThread));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        com.bumptech.glide.c_2.y(e);
                        Throwable wrapped = new NullPointerException("subscribeActual failed");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                } catch (NullPointerException e) {
                    npe = e;
                    break failedWithNpe;
                } catch (Throwable e) {
                    try {
                        com.bumptech.glide.c_2.y(e);
                        Throwable wrapped = new NullPointerException("subscribeActual failed");
                        wrapped.initCause(e);
                        throw wrapped;
                    } catch (NullPointerException inner) {
                        npe = inner;
                        break failedWithNpe;
                    } catch (Throwable inner) {
                        failure = inner;
                        break failed;
                    }
                }
                // Registered only after subscribe returns without throwing, so a failed
                // subscription is never added.
                disposables.add(observer);
                return;
            }
            try {
                com.bumptech.glide.c_2.y(failure);
                Throwable wrapped = new NullPointerException("subscribeActual failed");
                wrapped.initCause(failure);
                throw wrapped;
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw HashUtils.toNullPointer(e, "subscribeActual failed", e);
            }
        }
        throw npe;
    }
}
