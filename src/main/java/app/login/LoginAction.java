/*
 * Carries out the reset password screen's reactions, with kind choosing one of nine handlers over
 * the shared fragment and its view model. Kinds 0, 6, 7 and the default update views from
 * view-model values. Kinds 1 and 2 show success toasts, and kind 4 hides the keyboard. Kinds 3 and
 * 5 start the reset and send-code requests. Each request subscribes on the IO pool and is wrapped
 * with the main-thread scheduler; its loading, error, success and completion steps go back to the
 * same view model through ResultHandler, DelegatingConsumer and DelayedAction, and the
 * subscription is added to the view model's disposables.
 */
package app.login;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belralio.box.BoxApplication;
import com.belralio.box.R;
import com.belralio.box.datasources.remote.base.HttpResult;

import com.belralio.box.ui.base.BaseActivity;

import binding.FragmentResetPasswordBinding;

import callbacks.FragmentCallback;

import errors.ExceptionUtils;

import graphics.DrawableUtils;

import internal.EmptyAction;
import internal.FunctionHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import mainthread.HandlerScheduler;
import mainthread.MainSchedulers;

import com.belralio.box.datasources.remote.BoxClient;
import network.ApiResultMapper;

import observers.CallbackObserver;

import operators.ActionObserver;
import operators.PeekCompletable;
import operators.SchedulerCompletable;
import operators.SourceCompletable;

import reactive.CompletableTask;
import reactive.SingleTask;
import reactive.TaskScheduler;

import app.comment2.UserRepository;

import app.item.ResetPasswordBody;

import schedulers.SchedulerPool;

import toast.ToastFactory;

import utils.AppUtils;

import widgets.CodeCountDownTimer;

// Handles the reset password screen's events; kind selects which one.
public final class LoginAction implements Function1 {
    /**
     * Chooses the handler in invoke: 0 loading, 1 password saved, 2 code sent, 3 submit, 4 hide
     * keyboard, 5 send code, 6 canSubmit, 7 phoneValid, anything else countdown.
     */
    public final int kind;
    public final ResetPasswordFragment fragment;

