/*
 * Carries out one of fourteen comment-screen reactions, chosen by actionId, for a single
 * CommentDetailFragment, taking the pushed value as obj and always returning Unit.INSTANCE. Each
 * id casts obj to the type it expects: a comment id as Long, a ReplyTo, a scroll position, a
 * toolbar title or hint string, an enabled flag, a View, a Throwable or a user id. Ids that reach
 * the server build a stream from the view model's dispatcher or CommentRepository, subscribe on
 * Schedulers.background, pass the main-thread scheduler to the subscriber and register the
 * observer in the view model's disposables. The rest only change views in the fragment's
 * MainBinding, show or hide the keyboard, or start an activity, and they need binding and
 * viewModel to be assigned before invoke runs.
 */
package app.comment;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.BoxApplication;
import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;
import com.belralio.box.ui.activities.UserIndexActivity;

import app.binding.MainBinding;
import app.callbacks.SimpleCallback;
import app.checks.NullChecks;
import app.core.Unit;
import app.errors.ExceptionUtils;
import app.functions.Function1;
import app.mainthread.LooperScheduler;
import app.mainthread.MainThreadSchedulers;
import app.model2.ReplyTo;
import app.observers.CallbackObserver;
import app.operators.ObservableSubscriber;
import app.relay.StateSubject;
import app.repository.CommentRepository;
import app.resources.ResourceUtils;
import app.image.ImageBindingAdapter;
import app.rx.ResultSource;
import app.schedulers.Schedulers;
import app.singles.MainThreadObserver;
import app.strings.StringUtils;
import app.subscribers.ItemSubscriber;
import app.paging.TextUtilsKt;
import app.toast.ToastUtils;
import matching.ActivityUtils;

public final class CommentScreenAction implements Function1 {
    /**
     * Picks the branch in invoke; ids 0 to 12 have their own case and every other value opens a
     * user page.
     */
    public final int actionId;
    public final CommentDetailFragment fragment;

