/*
 * Carries out the comment-detail screen's reactions to view-model events and row clicks on a
 * fragment that holds both a binding and a view model. The kind picks one reaction: set hints or
 * titles, show or hide the input bar and keyboard, open a user or item screen, or start a delete,
 * report or post request. Each request runs on the IO scheduler, is observed on the main thread,
 * and is registered in the view model's disposables. Callbacks for these requests are built from
 * ViewModelConsumer, ContinuationLambda and CallbackAdapter2, wrapped in ActionDispatcher with
 * kinds that match their types. The fragment's binding and view model must be set before invoke
 * runs, or the Kotlin runtime throws an uninitialized-property exception.
 */
package app.comment;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belralio.box.BoxApplication;
import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;
import com.belralio.box.ui.activities.ItemDetailActivity;
import com.belralio.box.ui.activities.UserIndexActivity;

import app.binding.ListPageBinding;
import app.comment2.CommentRepository;
import app.model2.ReplyTo;
import app.paging.TextUtilsKt;

import app.holder.CompletableObserver;
import core.Unit;
import datasource.CommentDataSource;
import drawables.DrawableUtils;
import errors.ExceptionUtils;
import functions.Function1;
import mainthread.HandlerScheduler;
import mainthread.MainSchedulers;
import observers.CallbackObserver;
import operators.ObservableSubscriber;
import app.image.ImageBindingAdapter;
import reactive.Scheduler;
import reactive.Single;
import relay.StateSubject;
import runtime.Intrinsics;
import schedulers.Schedulers;
import ui.settings.SettingsCallbacks;
import subscribers.ItemSubscriber;
import text.StringUtils;
import app.toast.ToastUtils;
import matching.ActivityUtils;

public final class DetailConsumer implements Function1 {
    /**
     * Picks the switch branch in invoke(). Kinds above 17 or below 0 all reach the default branch,
     * which sets the toolbar title.
     */
    public final int kind;
    public final CommentDetailFragment2 fragment;

    public DetailConsumer(CommentDetailFragment2 commentDetailFragment2, int i) {
        this.kind = i;
        this.fragment = commentDetailFragment2;
    }

