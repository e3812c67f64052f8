/*
 * Holds the state of a comment thread screen: a flat item list the view renders, paging state for
 * reply loads, and the reply target that builds the input hint. Loads are reactive Single chains
 * subscribed on the background scheduler with the main scheduler passed to ItemSubscriber. Their
 * callbacks are helper objects (DispatchFunction, DispatchRunnable, ViewModelConsumer,
 * DispatchBiFunction) that keep a reference to this model and change its fields directly. Each
 * change to items is paired with an event carrying positions so the view can update the matching
 * rows.
 */
package app.comment;

import app.model.LoadAction;

import com.belralio.box.R;
import com.belralio.box.datasources.local.BlackCache;
import com.belralio.box.datasources.local.HashUtils;
import com.belralio.box.datasources.remote.base.HttpResult;
import com.belralio.box.datasources.remote.result.CommentDetailResult;

import com.bumptech.glide.GlideLog;

import java.util.ArrayList;
import java.util.Iterator;

import app.model2.CommentDetail;
import entity.CommentTarget;
import app.model2.Range;
import app.model2.Reply2;
import app.model2.ReplyTo;
import app.model2.User2;

import app.viewmodel.MessageViewModel;
import viewmodel.ReplyCountViewModel;
import app.viewmodel.ReplyViewModel;
import app.viewmodel.TextItemViewModel;

import com.belralio.box.datasources.remote.BoxClient;
import network.ApiResultMapper;
import com.belralio.box.ui.base.BaseViewModel;
import app.login.DelegatingConsumer;
import finalizers.CompletableSubscribe;
import jvm.Intrinsics;
import mainthread.MainScheduler;
import mainthread.MainSchedulers;
import observers.CallbackObserver;
import app.di.providers.Providers;
import relay.ChangeEvent;
import relay.StateSubject;
import repository.CommentRepository;
import app.comment2.ResultMapper;
import resources.Reflection;
import rx.Scheduler;
import rx.Single;
import schedulers.Schedulers;
import sources.ApiMapper;
import sources.CommentSource;
import subscribers.ItemSubscriber;
import subscribers.SingleCreate;
import app.holder.CompletableObserver;

public final class CommentViewModel extends BaseViewModel {

    public final long commentId;

    public final Reply2 comment;

    /**
     * Rows in display order: ReplyViewModel entries, the emptyItem tip when a first page is empty,
     * and a trailing null while a load-more page is in flight. Code that changes it must also fire
     * the matching position event, or the view falls out of sync.
     */
    public final ArrayList<Object> items = new ArrayList<>();

    public final CommentRepository repository = Providers.commentRepository;

    public final CommentSource dataSource = Providers.commentSource;

    public final StateSubject<Integer> totalCountSubject = StateSubject.createDefault(0);

    /**
     * Raised for an initial load by DispatchFunction kind 0 and lowered by DispatchRunnable;
     * refreshingSubject plays the same role for a refresh.
     */
    public final StateSubject<Boolean> loadingSubject = StateSubject.createDefault(Boolean.FALSE);

    public final StateSubject<Boolean> refreshingSubject = StateSubject.createDefault(Boolean.FALSE);

    public final ChangeEvent<String> toastSubject = new ChangeEvent<>();

    public final ChangeEvent<Object> replySubject = new ChangeEvent<>();

    public final ChangeEvent<Object> clearSubject = new ChangeEvent<>();

    public final ChangeEvent<Range> scrollSubject = new ChangeEvent<>();

    public final ChangeEvent<Integer> refreshSubject = new ChangeEvent<>();

    public final ChangeEvent<Integer> removeSubject = new ChangeEvent<>();

    public final StateSubject<Boolean> errorSubject = StateSubject.createDefault(Boolean.FALSE);

    /**
     * Paging cursor passed to loadReplies: 0 asks for the first page, and after each non-empty
     * page it holds the id of that page's last reply.
     */
    public long lastCommentId;

    /**
     * Set when a load-more starts and cleared when it completes or terminates, so a second
     * load-more request is ignored meanwhile.
     */
    public boolean loadingMore;

    /**
     * Starts false, so load-more does nothing until a page of at least 20 replies has arrived.
     */
    public boolean hasMore;

    public ReplyTo replyUser;

    /**
     * submitComment acts only when both replyComment and replyCommentId are non-null; replyComment
     * also supplies the fallback hint nickname.
     */
    public CommentDetail replyComment;

    public Long replyCommentId;

    public String title = "";

    public String subtitle = "";

    public Long pendingId;

    public final ChangeEvent<Integer> removedSubject = new ChangeEvent<>();

    public final ChangeEvent<Integer> insertedSubject = new ChangeEvent<>();

    public final ChangeEvent<Integer> movedSubject = new ChangeEvent<>();

    public final ChangeEvent<Range> rangeInsertedSubject = new ChangeEvent<>();

    public final ChangeEvent<Object> clickSubject = new ChangeEvent<>();

    public final ChangeEvent<Integer> openSubject = new ChangeEvent<>();

    public final ReplyCountViewModel loadingItem = new ReplyCountViewModel();

    public final MessageViewModel errorItem = new MessageViewModel(Reflection.getString(R.string.occurred));

    /**
     * Added as the only new row when a first or refreshed page comes back empty;
     * CommentInsertFunction drops it when the first reply is added.
     */
    public final TextItemViewModel emptyItem = new TextItemViewModel(Reflection.getString(R.string.tips_comment_empty));

    public final StateSubject<String> replyHint = StateSubject.createDefault("");

    public CommentViewModel(long commentId, Reply2 comment) {
        this.commentId = commentId;
        this.comment = comment;
    }

