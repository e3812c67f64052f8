/*
 * Runs the login screen's UI callbacks, with the kind chosen at construction selecting which
 * reaction invoke performs; every branch that completes returns Unit.INSTANCE. Most branches log
 * the click first and then open a web page or activity, push a fragment onto the stack manager
 * found from the fragment, or raise a view model event. Kind 3 builds the password login request
 * from the view model's phone and password. It chains the result through mappers and
 * LoginViewModelCallback steps on the io scheduler, delivers it on the main thread, and adds the
 * observer to the view model's disposables. Kinds 0 and 12 take a Boolean and update the save
 * button, while the default branch uses a Boolean to choose between nickname setup and logout.
 */
package app.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.FormBinding;
import app.comment2.ActionDispatcher;
import app.comment2.ResultMapper;
import app.holder.CompletableObserver;
import holder.HolderOperator;
import items.ItemData;
import app.item.LoginBody;
import events.LogoutEvent;
import app.signup.SetupNicknameFragment;
import app.signup.SignupBaseViewModel;
import com.belralio.box.ui.base.StackManageFragment;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.belralio.box.BoxApplication;
import com.belralio.box.R;
import com.belralio.box.datasources.local.ThrowableUtils;
import com.belralio.box.datasources.remote.base.HttpResult;
import com.belralio.box.datasources.remote.result.LoginResultV2;
import com.belralio.box.ui.activities.JoinUsActivity;
import com.belralio.box.ui.activities.SignUpActivity;
import com.belralio.box.ui.activities.WebActivity;

import functions.Function1;
import subscribers.ItemSubscriber;
import drawables.DrawableUtils;
import com.belralio.box.datasources.remote.BoxClient;
import network.ApiResultMapper;
import runtime.Unit;
import app.toast.ToastUtils;
import reactive.Scheduler;
import reactive.Single;
import mainthread.HandlerScheduler;
import mainthread.MainThreadSchedulers;
import bus.EventBus;
import internal.Intrinsics;
import completable.CompletableSubscribe;
import callbacks.CallbackObserver;
import app.liked.ConsumerDispatcher;
import matching.ActivityUtils;
import schedulers.Schedulers;
import mapping.ResultFlatMapper;

/**
 * Every instance shares one LoginFragment. Any kind outside 0 to 12 falls into the default branch,
 * which expects a Boolean argument.
 */
public final class LoginActionHandler implements Function1 {
    public final int kind;
    public final LoginFragment fragment;

    public LoginActionHandler(final LoginFragment loginFragment, final int n) {
        this.kind = n;
        this.fragment = loginFragment;
    }

