/*
 * Holds the startup relays and runs the first data load. load() saves all sorts locally, then
 * fetches the user's data from the repository on an IO thread. Results come back on the main
 * thread and pass through ConfigLoadHandler kinds 0, 3 and 4. Screens observe the PublishRelays
 * for one-shot outcomes and loading for the current busy flag.
 */
package app.viewmodel.launch;

import com.belralio.box.datasources.local.ItemLocalDataSource;

import com.belralio.box.ui.base.BaseViewModel;
import com.belralio.box.BoxApplication;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import app.comment2.UserRepository;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class StartupViewModel extends BaseViewModel {
    /**
     * The repository is taken from the application singleton when the view model is built.
     */
    public final UserRepository repository = BoxApplication.shared.getStartupTasks();
    public final PublishRelay<Object> onReady = PublishRelay.create();
    public final PublishRelay<Object> onLoadStart = PublishRelay.create();
    public final PublishRelay<Object> onForceUpdate = PublishRelay.create();
    public final PublishRelay<Object> onNewVersion = PublishRelay.create();
    public final PublishRelay<Object> onMaintenance = PublishRelay.create();
    public final PublishRelay<Object> onError = PublishRelay.create();
    public final PublishRelay<Object> onFailure = PublishRelay.create();
    public final PublishRelay<Object> onSortSaved = PublishRelay.create();
    public final PublishRelay<Object> onStored = PublishRelay.create();
    /**
     * Starts FALSE and replays its latest value to each new subscriber.
     */
    public final BehaviorRelay<Boolean> loading = BehaviorRelay.createDefault(Boolean.FALSE);

    public final void load() {
        // saveAllSort runs on the calling thread and finishes before the fetch is even built.
        ItemLocalDataSource.INSTANCE.saveAllSort();
        // Subscribing sets loading to TRUE and fires onStored. doAfterTerminate resets loading
        // after success or error, and doFinally also resets it when the subscription is disposed
        // first, which adds it to disposables.
        Single myDatas = this.repository.loadMyDatas();
        // Subscription happens on IO; results are delivered on the main thread.
        disposables.add(myDatas.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> new ConfigLoadHandler(this, 0).invoke(d))
                .doAfterTerminate(new LoadingFinishedRunnable(this, 2))
                .doFinally(new LoadingFinishedRunnable(this, 3))
                .subscribe(value -> new ConfigLoadHandler(this, 3).invoke(value),
                        error -> new ConfigLoadHandler(this, 4).invoke(error)));
    }
}