    public CommentScreenAction(CommentDetailFragment commentDetailFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = commentDetailFragment;
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        // Every case returns this same Unit, so callers get no result from invoke.
        Unit unit = Unit.INSTANCE;
        final CommentDetailFragment commentDetailFragment = this.fragment;
        switch (this.actionId) {
            // Deletes a comment optimistically: it is removed from the list and the reply count
            // lowered before the server request is even built.
            case 0:
                Long l = (Long) obj;
                CommentDetailViewModel commentDetailViewModel = commentDetailFragment.viewModel;
                if (commentDetailViewModel == null) {
                    NullChecks.throwUninitialized("viewModel");
                    throw null;
                }
                NullChecks.checkNotNull(l);
                commentDetailViewModel.removeComment(l, false);
                StateSubject stateSubject = commentDetailViewModel.replyCountSubject;
                // The reply count is clamped at zero: 3 becomes 2, 0 stays 0, and a missing value
                // is read as 0, so max(0, -1) leaves it at 0.
                Integer current = (Integer) stateSubject.value.get();
                stateSubject.accept(Integer.valueOf(Math.max(0, (current != null ? current.intValue() : 0) - 1)));
                // The delete request is subscribed on the background scheduler, and
                // ObservableSubscriber below is handed mainScheduler together with the observer.
                ImageBindingAdapter imageBindingAdapter = commentDetailViewModel.dispatcher.deleteComment2(l).subscribeOn(Schedulers.background).observeOn(Schedulers.background);
                LooperScheduler mainScheduler = MainThreadSchedulers.mainThread();
                // Errors go to ErrorHandler with id 2 wrapped in ActionDispatcher 19;
                // ApplicationRunnable 0 is passed as the observer's second callback.
                CallbackObserver observer = new CallbackObserver(new ActionDispatcher(new ErrorHandler(commentDetailViewModel, 2), 19), new ApplicationRunnable(0), 0);
                // A NullPointerException from subscribe is rethrown as is; any other Throwable is
                // rethrown through ExceptionUtils.propagate, so a failed subscribe never returns
                // normally.
                try {
                    imageBindingAdapter.subscribe(new ObservableSubscriber(observer, mainScheduler, 0));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw ExceptionUtils.propagate(e, e, "Actually not, but can't pass out an exception otherwise...", e);
                }
                // Added after subscribing so the view model holds the running request along with
                // its other subscriptions.
                commentDetailViewModel.disposables.add(observer);
                return unit;
            case 1:
                Long it = (Long) obj;
                CommentDetailViewModel viewModel = commentDetailFragment.viewModel;
                if (viewModel == null) {
                    NullChecks.throwUninitialized("viewModel");
                    throw null;
                }
                NullChecks.checkNotNull(it);
                // Local-only removal with the flag set to true: unlike id 0 there is no count
                // change and no server call.
                viewModel.removeComment(it, true);
                return unit;
            case 2:
                Long reportedId = (Long) obj;
                CommentDetailViewModel viewModel2 = commentDetailFragment.viewModel;
                if (viewModel2 == null) {
                    NullChecks.throwUninitialized("viewModel");
                    throw null;
                }
                NullChecks.checkNotNull(reportedId);
                long longValue = reportedId.longValue();
                viewModel2.uiScheduler.getClass();
                // Reports the comment through CommentRepository.submitReport with the constant 5,
                // the comment id and a fixed label, using the same scheduler setup as id 0.
                ImageBindingAdapter imageBindingAdapter2 = CommentRepository.submitReport(5, longValue, "举报").subscribeOn(Schedulers.background).observeOn(Schedulers.background);
                LooperScheduler mainScheduler2 = MainThreadSchedulers.mainThread();
                // The success path is SimpleCallback 11 adapted by ConsumerAdapter 1;
                // ApplicationRunnable 0 is passed as the second callback.
                CallbackObserver reportObserver = new CallbackObserver(new ConsumerAdapter(new SimpleCallback(11), 1), new ApplicationRunnable(0), 0);
                try {
                    imageBindingAdapter2.subscribe(new ObservableSubscriber(reportObserver, mainScheduler2, 0));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw ExceptionUtils.propagate(e, e, "Actually not, but can't pass out an exception otherwise...", e);
                }
                viewModel2.disposables.add(reportObserver);
                // The success toast is shown right after subscribing, without waiting for the
                // report's result.
                String string = commentDetailFragment.getString(R.string.report_succ);
                NullChecks.checkNotNullValue(string, "getString(...)");
                BoxApplication currentApplication = BoxApplication.shared;
                BoxApplication application = ActivityUtils.application();
                Typeface typeface = ToastUtils.currentTypeface;
                // Built on the application rather than the fragment, with the check icon and
                // successColor as background and defaultTextColor for the text.
                ToastUtils.custom(application, string, ResourceUtils.getDrawable(application, R.drawable.ic_check_white_24dp),
                        application.getColor(R.color.successColor), application.getColor(R.color.defaultTextColor))
                        .show();
                return unit;
            case 3:
                ReplyTo replyTo = (ReplyTo) obj;
                CommentDetailViewModel commentDetailViewModel2 = commentDetailFragment.viewModel;
                if (commentDetailViewModel2 == null) {
                    NullChecks.throwUninitialized("viewModel");
                    throw null;
                }
                // The reply target is stored first so a later send through id 11 can attach its
                // comment id; then the keyboard opens on commentEdit and emptyLayout is shown, 0
                // being View.VISIBLE.
                commentDetailViewModel2.setReplyTarget(replyTo);
                MainBinding mainBinding = commentDetailFragment.binding;
                if (mainBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                final AppCompatEditText appCompatEditText = mainBinding.commentEdit;
                NullChecks.checkNotNullValue(appCompatEditText, "commentEdit");
                ActivityUtils.showSoftInput(commentDetailFragment, appCompatEditText);
                MainBinding mainBinding2 = commentDetailFragment.binding;
                if (mainBinding2 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                mainBinding2.emptyLayout.setVisibility(0);
                return unit;
            case 4:
                Integer position = (Integer) obj;
                MainBinding mainBinding3 = commentDetailFragment.binding;
                if (mainBinding3 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                RecyclerView recyclerView = mainBinding3.recyclerView;
                NullChecks.checkNotNull(position);
                // Scrolls the list to the adapter position that was pushed.
                recyclerView.smoothScrollToPosition(position.intValue());
                return unit;
            case 5:
                String title = (String) obj;
                MainBinding mainBinding4 = commentDetailFragment.binding;
                if (mainBinding4 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // Sets the pushed string as the toolbar title.
                mainBinding4.toolbar.setTitle(title);
                return unit;
            case 6:
                String hint = (String) obj;
                MainBinding mainBinding5 = commentDetailFragment.binding;
                if (mainBinding5 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // The same hint goes to both commentEdit and searchEdit so the two inputs always
                // show the same prompt.
                mainBinding5.commentEdit.setHint(hint);
                MainBinding mainBinding6 = commentDetailFragment.binding;
                if (mainBinding6 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                mainBinding6.searchEdit.setHint(hint);
                return unit;
            case 7:
                Boolean isEnabled = (Boolean) obj;
                MainBinding mainBinding7 = commentDetailFragment.binding;
                if (mainBinding7 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                View view = mainBinding7.clearLayout;
                NullChecks.checkNotNull(isEnabled);
                // The flag both enables clearLayout and picks the colour of emptyText: true gives
                // R.color.main, false gives text_button_disable.
                view.setEnabled(isEnabled.booleanValue());
                int colorRes = isEnabled.booleanValue() ? R.color.main : R.color.text_button_disable;
                MainBinding mainBinding8 = commentDetailFragment.binding;
                if (mainBinding8 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // getColor with a null theme resolves the colour resource without theme
                // attributes.
                mainBinding8.emptyText.setTextColor(commentDetailFragment.getResources().getColor(colorRes, null));
                return unit;
            case 8:
                Unit done = (Unit) obj;
                MainBinding mainBinding9 = commentDetailFragment.binding;
                if (mainBinding9 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // Resets the input after a post: emptyLayout is hidden (8 is View.GONE), the
                // keyboard closes on commentEdit and both edit fields are emptied.
                mainBinding9.emptyLayout.setVisibility(8);
                MainBinding mainBinding10 = commentDetailFragment.binding;
                if (mainBinding10 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ActivityUtils.hideSoftInput(commentDetailFragment, mainBinding10.commentEdit);
                MainBinding mainBinding11 = commentDetailFragment.binding;
                if (mainBinding11 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                mainBinding11.commentEdit.setText("");
                MainBinding mainBinding12 = commentDetailFragment.binding;
                if (mainBinding12 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                mainBinding12.searchEdit.setText("");
                return unit;
            case 9:
                View clickedView = (View) obj;
                MainBinding mainBinding13 = commentDetailFragment.binding;
                if (mainBinding13 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // Shows the input layout, then hands commentEdit to the fragment's setupWindow.
                mainBinding13.emptyLayout.setVisibility(0);
                MainBinding mainBinding14 = commentDetailFragment.binding;
                if (mainBinding14 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                AppCompatEditText commentEdit = mainBinding14.commentEdit;
                NullChecks.checkNotNullValue(commentEdit, "commentEdit");
                commentDetailFragment.setupWindow(commentEdit);
                return unit;
            case 10:
                View closeView = (View) obj;
                MainBinding mainBinding15 = commentDetailFragment.binding;
                if (mainBinding15 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // Closes the input area and the keyboard but, unlike id 8, keeps the text in both
                // fields.
                mainBinding15.emptyLayout.setVisibility(8);
                MainBinding mainBinding16 = commentDetailFragment.binding;
                if (mainBinding16 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ActivityUtils.hideSoftInput(commentDetailFragment, mainBinding16.commentEdit);
                return unit;
            case 11:
                View sendView = (View) obj;
                CommentDetailViewModel commentDetailViewModel3 = commentDetailFragment.viewModel;
                if (commentDetailViewModel3 == null) {
                    NullChecks.throwUninitialized("viewModel");
                    throw null;
                }
                // Nothing is posted when relationName is empty or only whitespace; for example "
                // " trims to length 0 and the case returns at once.
                if (StringUtils.trim(commentDetailViewModel3.relationName).toString().length() == 0) {
                    return unit;
                }
                // relationName becomes replyPrefix and, with blank lines removed, the content
                // sent; the same content is handed to the success handler.
                commentDetailViewModel3.replyPrefix = commentDetailViewModel3.relationName;
                String content = TextUtilsKt.removeBlankLines(commentDetailViewModel3.replyPrefix);
                ReplyTo replyTarget = commentDetailViewModel3.replyTarget;
                // A reply carries the target's comment id as the fourth argument; with no reply
                // target it is null.
                ResultSource resultSource = commentDetailViewModel3.dispatcher.postComment(commentDetailViewModel3.commentId, commentDetailViewModel3.relationId, content,
                        replyTarget != null ? Long.valueOf(replyTarget.getCommentId()) : null).subscribeOn(Schedulers.background).observeOn(Schedulers.background);
                LooperScheduler mainScheduler3 = MainThreadSchedulers.mainThread();
                // errorAction (ErrorHandler 3 wrapped as ActionDispatcher 14) goes to
                // ItemSubscriber, separate from the observer's own error path.
                ActionDispatcher errorAction = new ActionDispatcher(new ErrorHandler(commentDetailViewModel3, 3), 14);
                // Success runs ContinuationLambda id 1 via ActionDispatcher 15, and errors
                // ErrorHandler 0 via ActionDispatcher 16.
                CallbackObserver observer2 = new CallbackObserver(new ActionDispatcher(new ContinuationLambda(commentDetailViewModel3, content, 1), 15),
                        new ActionDispatcher(new ErrorHandler(commentDetailViewModel3, 0), 16), 1);
                try {
                    ItemSubscriber itemSubscriber = new ItemSubscriber(observer2, errorAction);
                    // A failure in subscribe other than NullPointerException is rethrown as a
                    // NullPointerException whose cause is the original; the outer catch turns any
                    // other Throwable into HashUtils.newSubscribeFailure.
                    try {
                        resultSource.subscribe(new MainThreadObserver(itemSubscriber, mainScheduler3));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        com.bumptech.glide.c_2.y(e);
                        Throwable failure = new NullPointerException("subscribeActual failed");
                        failure.initCause(e);
                        throw failure;
                    }
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw HashUtils.newSubscribeFailure(e, "subscribeActual failed", e);
                }
                // Registered only after a successful subscribe, like the other server calls in
                // this class.
                commentDetailViewModel3.disposables.add(observer2);
                return unit;
            case 12:
                Throwable error = (Throwable) obj;
                // The error must be non-null before it is passed on.
                NullChecks.checkNotNull(error);
                com.bumptech.glide.d_2.y(error);
                MainBinding mainBinding17 = commentDetailFragment.binding;
                if (mainBinding17 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                TextView textView = mainBinding17.commentEdit;
                CommentDetailViewModel viewModel3 = commentDetailFragment.viewModel;
                if (viewModel3 == null) {
                    NullChecks.throwUninitialized("viewModel");
                    throw null;
                }
                // Both edit fields are set to relationName, the same value id 11 read as the
                // content of the post.
                textView.setText(viewModel3.relationName);
                MainBinding mainBinding18 = commentDetailFragment.binding;
                if (mainBinding18 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                TextView textView2 = mainBinding18.searchEdit;
                CommentDetailViewModel viewModel4 = commentDetailFragment.viewModel;
                if (viewModel4 == null) {
                    NullChecks.throwUninitialized("viewModel");
                    throw null;
                }
                textView2.setText(viewModel4.relationName);
                return unit;
            default:
                // Ids above 12 and any negative id land here and expect a user id.
                Long userId = (Long) obj;
                NullChecks.checkNotNull(userId);
                long targetUserId = userId.longValue();
                commentDetailFragment.getClass();
                // Opens UserIndexActivity for the pushed user id, passed under the extra key
                // "UserId", which the activity has to read under that exact key.
                Intent intent = new Intent(commentDetailFragment.getActivity(), (Class<?>) UserIndexActivity.class);
                intent.putExtra("UserId", targetUserId);
                commentDetailFragment.startActivity(intent);
                return unit;
        }
    }
}
