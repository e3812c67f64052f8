/*
 * Backs a comment list for one item: it loads the item and a cursor-paged list of its comments
 * from the remote API, sets whether the current user is followed, and hides blocked comments. Each
 * request is built as a reactive chain: the remote call is mapped through ResultMapper, the work
 * runs on the io scheduler, and the results are handed to the main thread before its handlers run.
 * Each chain's final observer is added to the inherited disposables. Results reach the view
 * through the LiveData fields, the StateSubject flags and the ChangeEvent relays. The comments
 * list is shared mutable state: paging appends a null row to it, blockComment removes entries from
 * it by index, and each change is reported through an event.
 */
package app.detail;

import androidx.lifecycle.MutableLiveData;

import app.comment2.CommentRepository;
import app.comment2.ItemRepository;
import app.comment2.ResultMapper;
import app.comment2.UserRepository;
import app.di.providers.Providers;
import app.model.ItemsFrom;
import app.model.LoadAction;
import app.model2.Item;
import com.belralio.box.ui.base.BaseViewModel;
import app.viewmodel.CommentCountViewModel;
import app.viewmodel.CommentItemViewModel;
import app.viewmodel.MessageViewModel;
import app.viewmodel.TextItemViewModel;
import com.bumptech.glide.FatalErrors;
import com.belralio.box.R;
import com.belralio.box.datasources.local.BlackCache;
import com.belralio.box.datasources.local.HashUtils;
import com.belralio.box.datasources.remote.base.HttpListResult;
import com.belralio.box.datasources.remote.base.HttpResult;
import com.belralio.box.datasources.remote.result.CommentResult;
import com.belralio.box.datasources.remote.result.ItemResult;
import completable.FinallyObserver;
import completable.PeekCompletable;
import completable.ScheduledCompletable;
import errors.ExceptionUtils;
import functions.FunctionConstants;
import functions.NoOpAction;
import mainthread.HandlerScheduler;
import mainthread.MainThread;
import mapping.IndexedFunction;
import com.belralio.box.datasources.remote.BoxClient;
import network.ApiResultMapper;
import observers.CallbackObserver;
import reactive.CompletableTask;
import reactive.SingleTask;
import reactive.WorkScheduler;
import relay.ChangeEvent;
import relay.StateSubject;
import schedulers.BackgroundSchedulers;
import single.MappedSingle;
import single.PeekObserver;
import single.SchedulingObserver;
import streams.SchedulerProvider;
import streams.SourceSingle;
import util.ResourceStrings;
import wrappers.ItemSubscriber;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the comment rows, paging state and view events for the item given by itemId.
 */
