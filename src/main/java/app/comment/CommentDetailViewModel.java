/*
 * Holds the state for one comment's detail screen: the comment itself, a CommentCountViewModel row
 * and the replies, kept in items in display order. load asks the repository for replies to
 * commentId starting at pageOffset. It either starts from the first page or fetches a further
 * page, and the further page is guarded by loadingMore and hasMore. It subscribes start, finish,
 * success and error handlers that are built around this instance. removeComment takes one reply
 * row out of items and emits its index through removeSubject, and setReplyTarget chooses who a new
 * reply addresses and emits the matching prefix text.
 */
package app.comment;

import androidx.fragment.app.c0_2;

import app.comment2.CommentRepository;
import app.di.providers.Providers;
import app.model.LoadAction;
import app.model2.Comment;
import app.model2.ReplyTo;
import com.belralio.box.ui.base.BaseViewModel;
import app.viewmodel.CommentCountViewModel;
import app.viewmodel.CommentItemViewModel;
import app.viewmodel.MessageViewModel;
import app.viewmodel.ReplyViewModel;
import app.viewmodel.TextItemViewModel;

import com.belralio.box.R;
import com.belralio.box.datasources.local.BlackCache;
import com.belralio.box.datasources.local.LocalUtils;

import java.util.ArrayList;
import java.util.Iterator;

import texts.TextResources;

public final class CommentDetailViewModel extends BaseViewModel {
    /**
     * Who a new reply addresses; null means the author of the detail comment, as setReplyTarget
     * shows.
     */
    public ReplyTo replyTarget;
    /**
     * Gate for load-more: while false, a load with ordinal 2 returns without making a request.
     */
    public boolean hasMore;
    /**
     * Set true when a further page is requested, so another load-more call returns early until the
     * flag is cleared.
     */
    public boolean loadingMore;
    /**
     * Offset passed to loadReplies; reset to 0 for ordinals 0 and 1 and left unchanged for
     * load-more.
     */
    public long pageOffset;

    public final CommentRepository dispatcher = Providers.commentRepository;
    public final j9.i uiScheduler = Providers.uiScheduler;

    /**
     * The comment whose replies are shown; its two ids are copied out once, in the constructor.
     */
    public final Comment relation;
    /**
     * Rows in display order. Null entries are allowed, and removeComment's type check passes over
     * them.
     */
    public final ArrayList<Object> items = new ArrayList<>();
    public final i5.b_2 replyCountSubject = i5.b_2.G(0);

    public final i5.d_2 likeStateSubject = new i5.d_2();
    public final i5.d_2 userSubject = new i5.d_2();
    public final i5.d_2 contentSubject = new i5.d_2();
    public final i5.d_2 errorSubject = new i5.d_2();
    public final i5.b_2 loadingSubject = i5.b_2.G(Boolean.FALSE);

    public String relationName = "";
    public String replyPrefix = "";

    public final i5.d_2 removeSubject = new i5.d_2();
    public final i5.d_2 insertSubject = new i5.d_2();
    public final i5.d_2 refreshSubject = new i5.d_2();
    public final i5.d_2 scrollSubject = new i5.d_2();
    public final i5.d_2 toastSubject = new i5.d_2();
    public final i5.d_2 dialogSubject = new i5.d_2();

    public final long relationId;
    public final long commentId;
    public final MessageViewModel occurredTip;
    public final TextItemViewModel emptyTip;

    public final i5.b_2 replyPrefixSubject = i5.b_2.G("");

    public CommentDetailViewModel(Comment relation) {
        this.relation = relation;
        this.relationId = relation.getRelationId();
        this.commentId = relation.getCommentId();
        CommentCountViewModel countViewModel = new CommentCountViewModel();
        this.occurredTip = new MessageViewModel(TextResources.getString(R.string.occurred));
        this.emptyTip = new TextItemViewModel(TextResources.getString(R.string.tips_comment_empty));
        // Seeds three rows so that index 0 is the comment and index 1 the count row before any
        // reply arrives; the third row is null.
        this.items.add(new CommentItemViewModel(this.relation));
        this.items.add(countViewModel);
        this.items.add(null);
    }

