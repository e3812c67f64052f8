/*
 * Holds the state of one list screen of boxes and loads that state from BoxRepository. loadItems
 * fetches boxes on Schedulers.IO and converts them to BoxItemViewModel entries. It passes the
 * results through an ObserveOnObserver given the main-thread scheduler, then stores the list in
 * itemsLiveData and emits on the empty, navigation and error subjects. The loading and refreshing
 * flags are reset by two ResetFlagsAction stages. The final observer is added to the inherited
 * disposables.
 */
package app.boxes.byfrom;

import androidx.lifecycle.MutableLiveData;

import app.adapters.ClickHandler2;
import app.di.providers.Providers;
import app.model.BoxType;
import app.model.LoadAction;
import app.repository.BoxRepository;
import com.belralio.box.ui.base.BaseViewModel;

import com.bumptech.glide.FatalErrors;
import com.belralio.box.datasources.local.SubscribeErrors;

import completable.CompletableSubscribe;
import kotlin.jvm.internal.Intrinsics;
import mainthread.MainThread;
import mainthread.MainThreadScheduler;
import observers.CallbackObserver;
import operators.MappingObserver;
import operators.ObserveOnObserver;
import relay.EventSubject;
import relay.StateSubject;
import rx.Scheduler;
import rx.Single;
import schedulers.Schedulers;
import subscribers.ItemSubscriber;

public final class BoxViewModel extends BaseViewModel {
    /**
     * Read from the shared Providers when the object is created, not passed through the
     * constructor.
     */
    public final BoxRepository repository = Providers.boxRepository;
    public final BoxType type;
    public final long boxId;
    public final String title;
    public final MutableLiveData itemsLiveData;
    public final MutableLiveData items;
    public final StateSubject loadingSubject;
    public final StateSubject refreshingSubject;
    public final StateSubject emptySubject;
    public final EventSubject navigationSubject;
    public final EventSubject errorSubject;

    public BoxViewModel(BoxType boxType, long boxId, String title) {
        this.type = boxType;
        this.boxId = boxId;
        this.title = title;
        // One MutableLiveData is exposed under two names: BoxListProcessor writes itemsLiveData
        // and ItemViewTypeSelector reads items, so both see the same list.
        MutableLiveData liveData = new MutableLiveData();
        this.itemsLiveData = liveData;
        this.items = liveData;
        // Each of the three state flags starts as Boolean.FALSE.
        this.loadingSubject = StateSubject.createDefault(Boolean.FALSE);
        this.refreshingSubject = StateSubject.createDefault(Boolean.FALSE);
        this.emptySubject = StateSubject.createDefault(Boolean.FALSE);
        this.navigationSubject = new EventSubject();
        this.errorSubject = new EventSubject();
    }

    public final void loadItems(LoadAction loadAction) {
        Intrinsics.checkNotNullParameter(loadAction, "type");
        long id = this.boxId;
        BoxRepository boxRepository = this.repository;
        Single single;
        // Both branches call getBoxes with this box id, so the BoxType does not change the source.
        switch (this.type.ordinal()) {
            case 4:
                single = boxRepository.getBoxes(id);
                break;
            default:
                single = boxRepository.getBoxes(id);
                break;
        }
        // Subscribing and observing both use Schedulers.IO; the main-thread scheduler is passed
        // separately to ObserveOnObserver below.
        Scheduler scheduler = Schedulers.IO;
        Single scheduled = single.subscribeOn(scheduler).observeOn(scheduler);
        MainThreadScheduler mainScheduler = MainThread.scheduler();
        // The mapping step is BoxListProcessor id 0 wrapped as ActionWrapper id 3, the only id
        // whose apply returns a List.
        BoxListProcessor mapper = new BoxListProcessor(this, 0);
        ActionWrapper mapFunction = new ActionWrapper(mapper, 3);
        ClickHandler2 successHandler = new ClickHandler2(loadAction, this, 25);
        ActionWrapper successConsumer = new ActionWrapper(successHandler, 4);
        // Both reset actions set loading and refreshing back to false, so the flags clear on
        // whichever path runs them.
        ResetFlagsAction finallyAction = new ResetFlagsAction(this, 0);
        ResetFlagsAction terminateAction = new ResetFlagsAction(this, 1);
        BoxListProcessor resultProcessor = new BoxListProcessor(this, 1);
        ActionWrapper resultConsumer = new ActionWrapper(resultProcessor, 5);
        BoxListProcessor errorProcessor = new BoxListProcessor(this, 2);
        ActionWrapper errorConsumer = new ActionWrapper(errorProcessor, 6);
        // Results go to BoxListProcessor id 1 and errors to its default branch, each through an
        // ActionWrapper id that accept routes to BoxListProcessor.
        CallbackObserver observer = new CallbackObserver(resultConsumer, errorConsumer, 1);
        // Each stage of the chain is subscribed in turn; failures surface as NullPointerException.
        try {
            // Observers are nested from the final consumer outward: observer, terminate action,
            // finally action, success consumer, mapper, and finally the main-thread observer that
            // is actually subscribed.
            CompletableSubscribe terminateObserver = new CompletableSubscribe(observer, terminateAction, 1);
            try {
                CallbackObserver finallyObserver = new CallbackObserver(terminateObserver, finallyAction);
                try {
                    ItemSubscriber itemSubscriber = new ItemSubscriber(finallyObserver, successConsumer);
                    try {
                        MappingObserver mappingObserver = new MappingObserver(itemSubscriber, mapFunction, 2, false);
                        try {
                            scheduled.subscribe(new ObserveOnObserver(mappingObserver, mainScheduler));
                        } catch (NullPointerException e2) {
                            throw e2;
                        } catch (Throwable th) {
                            // A fatal error passes through FatalErrors.throwIfFatal first; any
                            // other error becomes the cause of the wrapping exception.
                            FatalErrors.throwIfFatal(th);
                            NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                            nullPointerException.initCause(th);
                            throw nullPointerException;
                        }
                    } catch (NullPointerException e3) {
                        throw e3;
                    } catch (Throwable th2) {
                        FatalErrors.throwIfFatal(th2);
                        NullPointerException nullPointerException2 = new NullPointerException("subscribeActual failed");
                        nullPointerException2.initCause(th2);
                        throw nullPointerException2;
                    }
                } catch (NullPointerException e4) {
                    throw e4;
                } catch (Throwable th3) {
                    FatalErrors.throwIfFatal(th3);
                    NullPointerException nullPointerException3 = new NullPointerException("subscribeActual failed");
                    nullPointerException3.initCause(th3);
                    throw nullPointerException3;
                }
            } catch (NullPointerException e5) {
                throw e5;
            } catch (Throwable th4) {
                FatalErrors.throwIfFatal(th4);
                NullPointerException nullPointerException4 = new NullPointerException("subscribeActual failed");
                nullPointerException4.initCause(th4);
                throw nullPointerException4;
            }
        } catch (NullPointerException e6) {
            throw e6;
        } catch (Throwable th5) {
            throw SubscribeErrors.wrap(th5, "subscribeActual failed", th5);
        }
        // Reached only if subscribe returned normally; when it throws, the observer is never
        // added.
        disposables.add(observer);
    }
}