    /**
     * Only kinds 0 and 12 and the default branch read obj, and they cast it to Boolean, so a
     * non-Boolean argument throws ClassCastException there. The other kinds ignore obj.
     */
    @Override
    public final Object invoke(final Object obj) {
        // Starts false, so kind 0 disables the save button whenever the overlay is shown or
        // canSubmit holds no value.
        boolean enabled = false;
        final Unit instance = Unit.INSTANCE;
        final LoginFragment loginFragment = this.fragment;
        switch (this.kind) {
            case 12: {
                final Boolean b = (Boolean)obj;
                final FormBinding binding = loginFragment.binding;
                // A missing binding throws an uninitialized-property exception instead of silently
                // skipping the button update.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final View saveButton = binding.saveButton;
                // A null Boolean fails here, before setEnabled would unbox it.
                Intrinsics.checkNotNull(b);
                saveButton.setEnabled(b);
                return instance;
            }
            case 11: {
                // This kind only records the click and has no other effect.
                ActivityUtils.logClick(loginFragment, null);
                return instance;
            }
            case 10: {
                ActivityUtils.logClick(loginFragment, null);
                loginFragment.startActivity(new Intent(loginFragment.getActivity(), JoinUsActivity.class));
                return instance;
            }
            case 9: {
                ActivityUtils.logClick(loginFragment, null);
                // Opens WebActivity with the privacy title and URL passed as the "title" and "URL"
                // extras. Case 8 does the same with the user-policy strings.
                final String title = loginFragment.getString(R.string.privacy_title);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                final String url = loginFragment.getString(R.string.url_private_policy);
                Intrinsics.checkNotNullExpressionValue(url, "getString(...)");
                final Intent intent = new Intent(loginFragment.getActivity(), WebActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("URL", url);
                loginFragment.startActivity(intent);
                return instance;
            }
            case 8: {
                ActivityUtils.logClick(loginFragment, null);
                final String title = loginFragment.getString(R.string.policy_title);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                final String url = loginFragment.getString(R.string.url_user_policy);
                Intrinsics.checkNotNullExpressionValue(url, "getString(...)");
                final Intent intent = new Intent(loginFragment.getActivity(), WebActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("URL", url);
                loginFragment.startActivity(intent);
                return instance;
            }
            case 7: {
                ActivityUtils.logClick(loginFragment, null);
                // The reset-password screen gets a fresh LoginViewModel2 instead of this screen's
                // view model. If no stack manager is found, the fragment is built but never shown.
                final LoginViewModel2 viewModel = new LoginViewModel2();
                final ResetPasswordFragment resetPasswordFragment = new ResetPasswordFragment();
                resetPasswordFragment.viewModel = viewModel;
                final StackManageFragment stackManager = ActivityUtils.findStackManager(loginFragment);
                if (stackManager != null) {
                    stackManager.pushFragment(resetPasswordFragment);
                }
                return instance;
            }
            case 6: {
                ActivityUtils.logClick(loginFragment, null);
                final int value = ItemData.value;
                return instance;
            }
            case 5: {
                ActivityUtils.logClick(loginFragment, null);
                // Starts sign-up, then finishes the host activity so login is not left underneath.
                // When getActivity returns null, nothing is finished.
                loginFragment.startActivity(new Intent(loginFragment.getActivity(), SignUpActivity.class));
                final Activity activity = loginFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return instance;
            }
            case 4: {
                ActivityUtils.logClick(loginFragment, null);
                final LoginViewModel viewModel = loginFragment.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Only forwards the tap as a Unit on signUpEvents; this handler does not start
                // sign-up itself.
                viewModel.signUpEvents.accept(instance);
                return instance;
            }
            case 3: {
                ActivityUtils.logClick(loginFragment, null);
                final LoginViewModel viewModel = loginFragment.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The request is sent only when policyAgreed is true. Otherwise a
                // tips_must_agree_policy toast is shown and no network call happens.
                if (viewModel.policyAgreed) {
                    // pageEvents fires before the request is built, so its observers react to the
                    // attempt and not to the result.
                    viewModel.pageEvents.accept(instance);
                    final String phone = viewModel.phone;
                    final String password = viewModel.password;
                    // These checks throw when phone or password is null. The view model starts
                    // both as empty strings, so they are non-null unless reassigned.
                    Intrinsics.checkNotNullParameter(phone, "phone");
                    Intrinsics.checkNotNullParameter(password, "password");
                    final LoginBody loginBody = new LoginBody(phone, password);
                    final Single<HttpResult<LoginResultV2>> result = BoxClient.retrofit().loginV2(loginBody);
                    Intrinsics.checkNotNullParameter(result, "result");
                    // The raw result passes through ApiResultMapper and ResultFlatMapper, then
                    // ResultMapper. The trailing integers pick each helper's variant as they are
                    // given.
                    final HolderOperator holderOperator = new HolderOperator(new ResultFlatMapper(new ApiResultMapper(result, 1), 1), new ActionDispatcher(new ResultMapper(22), 4), 1);
                    final Scheduler io = Schedulers.io;
                    // Callback kind 0 saves the AuthUserInfo and switches to
                    // repository.loadMyDatas(). Because both subscribeOn and observeOn use io,
                    // that mapping and the chained load run off the main thread.
                    final Single subscribeOn = new HolderOperator(holderOperator, new ConsumerDispatcher(new LoginViewModelCallback(viewModel, 0), 18), 0).subscribeOn(io).observeOn(io);
                    final HandlerScheduler mainThread = MainThreadSchedulers.mainThread();
                    // Callback kind 1 runs on subscription and sets loadingVisible to true.
                    final ConsumerDispatcher subscribeConsumer = new ConsumerDispatcher(new LoginViewModelCallback(viewModel, 1), 19);
                    // The two resets are attached at different layers of the observer chain. Both
                    // set loadingVisible to false, so the indicator clears whichever one runs.
                    final LoadingResetRunnable loadingReset = new LoadingResetRunnable(viewModel, 0);
                    final LoadingResetRunnable finalLoadingReset = new LoadingResetRunnable(viewModel, 1);
                    // Callback kind 2 handles the MyDatasInfo success value, and kind 3 falls into
                    // the callback's default branch, which handles the Throwable.
                    final CallbackObserver callbackObserver = new CallbackObserver(new ConsumerDispatcher(new LoginViewModelCallback(viewModel, 2), 20), new ConsumerDispatcher(new LoginViewModelCallback(viewModel, 3), 21), 1);
                    // Null pointers pass through; any other failure is rethrown wrapped in a NullPointerException
                    try {
                        final CompletableSubscribe completableSubscribe = new CompletableSubscribe(callbackObserver, finalLoadingReset, 1);
                        final CallbackObserver wrappedObserver = new CallbackObserver(completableSubscribe, loadingReset);
                        final ItemSubscriber itemSubscriber = new ItemSubscriber(wrappedObserver, subscribeConsumer);
                        try {
                            // Observers are wrapped from the inside out: callbackObserver sits
                            // innermost, and the CompletableObserver that receives events via the
                            // mainThread scheduler sits outermost.
                            subscribeOn.subscribe(new CompletableObserver(itemSubscriber, mainThread));
                        } catch (final NullPointerException e) {
                            throw e;
                        } catch (final Throwable e) {
                            com.bumptech.glide.c_2.y(e);
                            final NullPointerException failure = new NullPointerException("subscribeActual failed");
                            failure.initCause(e);
                            throw failure;
                        }
                    } catch (final NullPointerException e) {
                        throw e;
                    } catch (final Throwable e) {
                        // Any non-NullPointerException thrown while assembling or subscribing is
                        // converted by ThrowableUtils.subscribeFailed. NullPointerExceptions are
                        // rethrown unchanged.
                        throw ThrowableUtils.subscribeFailed(e, "subscribeActual failed", e);
                    }
                    // Registers the outermost callback observer with the view model's disposables
                    // so it is disposed along with that collection.
                    viewModel.disposables.add(callbackObserver);
                }
                else {
                    // Same info-style toast as the WeChat branch, only with the policy message.
                    final String message = loginFragment.getString(R.string.tips_must_agree_policy);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    final BoxApplication boxApplication = BoxApplication.shared;
                    final BoxApplication application = ActivityUtils.getApp();
                    final Typeface typeface = ToastUtils.typeface;
                    ToastUtils.makeToast(application, message, DrawableUtils.getDrawable(application, R.drawable.ic_info_outline_white_24dp), application.getColor(R.color.infoColor), application.getColor(R.color.defaultTextColor)).show();
                }
                return instance;
            }
            case 2: {
                ActivityUtils.logClick(loginFragment, null);
                final int value = ItemData.value;
                return instance;
            }
            case 1: {
                ActivityUtils.logClick(loginFragment, null);
                // The WeChat API is created and registered with the configured app id only on the
                // first tap; later taps reuse the stored instance.
                if (loginFragment.wxApi == null) {
                    final BoxApplication boxApplication = BoxApplication.shared;
                    final String appId = ActivityUtils.getApp().config.wechatAppId;
                    final IWXAPI api = WXAPIFactory.createWXAPI(loginFragment.getActivity(), appId);
                    loginFragment.wxApi = api;
                    if (api != null) {
                        api.registerApp(appId);
                    }
                }
                final IWXAPI wxApi = loginFragment.wxApi;
                // A failed API creation and a missing WeChat app both lead to the not-installed
                // toast.
                if (wxApi != null && wxApi.isWXAppInstalled()) {
                    final SendAuth.Req req = new SendAuth.Req();
                    // Requests the user-info scope. The WeChat SDK returns the state value "box"
                    // in its auth response.
                    req.scope = "snsapi_userinfo";
                    req.state = "box";
                    final IWXAPI currentApi = loginFragment.wxApi;
                    if (currentApi != null) {
                        currentApi.sendReq(req);
                    }
                }
                else {
                    final String message = loginFragment.getString(R.string.tips_wechat_not_install);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    final BoxApplication boxApplication = BoxApplication.shared;
                    final BoxApplication application = ActivityUtils.getApp();
                    final Typeface typeface = ToastUtils.typeface;
                    ToastUtils.makeToast(application, message, DrawableUtils.getDrawable(application, R.drawable.ic_info_outline_white_24dp), application.getColor(R.color.infoColor), application.getColor(R.color.defaultTextColor)).show();
                }
                return instance;
            }
            case 0: {
                final Boolean b = (Boolean)obj;
                final FormBinding binding = loginFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout)binding.viewModel.root).setVisibility(b ? 0 : 8);
                final FormBinding currentBinding = loginFragment.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final View saveButton = currentBinding.saveButton;
                // The button is enabled only when the overlay is hidden and canSubmit holds true.
                // For example, b=false with canSubmit=true enables it, while b=true always
                // disables it.
                if (!b) {
                    final LoginViewModel viewModel = loginFragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    final Boolean canSubmit = (Boolean)viewModel.canSubmit.state.get();
                    if (canSubmit != null) {
                        enabled = canSubmit;
                    }
                }
                saveButton.setEnabled(enabled);
                return instance;
            }
            default: {
                // True pushes SetupNicknameFragment with a fresh SignupBaseViewModel. False
                // finishes the activity and posts a LogoutEvent on the default EventBus.
                if ((Boolean)obj) {
                    final SignupBaseViewModel signupViewModel = new SignupBaseViewModel();
                    final SetupNicknameFragment setupNicknameFragment = new SetupNicknameFragment();
                    setupNicknameFragment.viewModel = signupViewModel;
                    final StackManageFragment stackManager = ActivityUtils.findStackManager(loginFragment);
                    if (stackManager != null) {
                        stackManager.pushFragment(setupNicknameFragment);
                    }
                }
                else {
                    final Activity activity = loginFragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                    EventBus.getDefault().post(new LogoutEvent());
                }
                return instance;
            }
        }
    }
}
