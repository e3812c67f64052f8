/*
 * Two-argument callback whose kind code picks both the job and how owner and argument are cast.
 * Kind 0 runs a page load of replies for a CommentViewModel. Kinds 2 and 3 apply a picked date
 * pair to the view model of an AddItemFragment2 or a FormFragment. Any other kind, 1 included,
 * saves an Item copy with new capacity texts through a RemindCategoryFragment's view model. An
 * owner or argument of the wrong type for the kind fails with ClassCastException.
 */
package app.comment;

import app.model.DateKind;
import app.model.LoadAction;
import app.model2.CommentDetail;
import app.model2.Item;
import app.ui.adapters.ItemListViewModel;
import app.detail.AddItemFragment2;
import detail.FormFragment;
import app.detail.ItemFormViewModel;
import app.detail.BoxItemEditViewModel;
import app.remind.RemindCategoryFragment;
import app.remind.RemindListViewModel;
import functions.Callback2;
import jvm.Intrinsics;
import core.Unit;
import rx.Scheduler;
import rx.Single;
import schedulers.Schedulers;
import mainthread.MainScheduler;
import mainthread.MainSchedulers;
import observers.CallbackObserver;
import finalizers.CompletableSubscribe;
import subscribers.ItemSubscriber;

import androidx.fragment.app.NoBranchException;

import com.bumptech.glide.GlideLog;
import com.belralio.box.datasources.local.HashUtils;

import java.text.Collator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SortedMap;

public final class DispatchBiFunction implements Callback2 {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public DispatchBiFunction(Object obj1, Object obj2, int kindParam) {
        this.kind = kindParam;
        this.owner = obj1;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        switch (kind) {
            case 0: {
                // Here owner is the LoadAction and argument the CommentViewModel, the order
                // CommentViewModel.submitComment uses.
                final LoadAction action = (LoadAction) owner;
                final CommentViewModel vm = (CommentViewModel) argument;
                final CommentDetail content = (CommentDetail) obj1;
                final long parentId = (Long) obj2;
                // The comment detail only has to be non-null; its contents are not read.
                Intrinsics.checkNotNullParameter(content, "<unused var>");
                // Ordinals 0 and 1 restart paging from cursor 0; ordinal 2 is load-more, which
                // continues from lastCommentId.
                switch (action.ordinal()) {
                    case 0:
                        vm.lastCommentId = 0L;
                        break;
                    case 1:
                        vm.lastCommentId = 0L;
                        break;
                    case 2:
                        // A load-more is dropped while one is running, or after a short page has
                        // set hasMore false.
                        if (vm.loadingMore || !vm.hasMore) {
                            return Unit.INSTANCE;
                        }
                        vm.loadingMore = true;
                        // Appending null reserves the loading row at the end; DispatchFunction
                        // kind 1 removes it when the page arrives.
                        vm.items.add(null);
                        HashUtils.notifySize(vm.items, vm.insertedSubject);
                        break;
                    default:
                        // Any LoadAction beyond the three handled ordinals throws here.
                        throw new NoBranchException(16, false);
                }
                // Results go to DispatchFunction kind 1 (the constructor with the view model
                // first) and errors to ViewModelConsumer kind 3. Both DispatchRunnable kinds used
                // here clear loadingMore, so the guard above is released on completion or
                // termination.
                Single source = vm.repository.loadReplies(vm.lastCommentId, parentId);
                Scheduler workPool = Schedulers.background;
                Single upstream = source.subscribeOn(workPool).unsubscribeOn(workPool);
                MainScheduler mainScheduler = MainSchedulers.get();
                DispatchRunnable onCompleteAction = new DispatchRunnable(vm, 0);
                DispatchRunnable onTerminateAction = new DispatchRunnable(vm, 1);
                DispatchFunction transformFn = new DispatchFunction(vm, action);
                ActionDispatcher onSuccess = new ActionDispatcher(transformFn, 9);
                ViewModelConsumer rawOnResult = new ViewModelConsumer(vm, 3);
                ActionDispatcher onError = new ActionDispatcher(rawOnResult, 10);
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
                    upstream.subscribe(new ItemSubscriber(chainedCallback, mainScheduler));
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
                // Added only after subscribe returns without throwing.
                vm.subscriptions.add(callbackObserver);
                return Unit.INSTANCE;
            }
            case 2: {
                final AddItemFragment2 fragment = (AddItemFragment2) owner;
                final DateKind kindRef = (DateKind) argument;
                final Date date = (Date) obj1;
                final Date date2 = (Date) obj2;
                // The first date is required; the second is optional and applied only when
                // present.
                Intrinsics.checkNotNullParameter(date, "expireDate");
                final BoxItemEditViewModel vm = fragment.viewModel;
                if (vm != null) {
                    // kindRef picks which date field the first value fills, and the second value
                    // always goes to RemindDate. Example: an expiry plus a remind date produce two
                    // setDate calls, while an expiry alone produces one.
                    vm.setDate(kindRef, date);
                    if (date2 != null) {
                        final BoxItemEditViewModel vm2 = fragment.viewModel;
                        if (vm2 != null) {
                            vm2.setDate(DateKind.RemindDate, date2);
                            return Unit.INSTANCE;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // viewModel is unset, so throwUninitializedPropertyAccessException raises an error
                // naming the property.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            case 3: {
                final FormFragment fragment = (FormFragment) owner;
                final DateKind kindRef = (DateKind) argument;
                final Date date = (Date) obj1;
                final Date date2 = (Date) obj2;
                Intrinsics.checkNotNullParameter(date, "expireDate");
                final ItemFormViewModel vm = fragment.viewModel;
                if (vm != null) {
                    // Same date handling as kind 2, applied to a FormFragment's ItemFormViewModel.
                    vm.setDate(kindRef, date);
                    if (date2 != null) {
                        final ItemFormViewModel vm2 = fragment.viewModel;
                        if (vm2 != null) {
                            vm2.setDate(DateKind.RemindDate, date2);
                            return Unit.INSTANCE;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            default: {
                // Here owner is the fragment and argument the Item whose capacity texts were
                // edited.
                final RemindCategoryFragment fragment = (RemindCategoryFragment) owner;
                final Item item = (Item) argument;
                final String usedText = (String) obj1;
                final String totalText = (String) obj2;
                final RemindListViewModel vm = fragment.viewModel;
                if (vm != null) {
                    Intrinsics.checkNotNullParameter(item, "item");
                    // The edit is made on item.copy(), and that copy is what saveItem receives.
                    final Item copy = item.copy();
                    copy.setUsedCapacity(usedText);
                    copy.setTotalCapacity(totalText);
                    vm.saveItem(copy);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }
}