public final class CommentListViewModel extends BaseViewModel {
    public boolean isSelected;
    public boolean initialized;
    /**
     * Request cursor sent with every getComments call; loadComments resets it to 0 for the first
     * two LoadAction ordinals.
     */
    public long commentCursor = 0;
    /**
     * With isLoadingMore, this guards paging: a paging request goes out only when hasMore is true
     * and isLoadingMore is false.
     */
    public boolean hasMore;
    public boolean isLoadingMore;
    /**
     * setFollowed does nothing while this is null, and its getUserId() decides whose follow state
     * changes.
     */
    public Item currentUser;
    public int selectedIndex;
    /**
     * Stored as Object and cast on read, so anything stored here must be a List or null.
     */
    public Object imageViewModels;
    public final ItemRepository itemRepository = Providers.itemRepository;
    public final CommentRepository commentRepository = Providers.commentRepository;
    public final SchedulerProvider scheduler = Providers.commentListScheduler;
    public final UserRepository userRepository = Providers.userRepository;
    public final long itemId;
    public final ItemsFrom from;
    /**
     * Rows for the list view: CommentItemViewModel entries, possibly other row types, and a null
     * row while a page load is in progress.
     */
    public final ArrayList comments = new ArrayList<>();
    public final MutableLiveData mutableCommentsState = new MutableLiveData();
    /**
     * Same object as mutableCommentsState, not a copy, so both names see every posted value.
     */
    public final MutableLiveData commentsState = this.mutableCommentsState;
    public final MutableLiveData mutableErrorState = new MutableLiveData();
    /**
     * Same object as mutableErrorState.
     */
    public final MutableLiveData errorState = this.mutableErrorState;
    /**
     * Starts as false until a handler changes it; refreshingFlag below starts the same way.
     */
    public final StateSubject loadingFlag = StateSubject.createDefault(Boolean.FALSE);
    public final StateSubject refreshingFlag = StateSubject.createDefault(Boolean.FALSE);
    public final ChangeEvent showLoadingEvent = new ChangeEvent();
    public final ChangeEvent hideLoadingEvent = new ChangeEvent();
    public final ChangeEvent commentLikedEvent = new ChangeEvent();
    public final ChangeEvent commentReplyEvent = new ChangeEvent();
    public final ChangeEvent commentDeletedEvent = new ChangeEvent();
    public final ChangeEvent commentPostedEvent = new ChangeEvent();
    public final ChangeEvent snackbarEvent = new ChangeEvent();
    public final ChangeEvent navigateEvent = new ChangeEvent();
    public final ChangeEvent scrollToTopEvent = new ChangeEvent();
    public final StateSubject isEmptyState = StateSubject.createDefault(Boolean.FALSE);
    public String searchKeyword = "";
    public String inputText = "";
    public final ChangeEvent refreshDoneEvent = new ChangeEvent();
    public final ChangeEvent errorEvent = new ChangeEvent();
    public final ChangeEvent emptyEvent = new ChangeEvent();
    public final ChangeEvent dialogEvent = new ChangeEvent();
    public final ChangeEvent commentRemovedEvent = new ChangeEvent();
    public final ChangeEvent commentsAppendedEvent = new ChangeEvent();
    public final ChangeEvent insertEvent = new ChangeEvent();
    public final ChangeEvent updateEvent = new ChangeEvent();
    public final ChangeEvent dismissEvent = new ChangeEvent();
    public final ChangeEvent openEditorEvent = new ChangeEvent();
    public final CommentCountViewModel loadingIndicator = new CommentCountViewModel();
    public final MessageViewModel errorMessage;
    public final TextItemViewModel emptyMessage;

    /**
     * Resolves the error and empty-list texts from string resources once, when the model is built.
     */
    public CommentListViewModel(long itemId, ItemsFrom from) {
        this.itemId = itemId;
        this.from = from;
        this.errorMessage = new MessageViewModel(ResourceStrings.get(R.string.occurred));
        this.emptyMessage = new TextItemViewModel(ResourceStrings.get(R.string.tips_comment_empty));
    }

    /**
     * Asks the user repository to set the favorite flag for currentUser's id. The call and its
     * delivery run on io, and the callbacks are then moved to the main thread.
     */
    public final void setFollowed(boolean follow) {
        Item item = this.currentUser;
        if (item != null) {
            long userId = item.getUserId();
            CompletableTask request = this.userRepository.setFavorite(userId, follow);
            WorkScheduler io = BackgroundSchedulers.io;
            ScheduledCompletable scheduled = request.subscribeOn(io).observeOn(io);
            HandlerScheduler mainThread = MainThread.scheduler();
            ScheduledCompletable observed = new ScheduledCompletable(scheduled, mainThread, 2);
            // Runs when the completable is subscribed. The FlagResetAction passed to doFinally and
            // the one wrapped around the observer both run when the chain ends.
            FunctionConsumer subscribeConsumer = new FunctionConsumer(new ViewModelFunction(this, 1), 3);
            NoOpAction emptyAction = FunctionConstants.EMPTY_ACTION;
            CompletableTask peeked = new PeekCompletable(observed, subscribeConsumer, emptyAction).doFinally(new FlagResetAction(this, 0));
            FlagResetAction terminateAction = new FlagResetAction(this, 1);
            // Receives the same userId and follow values that were sent, so the completion handler
            // knows what was changed.
            FollowDoneAction completeAction = new FollowDoneAction(userId, follow);
            FunctionConsumer errorConsumer = new FunctionConsumer(new ViewModelFunction(this, 2), 4);
            CallbackObserver observer = new CallbackObserver(errorConsumer, completeAction, 0);
            // A NullPointerException passes through unchanged, and any other throwable from
            // subscribe is rethrown through ExceptionUtils.toNullPointer.
            try {
                peeked.subscribe(new FinallyObserver(observer, terminateAction, 0));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw ExceptionUtils.toNullPointer(e, e, "Actually not, but can't pass out an exception otherwise...", e);
            }
            // The observer is registered only after subscribe returns normally, so a throwing
            // subscribe adds nothing.
            disposables.add(observer);
        }
    }