    public LoginAction(ResetPasswordFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Returns Unit for every kind. o is cast to the type the kind expects (Boolean or Long, or
     * ignored), so a value of another type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        // 8 is View.GONE, and the 0 used with setVisibility is View.VISIBLE.
        int gone = 8;
        Unit unit = Unit.INSTANCE;
        ResetPasswordFragment fragment = this.fragment;
        // Starts false, so the submit button stays disabled while loading and whenever canSubmit
        // holds no value.
        boolean enabled = false;
        switch (kind) {
            case 0:
                {
                    // Loading state changed
                    Boolean loading = (Boolean) o;
                    FragmentResetPasswordBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) binding.loadingBinding.root).setVisibility(loading.booleanValue() ? 0 : gone);
                    FragmentResetPasswordBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View submitButton = binding2.submitButton;
                    // When loading ends the button is not simply re-enabled; it takes the current
                    // canSubmit value, so a form that became invalid meanwhile stays disabled.
                    if (!loading) {
                        LoginViewModel2 viewModel = fragment.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        Boolean canSubmit = (Boolean) viewModel.canSubmit.value.get();
                        if (canSubmit != null) {
                            enabled = canSubmit;
                        }
                    }
                    submitButton.setEnabled(enabled);
                    return unit;
                }
            case 1:
                {
                    // Password saved
                    String string = fragment.getString(R.string.save_succ);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    BoxApplication application = AppUtils.getApplication();
                    ToastFactory.create(application, string, DrawableUtils.getDrawable(application, R.drawable.ic_check_white_24dp),
                            application.getColor(R.color.successColor), application.getColor(R.color.defaultTextColor))
                            .show();
                    // The screen closes only when a BaseActivity is returned; otherwise the toast
                    // shows and the screen stays.
                    BaseActivity activity = AppUtils.getBaseActivity(fragment);
                    if (activity != null) {
                        activity.goBack();
                    }
                    return unit;
                }
            case 2:
                {
                    // Code sent
                    String string = fragment.getString(R.string.send_code_success);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    BoxApplication application = AppUtils.getApplication();
                    ToastFactory.create(application, string, DrawableUtils.getDrawable(application, R.drawable.ic_check_white_24dp),
                            application.getColor(R.color.successColor), application.getColor(R.color.defaultTextColor))
                            .show();
                    return unit;
                }
            case 3:
                {
                    // Submit clicked
                    AppUtils.hideKeyboard(fragment, null);
                    LoginViewModel2 viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // These are whatever the watchers last stored; this handler does not recheck
                    // validity and relies on the button being enabled only when canSubmit is true.
                    String phone = viewModel.phone;
                    String code = viewModel.code;
                    String password = viewModel.password;
                    Intrinsics.checkNotNullParameter(phone, "phone");
                    Intrinsics.checkNotNullParameter(code, "code");
                    Intrinsics.checkNotNullParameter(password, "password");
                    // getClass only makes a null dataStore throw here; the request itself goes
                    // through BoxClient.
                    viewModel.dataStore.getClass();
                    ResetPasswordBody body = new ResetPasswordBody(phone, code, password);
                    SingleTask<HttpResult<Object>> result = BoxClient.retrofit().resetPasswordV2(body);
                    Intrinsics.checkNotNullParameter(result, "result");
                    ApiResultMapper mapper = new ApiResultMapper(result, 0);
                    CompletableTask request = new SourceCompletable(mapper, 0);
                    TaskScheduler io = SchedulerPool.io;
                    // The request is subscribed and disposed on the IO scheduler, then wrapped
                    // with the main-thread scheduler before any callback is attached.
                    SchedulerCompletable scheduled = request.subscribeOn(io).unsubscribeOn(io);
                    HandlerScheduler mainThread = MainSchedulers.mainThread();
                    SchedulerCompletable observed = new SchedulerCompletable(scheduled, mainThread, 2);
                    ResultHandler showLoading = new ResultHandler(viewModel, 0);
                    DelegatingConsumer onSubscribe = new DelegatingConsumer(showLoading, 2);
                    EmptyAction emptyAction = FunctionHelpers.emptyAction;
                    // onSubscribe sets loading to true through ResultHandler kind 0, and the
                    // doFinally action (DelayedAction kind 2) sets it back to false.
                    CompletableTask tracked = new PeekCompletable(observed, onSubscribe, emptyAction).doFinally(new DelayedAction(viewModel, 2));
                    // hideLoading also clears loading. onSuccess (DelayedAction kind 4) emits
                    // resetSuccessEvent, and errors reach resetErrorEvent through ResultHandler
                    // kind 2 wrapped as DelegatingConsumer kind 3.
                    DelayedAction hideLoading = new DelayedAction(viewModel, 3);
                    DelayedAction onSuccess = new DelayedAction(viewModel, 4);
                    ResultHandler resetError = new ResultHandler(viewModel, 2);
                    DelegatingConsumer onError = new DelegatingConsumer(resetError, 3);
                    CallbackObserver observer = new CallbackObserver(onError, onSuccess, 0);
                    // A NullPointerException from subscribing passes through unchanged. Any other
                    // throwable is rethrown wrapped in a NullPointerException, so callers only
                    // ever see that one type.
                    try {
                        tracked.subscribe(new ActionObserver(observer, hideLoading, 0));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw ExceptionUtils.toNullPointerException(e, e, "Actually not, but can't pass out an exception otherwise...", e);
                    }
                    // Registered in disposables so the request can be disposed together with the
                    // view model's other subscriptions.
                    viewModel.disposables.add(observer);
                    return unit;
                }
            case 4:
                {
                    AppUtils.hideKeyboard(fragment, null);
                    return unit;
                }
            case 5:
                {
                    // Send code clicked
                    LoginViewModel2 viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // sendCodeEvent fires before the request starts, whether the request later
                    // succeeds or fails.
                    viewModel.sendCodeEvent.accept(unit);
                    String phone = viewModel.phone;
                    viewModel.userRepository.getClass();
                    // sendPhoneCode is called on the class; the getClass call above only makes a
                    // null userRepository throw first.
                    CompletableTask request = UserRepository.sendPhoneCode(phone);
                    TaskScheduler io = SchedulerPool.io;
                    SchedulerCompletable scheduled = request.subscribeOn(io).unsubscribeOn(io);
                    HandlerScheduler mainThread = MainSchedulers.mainThread();
                    SchedulerCompletable observed = new SchedulerCompletable(scheduled, mainThread, 2);
                    ResultHandler showLoading = new ResultHandler(viewModel, 3);
                    DelegatingConsumer onSubscribe = new DelegatingConsumer(showLoading, 4);
                    EmptyAction emptyAction = FunctionHelpers.emptyAction;
                    // Same chain as the submit case, but loading is set by ResultHandler kind 3
                    // and cleared by DelayedAction kind 5, which takes its default branch.
                    CompletableTask tracked = new PeekCompletable(observed, onSubscribe, emptyAction).doFinally(new DelayedAction(viewModel, 5));
                    DelayedAction hideLoading = new DelayedAction(viewModel, 0);
                    // On success, DelayedAction kind 1 stores the send time, starts the countdown
                    // and fires codeSentEvent. Errors reach sendCodeErrorEvent through
                    // ResultHandler kind 1.
                    DelayedAction onCodeSent = new DelayedAction(viewModel, 1);
                    ResultHandler sendCodeError = new ResultHandler(viewModel, 1);
                    DelegatingConsumer onError = new DelegatingConsumer(sendCodeError, 1);
                    CallbackObserver observer = new CallbackObserver(onError, onCodeSent, 0);
                    try {
                        tracked.subscribe(new ActionObserver(observer, hideLoading, 0));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw ExceptionUtils.toNullPointerException(e, e, "Actually not, but can't pass out an exception otherwise...", e);
                    }
                    viewModel.disposables.add(observer);
                    return unit;
                }
            case 6:
                {
                    Boolean canSubmit = (Boolean) o;
                    FragmentResetPasswordBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View submitButton = binding.submitButton;
                    // checkNotNull makes a null emission fail here with a clear null check rather
                    // than at unboxing.
                    Intrinsics.checkNotNull(canSubmit);
                    submitButton.setEnabled(canSubmit);
                    return unit;
                }
            case 7:
                {
                    Boolean phoneValid = (Boolean) o;
                    FragmentResetPasswordBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View sendCodeButton = binding.sendCodeButton;
                    Intrinsics.checkNotNull(phoneValid);
                    sendCodeButton.setEnabled(phoneValid);
                    return unit;
                }
            default:
                {
                    // Countdown until a new code may be requested
                    Long remaining = (Long) o;
                    // remaining is the millisecond count emitted by startCountdown, for example
                    // 45000 when 15 seconds have passed since the last send.
                    Intrinsics.checkNotNull(remaining);
                    long longValue = remaining;
                    FragmentResetPasswordBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.countdownText.setVisibility(0);
                    FragmentResetPasswordBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.sendCodeButton.setVisibility(8);
                    // Each emission creates and starts its own timer, and this handler keeps no
                    // reference to earlier ones.
                    new CodeCountDownTimer(longValue, new FragmentCallback(fragment, 22)).start();
                    return unit;
                }
        }
    }
}
