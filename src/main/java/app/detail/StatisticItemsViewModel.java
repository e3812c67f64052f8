/*
 * Backs a list of items that belong to one statistic. At construction it records the statistic
 * type, price type and title, posts initial values to its live data, and starts loading items from
 * ItemLocalDataSource at once. loadItems and deleteItems each build a Single that runs on the IO
 * scheduler and is delivered through a main-thread wrapper. Each attaches callbacks built from
 * ActionHandler, SwitchConsumer, EmitFalseRunnable and FunctionConsumer, told apart by kind
 * numbers. Each adds its observer to disposables once subscribing succeeds. Behavior relays hold
 * the loading, refreshing and selection flags and start at false. Publish relays carry one-off
 * item, error, result and remove events.
 */
package app.detail;

import androidx.lifecycle.MutableLiveData;
import app.comment2.ItemRepository;
import app.model.PriceType;
import com.belralio.box.constants.StatisticType;
import app.model2.Item;
import com.belralio.box.ui.base.BaseViewModel;
import com.bumptech.glide.GlideLog;
import com.belralio.box.datasources.local.HashUtils;
import com.belralio.box.datasources.local.ItemLocalDataSource;
import e9.ErrorHandlers;
import eh.OnErrorMissingConsumer;
import g9.CallbackObserver;
import h9.CompletableSubscribe;
import i5.BehaviorRelay;
import i5.PublishRelay;
import j9.FromListSingle;
import app.holder.CompletableObserver;
import m2.ItemSubscriber;
import app.di.providers.Providers;
import p9.Schedulers;
import u9.ListUtils;
import app.core.ItemService;
import y8.Scheduler;
import y8.Single;
import z8.AndroidSchedulers;
import z8.HandlerScheduler;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StatisticItemsViewModel extends BaseViewModel {
    /**
     * Holds Providers.itemRepository, read once at construction.
     */
    public final ItemRepository defaultSort;
    /**
     * Holds Providers.itemService. deleteItems only calls getClass on it, so a null service throws
     * before the static ItemService.execute call.
     */
    public final ItemService defaultOrder;
    /**
     * True when the statistic type has a user; it is set once in the constructor.
     */
    public final boolean hasUser;
    /**
     * The same MutableLiveData object as itemsLive. The constructor posts the title string to it.
     */
    public final MutableLiveData items;
    public final MutableLiveData itemsLive;
    /**
     * The same MutableLiveData object as messageLive. It starts as false, and setBusy writes the
     * busy flag into it.
     */
    public final MutableLiveData message;
    public final MutableLiveData messageLive;
    public final StatisticType userSource;
    public final PriceType statType;
    public final String title;
    public final BehaviorRelay loadingState;
    public final BehaviorRelay refreshingState;
    public final PublishRelay itemsSubject;
    public final PublishRelay errorSubject;
    public final PublishRelay resultSubject;
    public final BehaviorRelay selectedState;
    public final ArrayList selectedIds;
    public final PublishRelay removeSubject;

    public StatisticItemsViewModel(StatisticType statisticType, PriceType priceType, String str) {
        this.userSource = statisticType;
        this.statType = priceType;
        this.title = str;
        this.defaultSort = Providers.itemRepository;
        this.defaultOrder = Providers.itemService;
        this.selectedIds = new ArrayList();
        Boolean bool = Boolean.FALSE;
        // A behavior relay replays its latest value to new subscribers, so each of these reports
        // false until something accepts true.
        this.loadingState = BehaviorRelay.createDefault(bool);
        this.refreshingState = BehaviorRelay.createDefault(bool);
        this.itemsSubject = new PublishRelay();
        this.errorSubject = new PublishRelay();
        this.resultSubject = new PublishRelay();
        MutableLiveData liveItems = new MutableLiveData();
        this.itemsLive = liveItems;
        this.items = liveItems;
        MutableLiveData liveMessage = new MutableLiveData();
        this.messageLive = liveMessage;
        this.message = liveMessage;
        this.selectedState = BehaviorRelay.createDefault(bool);
        this.removeSubject = new PublishRelay();
        this.hasUser = statisticType.getUser() != null;
        // postValue queues the update for the main thread, so observers may receive these values
        // after the constructor has already started loadItems.
        liveItems.postValue(str);
        liveMessage.postValue(bool);
        // Loading starts inside the constructor, so the data source is queried as soon as the view
        // model is built.
        loadItems();
    }

    /**
     * Pushes one busy flag to both the selection relay and the message live data. Because it uses
     * setValue rather than postValue, it must be called on the main thread.
     */
    public final void setBusy(boolean z) {
        this.selectedState.accept(Boolean.valueOf(z));
        this.messageLive.setValue(Boolean.valueOf(z));
    }

    /**
     * Collects the item ids in list order and passes them, with the arguments 2 and null, to
     * ItemService.execute. It then subscribes the resulting Single through the same chain of
     * wrappers that loadItems uses. Success goes to ActionHandler kind 1 through FunctionConsumer
     * kind 29, and errors go to ActionHandler kind 2.
     */
    public final void deleteItems(ArrayList arrayList) {
        // Presizes the id list to the input size, or to 10 when the size is unknown. The capacity
        // does not affect the result.
        ArrayList itemIds = new ArrayList(ListUtils.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            itemIds.add(Long.valueOf(((Item) it.next()).getItemId()));
        }
        this.defaultOrder.getClass();
        Single request = ItemService.execute(2, null, itemIds);
        Scheduler scheduler = Schedulers.IO;
        // subscribeOn and observeOn both use IO. The switch to the main thread comes from the
        // CompletableObserver wrapper given mainThread below.
        Single scheduled = request.subscribeOn(scheduler).observeOn(scheduler);
        HandlerScheduler mainThread = AndroidSchedulers.mainThread();
        ActionHandler subscribeHandler = new ActionHandler(this, 6);
        SwitchConsumer subscribeConsumer = new SwitchConsumer(subscribeHandler, 5);
        EmitFalseRunnable finallyAction = new EmitFalseRunnable(this, 4);
        EmitFalseRunnable disposeAction = new EmitFalseRunnable(this, 5);
        ActionHandler successHandler = new ActionHandler(this, 1);
        FunctionConsumer successConsumer = new FunctionConsumer(successHandler, 29);
        ActionHandler errorHandler = new ActionHandler(this, 2);
        SwitchConsumer errorConsumer = new SwitchConsumer(errorHandler, 0);
        // The innermost observer gets the success and error callbacks. It is also the object added
        // to disposables after a successful subscribe.
        CallbackObserver observer = new CallbackObserver(successConsumer, errorConsumer, 1);
        NullPointerException npe;
        Throwable failure;
        NullPointerException rethrown;
        subscribeFailed:
        {
            Throwable error;
            wrapFailed:
            {
                CallbackObserver terminateObserver;
                try {
                    // The wrappers are built inside out: the callback observer, then a wrapper
                    // with the dispose action, then one with the finally action, then one with the
                    // subscribe consumer. Last comes the main-thread CompletableObserver handed to
                    // subscribe.
                    CompletableSubscribe actionObserver = new CompletableSubscribe(observer, disposeAction, 1);
                    try {
                        terminateObserver = new CallbackObserver(actionObserver, finallyAction);
                    } catch (NullPointerException e) {
                        npe = e;
                        break subscribeFailed;
                    } catch (Throwable e) {
                        error = e;
                        break wrapFailed;
                    }
                } catch (NullPointerException e) {
                    rethrown = e;
                    throw rethrown;
                } catch (Throwable e) {
                    failure = e;
                    throw HashUtils.newSubscribeFailure(failure, "subscribeActual failed", failure);
                }
                try {
                    ItemSubscriber subscribeObserver = new ItemSubscriber(terminateObserver, subscribeConsumer);
                    try {
                        // Subscribing is the last step. A NullPointerException passes through as
                        // is, and any other throwable becomes a NullPointerException whose cause
                        // is the original error.
                        scheduled.subscribe(new CompletableObserver(subscribeObserver, mainThread));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        GlideLog.throwIfFatal(e);
                        Throwable wrapped = new NullPointerException("subscribeActual failed");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                } catch (NullPointerException e) {
                    try {
                        throw e;
                    } catch (NullPointerException inner) {
                        npe = inner;
                        break subscribeFailed;
                    } catch (Throwable inner) {
                        error = inner;
                        break wrapFailed;
                    }
                } catch (Throwable e) {
                    try {
                        GlideLog.throwIfFatal(e);
                        Throwable wrapped = new NullPointerException("subscribeActual failed");
                        wrapped.initCause(e);
                        throw wrapped;
                    } catch (NullPointerException inner) {
                        npe = inner;
                        break subscribeFailed;
                    } catch (Throwable inner) {
                        error = inner;
                        break wrapFailed;
                    }
                }
                // Reached only when every wrapper was built and subscribe returned normally.
                disposables.add(observer);
                return;
            }
            // Path for a failure that is not a NullPointerException. throwIfFatal lets fatal
            // errors escape, and other errors become a NullPointerException with the message
            // "subscribeActual failed".
            try {
                GlideLog.throwIfFatal(error);
                Throwable wrapped = new NullPointerException("subscribeActual failed");
                wrapped.initCause(error);
                throw wrapped;
            } catch (NullPointerException e) {
                rethrown = e;
                throw rethrown;
            } catch (Throwable e) {
                failure = e;
                throw HashUtils.newSubscribeFailure(failure, "subscribeActual failed", failure);
            }
        }
        // Rethrows the NullPointerException saved earlier, unchanged.
        try {
            throw npe;
        } catch (NullPointerException e) {
            rethrown = e;
            throw rethrown;
        } catch (Throwable e) {
            failure = e;
        }
        throw HashUtils.newSubscribeFailure(failure, "subscribeActual failed", failure);
    }

    /**
     * Reads the items for this statistic type and title directly on the calling thread, before any
     * scheduler applies. It then wraps the list in a Single, so the result goes through the same
     * IO and main-thread chain as deleteItems. Called from the constructor, the query therefore
     * runs on the thread that builds the view model.
     */
    public final void loadItems() {
        String str = this.title;
        ItemLocalDataSource itemLocalDataSource = ItemLocalDataSource.INSTANCE;
        List<Item> itemsByStatisticType = itemLocalDataSource.getItemsByStatisticType(this.userSource, str);
        // A null list from the data source fails here with "item is null", before anything is
        // subscribed.
        ErrorHandlers.requireNonNull(itemsByStatisticType, "item is null");
        Single single = new FromListSingle(itemsByStatisticType, 2);
        Scheduler scheduler = Schedulers.IO;
        Single scheduled = single.subscribeOn(scheduler).observeOn(scheduler);
        HandlerScheduler mainThread = AndroidSchedulers.mainThread();
        ActionHandler subscribeHandler = new ActionHandler(this, 0);
        SwitchConsumer subscribeConsumer = new SwitchConsumer(subscribeHandler, 2);
        EmitFalseRunnable finallyAction = new EmitFalseRunnable(this, 2);
        EmitFalseRunnable disposeAction = new EmitFalseRunnable(this, 3);
        // Success goes to ActionHandler kind 5 through SwitchConsumer kind 4. Subscribe is handled
        // by ActionHandler kind 0, and the finally and dispose actions use EmitFalseRunnable kinds
        // 2 and 3.
        ActionHandler successHandler = new ActionHandler(this, 5);
        SwitchConsumer successConsumer = new SwitchConsumer(successHandler, 4);
        // Unlike deleteItems, loading has no error handler of its own; errors go to
        // ErrorHandlers.ON_ERROR_MISSING.
        OnErrorMissingConsumer errorConsumer = ErrorHandlers.ON_ERROR_MISSING;
        CallbackObserver observer = new CallbackObserver(successConsumer, errorConsumer, 1);
        NullPointerException npe;
        Throwable failure;
        NullPointerException rethrown;
        subscribeFailed:
        {
            Throwable error;
            wrapFailed:
            {
                CallbackObserver terminateObserver;
                try {
                    CompletableSubscribe actionObserver = new CompletableSubscribe(observer, disposeAction, 1);
                    try {
                        terminateObserver = new CallbackObserver(actionObserver, finallyAction);
                    } catch (NullPointerException e) {
                        npe = e;
                        break subscribeFailed;
                    } catch (Throwable e) {
                        error = e;
                        break wrapFailed;
                    }
                } catch (NullPointerException e) {
                    rethrown = e;
                    throw rethrown;
                } catch (Throwable e) {
                    failure = e;
                    throw HashUtils.newSubscribeFailure(failure, "subscribeActual failed", failure);
                }
                try {
                    ItemSubscriber subscribeObserver = new ItemSubscriber(terminateObserver, subscribeConsumer);
                    try {
                        scheduled.subscribe(new CompletableObserver(subscribeObserver, mainThread));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        GlideLog.throwIfFatal(e);
                        Throwable wrapped = new NullPointerException("subscribeActual failed");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                } catch (NullPointerException e) {
                    try {
                        throw e;
                    } catch (NullPointerException inner) {
                        npe = inner;
                        break subscribeFailed;
                    } catch (Throwable inner) {
                        error = inner;
                        break wrapFailed;
                    }
                } catch (Throwable e) {
                    try {
                        GlideLog.throwIfFatal(e);
                        Throwable wrapped = new NullPointerException("subscribeActual failed");
                        wrapped.initCause(e);
                        throw wrapped;
                    } catch (NullPointerException inner) {
                        npe = inner;
                        break subscribeFailed;
                    } catch (Throwable inner) {
                        error = inner;
                        break wrapFailed;
                    }
                }
                // Reached only when the whole chain was built and subscribed without throwing.
                disposables.add(observer);
                return;
            }
            try {
                GlideLog.throwIfFatal(error);
                Throwable wrapped = new NullPointerException("subscribeActual failed");
                wrapped.initCause(error);
                throw wrapped;
            } catch (NullPointerException e) {
                rethrown = e;
                throw rethrown;
            } catch (Throwable e) {
                failure = e;
                throw HashUtils.newSubscribeFailure(failure, "subscribeActual failed", failure);
            }
        }
        try {
            throw npe;
        } catch (NullPointerException e) {
            rethrown = e;
            throw rethrown;
        } catch (Throwable e) {
            failure = e;
        }
        throw HashUtils.newSubscribeFailure(failure, "subscribeActual failed", failure);
    }
}
