/*
 * View model for a list of items in one of several ItemsFrom modes: the current user's favourite
 * items, or the items of a given box. The constructor fixes the title and header visibility from
 * the list type and the box. loadItems fetches on the IO scheduler, delivers on the main thread
 * and hands results to ItemListProcessor, ContinuationLambda and ResetFlagsAction callbacks.
 * toggleFavorite sends a favourite request for the box and reports progress to a
 * BoxDetailViewModel. Each started subscription is added to the inherited disposables collection.
 */
package app.detail;

import androidx.lifecycle.MutableLiveData;

import app.login.DelegatingConsumer;
import com.belralio.box.ui.base.BaseViewModel;
import app.di.Repositories;
import app.ext.Extensions;
import app.model.ItemsFrom;
import app.model.LoadAction;
import app.model2.Box;
import app.repository.BoxRepository;
import app.comment2.ItemRepository;
import app.comment2.ResultMapper;
import app.comment.ContinuationLambda;
import app.viewmodel.BoxDetailViewModel;
import callbacks.ItemSubscriber;
import checks.Intrinsics;
import com.bumptech.glide.ErrorChecks;
import com.belralio.box.R;
import com.belralio.box.datasources.local.AppLocalDataSource;
import com.belralio.box.datasources.local.HashUtils;
import com.belralio.box.datasources.remote.base.HttpListResult;
import com.belralio.box.datasources.remote.base.HttpResult;
import com.belralio.box.datasources.remote.result.ItemResult;
import errors.ExceptionUtils;
import com.belralio.box.datasources.remote.BoxClient;
import network.ApiResultMapper;
import network.request.FavoriteRequest;
import relay.BehaviorRelay;
import relay.PublishRelay;
import rx.Completable;
import rx.Scheduler;
import rx.Single;
import rxandroid.AndroidSchedulers;
import rxandroid.HandlerScheduler;
import rxcompletable.CompletableFromSingle;
import rxcompletable.CompletableOperator;
import rxcompletable.CompletablePeek;
import rxcompletable.ObserverWrapper;
import rxinternal.EmptyAction;
import rxinternal.Functions;
import rxobservers.CallbackObserver;
import rxschedulers.Schedulers;
import rxsingle.SingleConverter;
import rxsingleops.ObserveOnObserver;
import rxsingleops.PeekObserver;
import rxsingleops.SingleMap;

import java.util.ArrayList;

public final class ItemListViewModel extends BaseViewModel {
    public final ItemRepository itemRepository;
    public final BoxRepository boxRepository;
    /**
     * box may be null; toggleFavorite and box-based loads then do nothing.
     */
    public final Box box;
    public final ItemsFrom listType;
    public final ArrayList items;
    /**
     * These three relays start at false, so a new subscriber gets a value at once.
     */
    public final BehaviorRelay favoritedSubject;
    public final BehaviorRelay likedSubject;
    public final BehaviorRelay loadingSubject;
    /**
     * Holds the integer chosen in the constructor.
     */
    public final MutableLiveData headerVisibility;
    /**
     * These publish relays have no initial value and emit only to subscribers present at the time
     * of emission.
     */
    public final PublishRelay loadingState;
    public final PublishRelay errorState;
    public final PublishRelay refreshState;
    public final PublishRelay retryState;
    public final PublishRelay completeState;
    public final String title;

    public ItemListViewModel(ItemsFrom listType, Box box) {
        this.itemRepository = Repositories.itemRepository;
        this.boxRepository = Repositories.boxRepository;
        this.listType = listType;
        this.box = box;
        this.items = new ArrayList();
        Boolean falseBoolean = false;
        this.favoritedSubject = BehaviorRelay.createDefault(falseBoolean);
        this.likedSubject = BehaviorRelay.createDefault(falseBoolean);
        this.loadingSubject = BehaviorRelay.createDefault(falseBoolean);
        this.headerVisibility = new MutableLiveData();
        this.loadingState = new PublishRelay();
        this.errorState = new PublishRelay();
        this.refreshState = new PublishRelay();
        this.retryState = new PublishRelay();
        this.completeState = new PublishRelay();
        // List types at ordinal 1 or 2 use the liked-items string; any other type uses the box
        // title, or null when there is no box.
        this.title = listType.ordinal() != 1 && listType.ordinal() != 2 ? this.box != null ? this.box.getTitle() : null : Extensions.getString(R.string.menu_items_liked);
        // Header visibility depends on the list type and on whether the box belongs to the current user.
        int listTypeOrdinal = listType.ordinal();
        int visibility;
        // Ordinals 1, 2, 4 and 9 give 8. Any other type gives 4 for a box owned by the current
        // user, and 0 when there is no box or the box belongs to another user. For example,
        // ordinal 0 with a box whose userId differs from the stored user id gives 0.
        if (listTypeOrdinal == 1 || listTypeOrdinal == 2) {
            visibility = 8;
        } else if (listTypeOrdinal == 4 || listTypeOrdinal == 9) {
            visibility = 8;
        } else {
            visibility = 4;
            if (this.box == null || this.box.getUserId() != AppLocalDataSource.INSTANCE.getUserId()) {
                visibility = 0;
            }
        }
        // setValue rather than postValue is used, so the constructor has to run on the main
        // thread.
        this.headerVisibility.setValue(visibility);
    }