    /**
     * Every branch returns Unit after its side effects. The argument's expected type depends on
     * the kind: String, Boolean, Integer, Long, Throwable or ReplyTo. A value of another type
     * throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CommentDetailFragment2 commentDetailFragment2 = this.fragment;
        switch (kind) {
            // The same hint string goes to both text fields.
            case 0:
                String str = (String) obj;
                ListPageBinding listPageBinding = commentDetailFragment2.binding;
                if (listPageBinding != null) {
                    listPageBinding.titleEdit.setHint(str);
                    ListPageBinding listPageBinding2 = commentDetailFragment2.binding;
                    if (listPageBinding2 != null) {
                        listPageBinding2.nameEdit.setHint(str);
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // A null Boolean fails checkNotNull. True enables the bottom bar and colours the empty
            // text with the main colour. False uses the disabled button colour.
            case 1:
                Boolean bool = (Boolean) obj;
                ListPageBinding listPageBinding3 = commentDetailFragment2.binding;
                if (listPageBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = listPageBinding3.bottomBar;
                Intrinsics.checkNotNull(bool);
                view.setEnabled(bool.booleanValue());
                ListPageBinding listPageBinding4 = commentDetailFragment2.binding;
                if (listPageBinding4 != null) {
                    listPageBinding4.emptyText.setTextColor(commentDetailFragment2.getResources().getColor(bool.booleanValue() ? R.color.main : R.color.text_button_disable, null));
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // 8 is View.GONE. The input bar is hidden and the keyboard dismissed before both
            // fields are emptied, which closes the input entirely.
            case 2:
                ListPageBinding listPageBinding5 = commentDetailFragment2.binding;
                if (listPageBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listPageBinding5.bottomLayout.setVisibility(8);
                ListPageBinding listPageBinding6 = commentDetailFragment2.binding;
                if (listPageBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ActivityUtils.hideKeyboard(commentDetailFragment2, listPageBinding6.titleEdit);
                ListPageBinding listPageBinding7 = commentDetailFragment2.binding;
                if (listPageBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listPageBinding7.titleEdit.setText("");
                ListPageBinding listPageBinding8 = commentDetailFragment2.binding;
                if (listPageBinding8 != null) {
                    listPageBinding8.nameEdit.setText("");
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Scrolls the list to the given adapter position. A null position fails the check.
            case 3:
                Integer num = (Integer) obj;
                ListPageBinding listPageBinding9 = commentDetailFragment2.binding;
                if (listPageBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.checkNotNull(num);
                listPageBinding9.recyclerView.smoothScrollToPosition(num.intValue());
                return unit;
            // The error goes to the helper first. Then both fields are filled back from the view
            // model's title, so the typed text reappears after a failed action.
            case 4:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNull(th);
                com.bumptech.glide.d_2.y(th);
                ListPageBinding listPageBinding10 = commentDetailFragment2.binding;
                if (listPageBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = listPageBinding10.titleEdit;
                CommentViewModel commentViewModel = commentDetailFragment2.viewModel;
                if (commentViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                textView.setText((CharSequence) commentViewModel.title);
                ListPageBinding listPageBinding11 = commentDetailFragment2.binding;
                if (listPageBinding11 != null) {
                    TextView textView2 = listPageBinding11.nameEdit;
                    CommentViewModel commentViewModel2 = commentDetailFragment2.viewModel;
                    if (commentViewModel2 != null) {
                        textView2.setText((CharSequence) commentViewModel2.title);
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Opens the user page. The id travels as a long extra under UserId, and a null Long
            // fails the check before any Intent is built.
            case 5:
                Long userId = (Long) obj;
                Intrinsics.checkNotNull(userId);
                long longValue = userId.longValue();
                commentDetailFragment2.getClass();
                Intent intent = new Intent(commentDetailFragment2.getActivity(), UserIndexActivity.class);
                intent.putExtra("UserId", longValue);
                commentDetailFragment2.startActivity(intent);
                return unit;
            // Opens the item page with the item id and a fixed ItemsFrom value of 11.
            case 6:
                Long itemId = (Long) obj;
                Intrinsics.checkNotNull(itemId);
                long longValue2 = itemId.longValue();
                commentDetailFragment2.getClass();
                Intent intent2 = new Intent(commentDetailFragment2.getActivity(), ItemDetailActivity.class);
                intent2.putExtra("ItemId", longValue2);
                intent2.putExtra("ItemsFrom", 11);
                commentDetailFragment2.startActivity(intent2);
                return unit;
            // Drives the pull-to-refresh spinner from the emitted Boolean.
            case 7:
                Boolean bool2 = (Boolean) obj;
                ListPageBinding listPageBinding12 = commentDetailFragment2.binding;
                if (listPageBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.checkNotNull(bool2);
                listPageBinding12.refreshLayout.setRefreshing(bool2.booleanValue());
                return unit;
            // Removes the comment from the local list and lowers the shown total before the server
            // delete is sent. A missing count counts as 0, and the count never goes below 0: 5
            // becomes 4, while 0 stays 0 because max(0, -1) is 0.
            case 8:
                Long deletedId = (Long) obj;
                CommentViewModel commentViewModel3 = commentDetailFragment2.viewModel;
                if (commentViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Intrinsics.checkNotNull(deletedId);
                long longValue3 = deletedId.longValue();
                commentViewModel3.removeComment(longValue3, false);
                StateSubject totalCountSubject = commentViewModel3.totalCountSubject;
                Integer num2 = (Integer) totalCountSubject.value.get();
                if (num2 == null) {
                    num2 = 0;
                }
                totalCountSubject.accept(Integer.valueOf(Math.max(0, num2.intValue() - 1)));
                // The delete runs on IO and reports back on the main thread. The observer gets
                // ActionDispatcher kind 5 wrapping ViewModelConsumer kind 0, which forwards a
                // Throwable to the view model's removeSubject, and ApplicationRunnable kind 0 as
                // its other callback.
                ImageBindingAdapter deleteSource = commentViewModel3.repository.deleteComment(longValue3);
                Scheduler scheduler = Schedulers.IO;
                ImageBindingAdapter deleteCompletable = deleteSource.subscribeOn(scheduler).unsubscribeOn(scheduler);
                HandlerScheduler mainScheduler = MainSchedulers.mainThread();
                ApplicationRunnable applicationRunnable = new ApplicationRunnable(0);
                ViewModelConsumer viewModelConsumer = new ViewModelConsumer(commentViewModel3, 0);
                ActionDispatcher actionDispatcher = new ActionDispatcher(viewModelConsumer, 5);
                CallbackObserver callbackObserver = new CallbackObserver(actionDispatcher, applicationRunnable, 0);
                // A NullPointerException from subscribe is rethrown as is. Any other Throwable is
                // wrapped into a NullPointerException through ExceptionUtils, so subscribe never
                // leaks a checked exception.
                try {
                    deleteCompletable.subscribe(new ObservableSubscriber(callbackObserver, mainScheduler, 0));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw ExceptionUtils.toNullPointer(e, e, "Actually not, but can't pass out an exception otherwise...", e);
                }
                // Registering the observer in the view model's disposables ties the running
                // request to that view model's collection.
                commentViewModel3.disposables.add(callbackObserver);
                return unit;
            // 0 is View.VISIBLE. It shows the input bar, then hands the comment field to the
            // fragment's window setup.
            case 9:
                ListPageBinding listPageBinding13 = commentDetailFragment2.binding;
                if (listPageBinding13 != null) {
                    listPageBinding13.bottomLayout.setVisibility(0);
                    ListPageBinding listPageBinding14 = commentDetailFragment2.binding;
                    if (listPageBinding14 != null) {
                        AppCompatEditText appCompatEditText = listPageBinding14.titleEdit;
                        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "commentEdit");
                        commentDetailFragment2.setupWindow(appCompatEditText);
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // The true flag sets this local removal apart from kind 8, which passes false and also
            // sends a server delete.
            case 10:
                Long removedId = (Long) obj;
                CommentViewModel commentViewModel4 = commentDetailFragment2.viewModel;
                if (commentViewModel4 != null) {
                    Intrinsics.checkNotNull(removedId);
                    commentViewModel4.removeComment(removedId, true);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            // Sends a report with type 5 and a fixed reason text. Its callback is CallbackAdapter2
            // kind 0, whose accept ignores its argument.
            case 11:
                Long reportedId = (Long) obj;
                CommentViewModel commentViewModel5 = commentDetailFragment2.viewModel;
                if (commentViewModel5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Intrinsics.checkNotNull(reportedId);
                long longValue4 = reportedId.longValue();
                commentViewModel5.commentRepository.getClass();
                ImageBindingAdapter reportSource = CommentRepository.report(5, longValue4, "举报");
                Scheduler scheduler2 = Schedulers.IO;
                ImageBindingAdapter reportCompletable = reportSource.subscribeOn(scheduler2).unsubscribeOn(scheduler2);
                HandlerScheduler mainScheduler2 = MainSchedulers.mainThread();
                ApplicationRunnable applicationRunnable2 = new ApplicationRunnable(0);
                SettingsCallbacks settingsCallbacks = new SettingsCallbacks(11);
                CallbackAdapter2 callbackAdapter2 = new CallbackAdapter2(settingsCallbacks, 0);
                CallbackObserver callbackObserver2 = new CallbackObserver(callbackAdapter2, applicationRunnable2, 0);
                try {
                    reportCompletable.subscribe(new ObservableSubscriber(callbackObserver2, mainScheduler2, 0));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw ExceptionUtils.toNullPointer(e, e, "Actually not, but can't pass out an exception otherwise...", e);
                }
                commentViewModel5.disposables.add(callbackObserver2);
                // The success toast is built and shown right after subscribing. It does not wait
                // for the report to finish.
                String string = commentDetailFragment2.getString(R.string.report_succ);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                BoxApplication boxApplication = BoxApplication.shared;
                BoxApplication application = ActivityUtils.getApplication();
                Typeface typeface = ToastUtils.defaultTypeface;
                ToastUtils.make(application, string, DrawableUtils.getDrawable(application, R.drawable.ic_check_white_24dp), application.getColor(R.color.successColor), application.getColor(R.color.defaultTextColor)).show();
                return unit;
            // Stores who is being replied to, then opens the keyboard on the comment field and
            // shows the input bar.
            case 12:
                ReplyTo replyTo = (ReplyTo) obj;
                CommentViewModel commentViewModel6 = commentDetailFragment2.viewModel;
                if (commentViewModel6 != null) {
                    commentViewModel6.setReplyTarget(replyTo);
                    ListPageBinding listPageBinding15 = commentDetailFragment2.binding;
                    if (listPageBinding15 != null) {
                        AppCompatEditText appCompatEditText2 = listPageBinding15.titleEdit;
                        Intrinsics.checkNotNullExpressionValue(appCompatEditText2, "commentEdit");
                        ActivityUtils.showKeyboard(commentDetailFragment2, appCompatEditText2);
                        ListPageBinding listPageBinding16 = commentDetailFragment2.binding;
                        if (listPageBinding16 != null) {
                            listPageBinding16.bottomLayout.setVisibility(0);
                            return unit;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            // Turns off pull-to-refresh and shows the content once it is ready.
            case 13:
                ListPageBinding listPageBinding17 = commentDetailFragment2.binding;
                if (listPageBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listPageBinding17.refreshLayout.setEnabled(false);
                ListPageBinding listPageBinding18 = commentDetailFragment2.binding;
                if (listPageBinding18 != null) {
                    listPageBinding18.contentLayout.setVisibility(0);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // On a load error the helper gets the throwable, and pull-to-refresh is turned back on
            // so the user can retry.
            case 14:
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNull(th2);
                com.bumptech.glide.d_2.y(th2);
                ListPageBinding listPageBinding19 = commentDetailFragment2.binding;
                if (listPageBinding19 != null) {
                    listPageBinding19.refreshLayout.setEnabled(true);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Like kind 2 but keeps the typed text: only the bar and keyboard are hidden.
            case 15:
                ListPageBinding listPageBinding20 = commentDetailFragment2.binding;
                if (listPageBinding20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listPageBinding20.bottomLayout.setVisibility(8);
                ListPageBinding listPageBinding21 = commentDetailFragment2.binding;
                if (listPageBinding21 != null) {
                    ActivityUtils.hideKeyboard(commentDetailFragment2, listPageBinding21.titleEdit);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Posts only when a pending id is set and the title is not blank after trimming.
            // Otherwise it returns Unit with no request. Example: a title of spaces only trims to
            // length 0, so nothing is sent.
            case 16:
                CommentViewModel commentViewModel7 = commentDetailFragment2.viewModel;
                if (commentViewModel7 != null) {
                    Long replyToId = null;
                    if (commentViewModel7.pendingId != null && StringUtils.trim(commentViewModel7.title).toString().length() != 0) {
                        // Keep the raw text so it can be restored if posting fails.
                        commentViewModel7.subtitle = commentViewModel7.title;
                        // Blank lines are stripped from the sent text only. The raw text is what
                        // was saved into subtitle.
                        String removeBlankLines = TextUtilsKt.removeBlankLines(commentViewModel7.title);
                        CommentDataSource repository = commentViewModel7.repository;
                        Long replyCommentId = commentViewModel7.replyCommentId;
                        Long pendingId = commentViewModel7.pendingId;
                        Intrinsics.checkNotNull(pendingId);
                        long longValue5 = pendingId.longValue();
                        ReplyTo replyTo2 = commentViewModel7.replyUser;
                        // replyToId stays null unless a reply user is set, in which case it is
                        // that user's comment id.
                        if (replyTo2 != null) {
                            replyToId = Long.valueOf(replyTo2.getCommentId());
                        }
                        Single postSingle = repository.postComment(replyCommentId, longValue5, removeBlankLines, replyToId);
                        Scheduler scheduler3 = Schedulers.IO;
                        Single scheduledSingle = postSingle.subscribeOn(scheduler3).unsubscribeOn(scheduler3);
                        HandlerScheduler mainScheduler3 = MainSchedulers.mainThread();
                        // Kind 6 routes to ViewModelConsumer kind 1, which emits on clearSubject.
                        // Kind 7 routes the result to the ContinuationLambda built with the sent
                        // text. Kind 8 routes to ViewModelConsumer kind 2, which copies subtitle
                        // back into title and emits the error on scrollSubject.
                        ViewModelConsumer viewModelConsumer2 = new ViewModelConsumer(commentViewModel7, 1);
                        ActionDispatcher actionDispatcher2 = new ActionDispatcher(viewModelConsumer2, 6);
                        ContinuationLambda continuationLambda = new ContinuationLambda(commentViewModel7, removeBlankLines, 0);
                        ActionDispatcher actionDispatcher3 = new ActionDispatcher(continuationLambda, 7);
                        ViewModelConsumer viewModelConsumer3 = new ViewModelConsumer(commentViewModel7, 2);
                        ActionDispatcher actionDispatcher4 = new ActionDispatcher(viewModelConsumer3, 8);
                        CallbackObserver callbackObserver3 = new CallbackObserver(actionDispatcher3, actionDispatcher4, 1);
                        // Two layers turn subscribe failures into NullPointerException. The inner
                        // layer also hands the cause to a helper before wrapping it, and the outer
                        // layer wraps anything else through HashUtils. An existing
                        // NullPointerException passes through both unchanged.
                        try {
                            ItemSubscriber itemSubscriber = new ItemSubscriber(callbackObserver3, actionDispatcher2);
                            try {
                                scheduledSingle.subscribe(new CompletableObserver(itemSubscriber, mainScheduler3));
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                com.bumptech.glide.c_2.y(e);
                                NullPointerException npe = new NullPointerException("subscribeActual failed");
                                npe.initCause(e);
                                throw npe;
                            }
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            throw HashUtils.subscribeFailure(e, "subscribeActual failed", e);
                        }
                        commentViewModel7.disposables.add(callbackObserver3);
                    }
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            // Shows the loading overlay for true and hides it with GONE for false. A null Boolean
            // throws on unboxing.
            case 17:
                Boolean bool3 = (Boolean) obj;
                ListPageBinding listPageBinding22 = commentDetailFragment2.binding;
                if (listPageBinding22 != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) listPageBinding22.loadingBinding.rootLayout;
                    constraintLayout.setVisibility(bool3.booleanValue() ? 0 : 8);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Every kind without its own case, above 17 or below 0, sets the emitted string as the
            // toolbar title.
            default:
                String str2 = (String) obj;
                ListPageBinding listPageBinding23 = commentDetailFragment2.binding;
                if (listPageBinding23 != null) {
                    listPageBinding23.toolbar.setTitle((CharSequence) str2);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