    /**
     * Ordinals come from LoadAction's declaration order. Ordinals 0 and 1 restart at cursor 0, and
     * ordinal 2 is the guarded paging path. Any other ordinal, for example 3, skips both branches
     * and fetches with the current commentCursor.
     */
    public final void loadComments(LoadAction type) {
        int ordinal = type.ordinal();
        if (ordinal == 0 || ordinal == 1) {
            this.commentCursor = 0L;
        } else if (ordinal == 2) {
            // A second paging call while one is running, or after hasMore turns false, is dropped
            // here.
            if (this.isLoadingMore || !this.hasMore) {
                return;
            }
            this.isLoadingMore = true;
            ArrayList list = this.comments;
            // placeholder entry for the "loading more" row
            list.add(null);
            // This is called after the add, so the view learns about the new row at the end of the
            // list.
            HashUtils.notifyAppended(list, this.commentsAppendedEvent);
        }
        // Read after the reset, so the first two actions always request cursor 0.
        long cursor = this.commentCursor;
        SingleTask<HttpListResult<CommentResult>> listResult = BoxClient.retrofit().getComments(this.itemId, cursor);
        ApiResultMapper resultSource = new ApiResultMapper(listResult, 2);
        SourceSingle source = new SourceSingle(resultSource, 1);
        ResultMapper resultMapper = new ResultMapper(2);
        IndexedFunction mapFunction = new IndexedFunction(resultMapper, 13);
        SingleTask mapped = new MappedSingle(source, mapFunction, 1);
        WorkScheduler io = BackgroundSchedulers.io;
        // Both the network call and the mapping run on io. The SchedulingObserver below then moves
        // delivery to mainThread.
        SingleTask scheduled = mapped.subscribeOn(io).observeOn(io);
        HandlerScheduler mainThread = MainThread.scheduler();
        // Both LoadTypeFunction instances capture the LoadAction, so the success and result
        // handlers can tell a refresh from a page load.
        FunctionConsumer successConsumer = new FunctionConsumer(new LoadTypeFunction(type, this, 0), 5);
        FlagResetAction afterAction = new FlagResetAction(this, 2);
        FlagResetAction finallyAction = new FlagResetAction(this, 3);
        FunctionConsumer resultConsumer = new FunctionConsumer(new LoadTypeFunction(this, type), 7);
        FunctionConsumer errorConsumer = new FunctionConsumer(new ViewModelFunction(this, 3), 8);
        CallbackObserver observer = new CallbackObserver(resultConsumer, errorConsumer, 1);
        // The inner catch runs FatalErrors.throwIfFatal and turns every other throwable into a
        // NullPointerException that keeps its cause. The outer catch therefore passes that on
        // unchanged and only wraps failures from building the FinallyObserver.
        try {
            FinallyObserver finallyObserver = new FinallyObserver(observer, finallyAction, 1);
            try {
                CallbackObserver actionObserver = new CallbackObserver(finallyObserver, afterAction);
                ItemSubscriber itemSubscriber = new ItemSubscriber(actionObserver, successConsumer);
                scheduled.subscribe(new SchedulingObserver(itemSubscriber, mainThread));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                FatalErrors.throwIfFatal(e);
                NullPointerException failure = new NullPointerException("subscribeActual failed");
                failure.initCause(e);
                throw failure;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw HashUtils.wrapFailure(e, "subscribeActual failed", e);
        }
        // Added only when the subscribe did not throw.
        disposables.add(observer);
    }

    public final List getImageViewModels() {
        return (List) this.imageViewModels;
    }

    /**
     * Builds the same chain as loadComments, for the single item, without a cursor or a paging
     * guard. A PeekObserver inside the SchedulingObserver also runs the ViewModelFunction 0 hook
     * on the main thread. The LoadAction reaches only the success handler.
     */
    public final void loadItem(LoadAction type) {
        SingleTask<HttpResult<ItemResult>> itemResult = BoxClient.retrofit().getItem(this.itemId);
        ApiResultMapper resultSource = new ApiResultMapper(itemResult, 1);
        SourceSingle source = new SourceSingle(resultSource, 1);
        ResultMapper resultMapper = new ResultMapper(9);
        IndexedFunction mapFunction = new IndexedFunction(resultMapper, 20);
        SingleTask mapped = new MappedSingle(source, mapFunction, 1);
        WorkScheduler io = BackgroundSchedulers.io;
        SingleTask scheduled = mapped.subscribeOn(io).observeOn(io);
        HandlerScheduler mainThread = MainThread.scheduler();
        FunctionConsumer peekConsumer = new FunctionConsumer(new ViewModelFunction(this, 0), 6);
        FunctionConsumer successConsumer = new FunctionConsumer(new LoadTypeFunction(type, this, 2), 15);
        FlagResetAction afterAction = new FlagResetAction(this, 6);
        FlagResetAction finallyAction = new FlagResetAction(this, 7);
        FunctionConsumer resultConsumer = new FunctionConsumer(new ViewModelFunction(this, 7), 16);
        FunctionConsumer errorConsumer = new FunctionConsumer(new ViewModelFunction(this, 8), 17);
        CallbackObserver observer = new CallbackObserver(resultConsumer, errorConsumer, 1);
        try {
            FinallyObserver finallyObserver = new FinallyObserver(observer, finallyAction, 1);
            try {
                CallbackObserver actionObserver = new CallbackObserver(finallyObserver, afterAction);
                ItemSubscriber itemSubscriber = new ItemSubscriber(actionObserver, successConsumer);
                PeekObserver peekObserver = new PeekObserver(itemSubscriber, peekConsumer, 2, false);
                scheduled.subscribe(new SchedulingObserver(peekObserver, mainThread));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                FatalErrors.throwIfFatal(e);
                NullPointerException failure = new NullPointerException("subscribeActual failed");
                failure.initCause(e);
                throw failure;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw HashUtils.wrapFailure(e, "subscribeActual failed", e);
        }
        disposables.add(observer);
    }

    /**
     * Records the id in BlackCache first, so the block is stored even when no row for it is shown.
     */
    public final void blockComment(long commentId) {
        BlackCache.INSTANCE.addCommentBlack(commentId);
        ArrayList list = this.comments;
        Iterator iterator = list.iterator();
        int index = 0;
        // This is a linear scan for the first CommentItemViewModel with this comment id; null
        // placeholder rows and other row types fail the instanceof test and are skipped. For
        // example, with rows [header, comment 5, comment 7], blocking 7 gives index 2.
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            Object next = iterator.next();
            if (next instanceof CommentItemViewModel && ((CommentItemViewModel) next).comment.getCommentId() == commentId) {
                break;
            }
            index++;
        }
        // Only the first match is removed. The event carries its index from before the removal,
        // and -1 means nothing was found, so nothing is removed or sent.
        if (index >= 0) {
            list.remove(index);
            this.commentRemovedEvent.accept(index);
        }
    }
}