    /**
     * Sends a favourite request for this box and drives boxHeaderViewModel through the callbacks;
     * with no box, the method returns without doing anything.
     */
    public final void toggleFavorite(final BoxDetailViewModel boxHeaderViewModel, final boolean favorited) {
        Intrinsics.checkNotNullParameter(boxHeaderViewModel, "boxHeaderViewModel");
        if (this.box != null) {
            long boxId = this.box.getBoxId();
            // The action code is 0 when favorited is true and 1 when it is false.
            int action = !favorited ? 1 : 0;
            this.boxRepository.getClass();
            FavoriteRequest request = new FavoriteRequest(2, boxId, action);
            Single<HttpResult<Object>> favorite = BoxClient.retrofit().favorite(request);
            Intrinsics.checkNotNullParameter(favorite, "result");
            ApiResultMapper favoriteMapper = new ApiResultMapper(favorite, 0);
            // The response Single is wrapped as a Completable, so the observer sees only
            // completion or an error.
            Completable completable = new CompletableFromSingle(favoriteMapper, 0);
            Scheduler io = Schedulers.IO;
            // Both subscription and delivery start on IO; the next wrapper is given the
            // main-thread scheduler.
            CompletableOperator threaded = completable.subscribeOn(io).observeOn(io);
            HandlerScheduler mainThread = AndroidSchedulers.mainThread();
            CompletableOperator disposableThreaded = new CompletableOperator(threaded, mainThread, 2);
            HeaderCallback loadingCallback = new HeaderCallback(boxHeaderViewModel, 0);
            LambdaAdapter loadingConsumer = new LambdaAdapter(loadingCallback, 11);
            EmptyAction emptyAction = Functions.EMPTY_ACTION;
            // loadingConsumer, built on HeaderCallback kind 0, is attached as a peek hook.
            // HeaderAction kind 0 is attached through doFinally, which RxJava runs once after
            // completion, error or disposal.
            Completable successThreaded = new CompletablePeek(disposableThreaded, loadingConsumer, emptyAction).doFinally(new HeaderAction(boxHeaderViewModel, 0));
            HeaderAction headerAction = new HeaderAction(boxHeaderViewModel, 1);
            FavoriteSuccessAction favoriteAction = new FavoriteSuccessAction(boxId, favorited, boxHeaderViewModel);
            HeaderCallback errorCallback = new HeaderCallback(boxHeaderViewModel, 1);
            LambdaAdapter errorConsumer = new LambdaAdapter(errorCallback, 12);
            // favoriteAction is the success callback and errorConsumer, built on HeaderCallback
            // kind 1, is the error callback.
            CallbackObserver disposable = new CallbackObserver(errorConsumer, favoriteAction, 0);
            try {
                // HeaderAction kind 1 wraps the terminal observer. A NullPointerException from
                // subscribing is rethrown as is, and any other Throwable is converted into one.
                successThreaded.subscribe(new ObserverWrapper(disposable, headerAction, 0));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw ExceptionUtils.toNullPointerException(e, e, "Actually not, but can't pass out an exception otherwise...", e);
            }
            // The observer is tracked only after subscribe returns, so a subscribe that throws
            // leaves nothing in disposables.
            disposables.add(disposable);
            return;
        }
    }

