/*
 * Holds one callback per kind for the item-edit dialog; the kind fixed at construction picks which
 * branch invoke runs against the host dialog and its ItemEditViewModel. Kinds 0 and 4 drive the
 * confirm button and the loading overlay from boolean streams. Kinds 1 and 5 dismiss the dialog,
 * kind 3 signals the countData relay, and any other kind hides the soft keyboard. Kind 2 starts
 * the save: it runs the repository edit on the IO scheduler and delivers the result on the main
 * thread. It wires ResultHandler and RunnableAction instances as lifecycle hooks that toggle
 * isBusy, report errors or announce success.
 */
package app.itemselectable;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import app.binding.EditableButtonsBinding;
import app.comment2.ItemRepository;
import app.comment2.ItemSource;
import app.additem.DispatchingConsumer;
import app.datepicker.CategoryDialogFragment;
import app.model.ItemParamType;
import app.viewmodel.ItemEditViewModel;

import com.belralio.box.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.BehaviorRelay;

import rx.android.LooperScheduler;
import rx.android.MainSchedulers;
import rx.core.Completable;
import rx.core.Scheduler;
import rx.errors.ExceptionUtils;
import rx.internal.Actions;
import rx.internal.EmptyAction;
import rx.observers.CallbackObserver;
import rx.operators.CompletableDoOnLifecycle;
import rx.operators.CompletableFinallyObserver;
import rx.operators.CompletableOnScheduler;
import rx.schedulers.BackgroundSchedulers;

/**
 * invoke always returns Unit.INSTANCE. The argument is a Boolean for kinds 0 and 4; every other
 * kind ignores it.
 */
public final class ActionHandler implements Function1 {
    public final CategoryDialogFragment host;
    /**
     * Branch selector read on each invoke: values 0 to 5 have their own cases, and any other value
     * falls to the keyboard-hiding default.
     */
    public final int kind;

    public ActionHandler(CategoryDialogFragment categoryDialogFragment, int kind) {
        this.kind = kind;
        this.host = categoryDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CategoryDialogFragment categoryDialogFragment = this.host;
        switch (this.kind) {
            case 0:
                Boolean isBusy = (Boolean) obj;
                // The overlay is shown (VISIBLE, 0) while busy and removed from layout (GONE, 8)
                // otherwise. If loading_layout is not found, the overlay step is skipped.
                View findViewById = categoryDialogFragment.findViewById(R.id.loading_layout);
                // Starts false, so the confirm button stays disabled while busy. Only when not
                // busy does it take the enableSave relay's current value, and an empty relay
                // (null) also leaves it false. Example: busy false with enableSave holding true
                // enables the button, while busy true disables it whatever enableSave holds.
                boolean enabled = false;
                if (findViewById != null) {
                    findViewById.setVisibility(isBusy.booleanValue() ? 0 : 8);
                }
                EditableButtonsBinding viewBinding = (EditableButtonsBinding) categoryDialogFragment.binding;
                if (viewBinding != null) {
                    View confirmButton = viewBinding.confirmButton;
                    if (!isBusy.booleanValue()) {
                        Boolean canSave = (Boolean) ((BehaviorRelay) ((ItemEditViewModel) categoryDialogFragment.viewModel).enableSave).value.get();
                        if (canSave != null) {
                            enabled = canSave.booleanValue();
                        }
                    }
                    confirmButton.setEnabled(enabled);
                    return unit;
                }
                // A null binding makes this Kotlin intrinsic throw
                // UninitializedPropertyAccessException, so the following throw is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                categoryDialogFragment.dismiss();
                return unit;
            case 2:
                ItemEditViewModel itemEditViewModel = (ItemEditViewModel) categoryDialogFragment.viewModel;
                ((PublishRelay) itemEditViewModel.countLive).accept(unit);
                ItemSource repository = (ItemSource) itemEditViewModel.price;
                // Passes the view model's count, name and totalPriceChange in that order; being a
                // Completable, nothing runs until the subscribe call below.
                Completable request = ((ItemRepository) repository).editItemTag2((ItemParamType) itemEditViewModel.count, itemEditViewModel.name, (String) itemEditViewModel.totalPriceChange);
                Scheduler io = BackgroundSchedulers.io;
                // Both the work and its disposal run on the IO scheduler; the next wrapper moves
                // delivery of the outcome to the main-thread scheduler.
                CompletableOnScheduler scheduled = request.subscribeOn(io).unsubscribeOn(io);
                LooperScheduler mainThread = MainSchedulers.mainThread();
                CompletableOnScheduler observed = new CompletableOnScheduler(scheduled, mainThread, 2);
                // On subscribe, ResultHandler kind 0 sets isBusy to true.
                DispatchingConsumer onSubscribe = new DispatchingConsumer(new ResultHandler(itemEditViewModel, 0), 11);
                EmptyAction noAction = Actions.EMPTY;
                // doFinally with RunnableAction kind 0 clears isBusy once the Completable ends or
                // is disposed, so a cancelled save does not leave the busy flag set.
                Completable tracked = new CompletableDoOnLifecycle(observed, onSubscribe, noAction).doFinally(new RunnableAction(itemEditViewModel, 0));
                // onTerminate also clears isBusy. onComplete posts a TypedName on the default
                // EventBus and fires the events relay. onError hands the Throwable to
                // itemLocationText through ResultHandler kind 1.
                RunnableAction onTerminate = new RunnableAction(itemEditViewModel, 1);
                RunnableAction onComplete = new RunnableAction(itemEditViewModel, 2);
                DispatchingConsumer onError = new DispatchingConsumer(new ResultHandler(itemEditViewModel, 1), 12);
                CallbackObserver observer = new CallbackObserver(onError, onComplete, 0);
                try {
                    tracked.subscribe(new CompletableFinallyObserver(observer, onTerminate, 0));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw ExceptionUtils.toNullPointerException(e, e, "Actually not, but can't pass out an exception otherwise...", e);
                }
                // Kept in the view model's disposables, so disposing that container cancels a
                // pending save.
                itemEditViewModel.disposables.add(observer);
                return unit;
            case 3:
                ((PublishRelay) ((ItemEditViewModel) categoryDialogFragment.viewModel).countData).accept(unit);
                return unit;
            case 4:
                Boolean bool = (Boolean) obj;
                EditableButtonsBinding viewBinding2 = (EditableButtonsBinding) categoryDialogFragment.binding;
                if (viewBinding2 != null) {
                    View confirmButton2 = viewBinding2.confirmButton;
                    // checkNotNull throws if the stream delivers null. Unlike kind 0, this sets
                    // the button straight from the value without regard to busy state.
                    Intrinsics.checkNotNull(bool);
                    confirmButton2.setEnabled(bool.booleanValue());
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 5:
                categoryDialogFragment.dismiss();
                return unit;
            default:
                // The InputMethodManager comes from the parent fragment's context; requireContext
                // throws if that fragment is not attached.
                InputMethodManager systemService = (InputMethodManager) ((Fragment) categoryDialogFragment.parent).requireContext().getSystemService("input_method");
                if (systemService != null) {
                    View currentFocus = categoryDialogFragment.getCurrentFocus();
                    // With no focused view the window token passed is null. Flag 2 is
                    // HIDE_NOT_ALWAYS, so a keyboard opened with SHOW_FORCED stays up.
                    systemService.hideSoftInputFromWindow(currentFocus != null ? currentFocus.getApplicationWindowToken() : null, 2);
                }
                return unit;
        }
    }
}