    public final void load(LoadAction loadAction) {
        // Branches on the enum's position, so reordering LoadAction's constants changes which
        // branch runs.
        switch (loadAction.ordinal()) {
            // Ordinals 0 and 1 both restart from offset 0.
            case 0:
            case 1:
                this.pageOffset = 0L;
                break;
            case 2:
                // Skipped while a page is in flight or once hasMore is false, so repeated calls
                // produce at most one request at a time.
                if (this.loadingMore || !this.hasMore) {
                    return;
                }
                this.loadingMore = true;
                ArrayList<Object> items = this.items;
                // Appends a null row at the end and reports it through insertSubject before the
                // request starts.
                items.add(null);
                LocalUtils.notifyLastInserted(items, this.insertSubject);
                break;
            default:
                // Any other ordinal throws before a request is made, leaving all state unchanged.
                throw new c0_2(16, false);
        }
        long pageOffset = this.pageOffset;
        long commentId = this.commentId;
        y8.i replies = this.dispatcher.loadReplies(pageOffset, commentId);
        y8.h_2 scheduler = p9.f_2.a;
        y8.i scheduled = replies.d(scheduler).e(scheduler);
        z8.e_2 mainThread = z8.b_2.a();
        // Each handler wraps this instance, and its trailing int selects the variant that runs.
        LoadStateAction onStart = new LoadStateAction(this, 0);
        LoadStateAction onFinish = new LoadStateAction(this, 1);
        PutLikeAction resultHandler = new PutLikeAction(this, loadAction, 2);
        FunctionConsumer onSuccess = new FunctionConsumer(resultHandler, 17);
        LoadErrorHandler errorHandler = new LoadErrorHandler(this, 1);
        FunctionConsumer onError = new FunctionConsumer(errorHandler, 18);
        // The success and error consumers share this one observer, which is also the object later
        // registered with disposables.
        g9.b_2 observer = new g9.b_2(onSuccess, onError, 1);
        // Subscribes through the wrapped observers; null pointer failures pass through, anything else is wrapped
        try {
            // The observers are nested from the inside out: observer is wrapped with onFinish,
            // then with onStart, and the outermost wrapper is handed to scheduled.b.
            h9.e_2 finishObserver = new h9.e_2(observer, onFinish, 1);
            try {
                g9.b_2 startObserver = new g9.b_2(finishObserver, onStart);
                try {
                    scheduled.b(new k9.f_2(startObserver, mainThread));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    com.bumptech.glide.c_2.y(e);
                    NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                    wrapped.initCause(e);
                    throw wrapped;
                }
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                com.bumptech.glide.c_2.y(e);
                NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                wrapped.initCause(e);
                throw wrapped;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw LocalUtils.wrapSubscribeFailure(e, "subscribeActual failed", e);
        }
        // Reached only if subscribing returned normally; if any catch block rethrows, the observer
        // is never added.
        this.disposables.a(observer);
    }

    /**
     * The id is blacklisted before the search, so it is added even when no matching row exists in
     * items.
     */
    public final void removeComment(long id, boolean addToBlacklist) {
        if (addToBlacklist) {
            BlackCache.INSTANCE.addCommentBlack(id);
        }
        ArrayList<Object> items = this.items;
        Iterator iterator = items.iterator();
        // index counts every row, including null and non-reply rows, so it always equals the row's
        // position in items.
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            Object item = iterator.next();
            // Only the first reply with this id matches. For items [comment, count, reply 5, reply
            // 7], removeComment(7, false) stops at index 3.
            if (item instanceof ReplyViewModel && ((ReplyViewModel) item).reply.getCommentId() == id) {
                break;
            }
            index++;
        }
        // When no reply matches, index is -1 and neither items nor removeSubject changes.
        if (index >= 0) {
            items.remove(index);
            // Emits after the list is updated, so observers see items already one row shorter.
            this.removeSubject.accept(index);
        }
    }

    /**
     * Stores the target, then emits a prefix made of a fixed leading string, a nickname and a
     * trailing colon.
     */
    public final void setReplyTarget(ReplyTo replyTo) {
        this.replyTarget = replyTo;
        // A null target falls back to the nickname of the detail comment's author.
        if (replyTo == null) {
            this.replyPrefixSubject.accept("\u56de\u590d " + this.relation.getUser().getNickname() + " :");
            return;
        }
        this.replyPrefixSubject.accept("\u56de\u590d " + replyTo.getNickname() + " :");
    }
}