    /**
     * Builds the request that matches the list type, then subscribes a callback chain that updates
     * this view model; when a box list has no box, it returns without making a request.
     */
    public final void loadItems(LoadAction type) {
        Intrinsics.checkNotNullParameter(type, "type");
        Single items = null;
        // Only switch-map entry 2 loads the current user's favourite items; every other entry
        // loads the items of this box for the box owner.
        switch (ItemsFromSwitchMap.$SwitchMap$app$model$ItemsFrom[this.listType.ordinal()]) {
            case 2: {
                long userId = AppLocalDataSource.INSTANCE.getUserId();
                this.itemRepository.getClass();
                Single<HttpListResult<ItemResult>> listResult = BoxClient.retrofit().getFavoriteItems(userId);
                Intrinsics.checkNotNullParameter(listResult, "listResult");
                // The list response is unwrapped by ApiResultMapper and SingleConverter, and each
                // result is then mapped by ResultMapper through SingleMap.
                ApiResultMapper apiResultMapper = new ApiResultMapper(listResult, 2);
                SingleConverter converter = new SingleConverter(apiResultMapper, 1);
                ResultMapper mapSingle = new ResultMapper(10);
                DelegatingConsumer toItemFunc = new DelegatingConsumer(mapSingle, 21);
                items = new SingleMap(converter, toItemFunc, 1);
                break;
            }
            default: {
                Box currentBox = this.box;
                // Without a box the method returns before any network call, so none of the flags
                // or callbacks run.
                if (currentBox == null) return;
                long currentUserId = currentBox.getUserId();
                Long boxId = this.box.getBoxId();
                this.itemRepository.getClass();
                Single<HttpListResult<ItemResult>> single = BoxClient.retrofit().getUserItems(currentUserId, boxId);
                Intrinsics.checkNotNullParameter(single, "listResult");
                ApiResultMapper apiResultMapper2 = new ApiResultMapper(single, 2);
                SingleConverter converter2 = new SingleConverter(apiResultMapper2, 1);
                ResultMapper mapSingle2 = new ResultMapper(11);
                DelegatingConsumer toItemFunc2 = new DelegatingConsumer(mapSingle2, 22);
                items = new SingleMap(converter2, toItemFunc2, 1);
            }
        }

        if (items == null) {
            return;
        }
        // Subscription and upstream work start on IO; the ObserveOnObserver below moves delivery
        // to the main thread before any callback runs.
        items = items.subscribeOn(Schedulers.IO).observeOn(Schedulers.IO);

        HandlerScheduler mainThread = AndroidSchedulers.mainThread();
        // ItemListProcessor kind 0 is the peek hook, ContinuationLambda receives the load type and
        // goes to ItemSubscriber, ResetFlagsAction kinds 0 and 1 are the finally and terminate
        // actions, and ItemListProcessor kinds 1 and 2 handle success and error.
        ItemListProcessor processor = new ItemListProcessor(this, 0);
        LambdaAdapter processorConsumer = new LambdaAdapter(processor, 13);
        ContinuationLambda continuation = new ContinuationLambda(type, this, 17);
        LambdaAdapter continuationConsumer = new LambdaAdapter(continuation, 14);
        ResetFlagsAction finallyAction = new ResetFlagsAction(this, 0);
        ResetFlagsAction terminateAction = new ResetFlagsAction(this, 1);
        ItemListProcessor successProcessor = new ItemListProcessor(this, 1);
        LambdaAdapter successConsumer = new LambdaAdapter(successProcessor, 15);
        ItemListProcessor errorProcessor = new ItemListProcessor(this, 2);
        LambdaAdapter errorConsumer = new LambdaAdapter(errorProcessor, 16);
        CallbackObserver observer = new CallbackObserver(successConsumer, errorConsumer, 1);
        // Every subscribe step rethrows NullPointerExceptions and wraps other non-fatal failures in one.
        try {
            // The observers are built from the inside out, so at runtime a result passes the
            // main-thread hop, PeekObserver, ItemSubscriber, the finally wrapper and the terminate
            // wrapper, in that order, before reaching the success or error consumer.
            ObserverWrapper wrapper = new ObserverWrapper(observer, terminateAction, 1);
            try {
                CallbackObserver finallyObserver = new CallbackObserver(wrapper, finallyAction);
                try {
                    ItemSubscriber subscriber = new ItemSubscriber(finallyObserver, continuationConsumer);
                    try {
                        PeekObserver peekObserver = new PeekObserver(subscriber, processorConsumer, 2, false);
                        try {
                            items.subscribe(new ObserveOnObserver(peekObserver, mainThread));
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            // throwIfFatal lets fatal errors escape before any wrapping happens.
                            ErrorChecks.throwIfFatal(e);
                            NullPointerException npe = new NullPointerException("subscribeActual failed");
                            // initCause keeps the original failure reachable from the thrown
                            // exception.
                            npe.initCause(e);
                            throw npe;
                        }
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        ErrorChecks.throwIfFatal(e);
                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(e);
                        throw npe;
                    }
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    ErrorChecks.throwIfFatal(e);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(e);
                    throw npe;
                }
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                ErrorChecks.throwIfFatal(e);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // The outermost level builds the same wrapped exception through HashUtils instead of
            // inline.
            throw HashUtils.toNullPointerException(e, "subscribeActual failed", e);
        }
        // Only the terminal CallbackObserver is added, and only after subscribe returned without
        // throwing.
        disposables.add(observer);
    }

}