    /**
     * Fetches the comment detail by commentId. DispatchFunction kind 0 raises the loading or
     * refreshing flag chosen by type, and ViewModelConsumer kinds 4 and 5 take the result and the
     * error. Both DispatchRunnable kinds used here fall to its branch that clears loading and
     * refreshing, so whichever runs drops both flags.
     */
    public final void loadCommentDetail(LoadAction type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Dereferences repository, so a null provider throws here; the request itself goes
        // straight through BoxClient.
        this.repository.getClass();
        final Single<HttpResult<CommentDetailResult>> response;
        response = BoxClient.retrofit().getComment(this.commentId);

        Intrinsics.checkNotNullParameter(response, "result");

        ApiResultMapper resultMapper = new ApiResultMapper(response, 1);
        ApiMapper apiMapper = new ApiMapper(resultMapper, 1);
        ResultMapper mapper = new ResultMapper(4);
        DelegatingConsumer consumer = new DelegatingConsumer(mapper, 15);
        Single source = new SingleCreate(apiMapper, consumer, 1);

        Scheduler workPool = Schedulers.background;
        Single upstream = source.subscribeOn(workPool).unsubscribeOn(workPool);

        MainScheduler mainScheduler = MainSchedulers.get();

        DispatchFunction transformFn = new DispatchFunction(type, this);

        ActionDispatcher onSubscribe = new ActionDispatcher(transformFn, 11);

        DispatchRunnable onCompleteAction = new DispatchRunnable(this, 2);

        DispatchRunnable onTerminateAction = new DispatchRunnable(this, 3);

        ViewModelConsumer rawOnResult = new ViewModelConsumer(this, 4);

        ActionDispatcher onSuccess = new ActionDispatcher(rawOnResult, 12);

        ViewModelConsumer rawOnError = new ViewModelConsumer(this, 5);

        ActionDispatcher onError = new ActionDispatcher(rawOnError, 13);

        CallbackObserver callbackObserver = new CallbackObserver(onSuccess, onError, 1);
        CompletableSubscribe priorSubscriber;
        try {
            priorSubscriber = new CompletableSubscribe(callbackObserver, onTerminateAction, 1);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable ex) {
            throw HashUtils.wrapError(ex, "subscribeActual failed", ex);
        }
        // Failures while subscribing are rethrown as NullPointerException, fatal ones are wrapped
        try {
            CallbackObserver chainedCallback = new CallbackObserver(priorSubscriber, onCompleteAction);
            CompletableObserver wrappedSubscriber = new CompletableObserver(chainedCallback, onSubscribe);
            try {
                upstream.subscribe(new ItemSubscriber(wrappedSubscriber, mainScheduler));
            } catch (NullPointerException npe) {
                throw npe;
            } catch (Throwable ex) {
                GlideLog.throwIfFatal(ex);
                NullPointerException nfe = new NullPointerException("subscribeActual failed");
                nfe.initCause(ex);
                throw nfe;
            }
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable ex) {
            try {
                GlideLog.throwIfFatal(ex);
                NullPointerException nfe = new NullPointerException("subscribeActual failed");
                nfe.initCause(ex);
                throw nfe;
            } catch (NullPointerException npe) {
                throw npe;
            } catch (Throwable fatal) {
                throw HashUtils.wrapError(fatal, "subscribeActual failed", fatal);
            }
        }
        // Registered only after subscribe returns; if subscribing throws, the observer is never
        // added.
        this.subscriptions.add(callbackObserver);
    }

    /**
     * Starts a page load of replies under replyCommentId through DispatchBiFunction kind 0, which
     * uses type to reset or advance the cursor. Nothing happens unless a reply comment and its id
     * are both set.
     */
    public final void submitComment(LoadAction type) {
        Intrinsics.checkNotNullParameter(type, "type");

        final CommentDetail detail = this.replyComment;
        Long parentId = this.replyCommentId;
        final DispatchBiFunction callback = new DispatchBiFunction(type, this, 0);

        if (detail != null && parentId != null) {
            callback.invoke(detail, parentId);
        }
    }

    /**
     * Finds the first ReplyViewModel whose reply has targetId, removes it and fires removedSubject
     * with its old position; with no match the list is untouched. The blacklist entry is added
     * first, whether or not a row is found. Example: rows [reply 5, reply 9] and targetId 9 give
     * position 1.
     */
    public final void removeComment(long targetId, boolean addToBlacklist) {
        if (addToBlacklist) {
            BlackCache.INSTANCE.addCommentBlack(targetId);
        }
        final ArrayList<Object> list = this.items;

        int position = -1;

        final Iterator<Object> iterator = list.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            final Object element = iterator.next();
            if ((element instanceof ReplyViewModel) && ((ReplyViewModel) element).reply.getCommentId() == targetId) {
                position = index;
                break;
            }
            index++;
        }

        if (position >= 0) {
            list.remove(position);
            this.removedSubject.accept(position);
        }
    }

    /**
     * Stores the target and rebuilds replyHint from a nickname. A null target falls back to the
     * user that replyComment is addressed to. If any link in that chain is null, the nickname is
     * null and string concatenation writes the text null into the hint.
     */
    public final void setReplyTarget(ReplyTo target) {
        this.replyUser = target;

        StateSubject<String> hint = this.replyHint;
        if (target == null) {
            CommentDetail detail = this.replyComment;
            CommentTarget commentTo;
            User2 user;
            String nickname;
            if (detail != null && (commentTo = detail.getCommentTo()) != null && (user = commentTo.getUser()) != null) {
                nickname = user.getNickname();
            } else {
                nickname = null;
            }
            hint.accept("回复 " + nickname + " :");
        } else {
            hint.accept("回复 " + target.getNickname() + " :");
        }
    }
}
