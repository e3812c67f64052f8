/*
 * Turns events from SignUpFragment into UI updates, navigation and network requests, with m
 * picking one behavior by the kind given at construction. It reaches shared state only through
 * fragment.binding and fragment.viewModel. Any case that needs one of them calls ha.h_2.l with the
 * field name and throws if it is null, so the fragment must set both before events arrive. The two
 * request cases build a chain, subscribe to it and register the observer in vm.subscriptions.
 * Their progress comes back through SignupResultHandler and CodeTimerTask, which write to the view
 * model's loadingFlag and subjects.
 */
package app.signup;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belralio.box.BoxApplication;
import com.belralio.box.R;
import com.belralio.box.datasources.local.LocalDataHelper;
import com.belralio.box.datasources.remote.base.HttpResult;
import com.belralio.box.datasources.remote.result.LoginResultV2;
import com.belralio.box.ui.activities.JoinUsActivity;
import com.belralio.box.ui.activities.WebActivity;

import app.auth.AuthRepository;

import com.belralio.box.ui.base.StackManageFragment;

import app.binding.CredentialFormBinding;

import app.boxes.byfrom.BoxEditEventConsumer;

import app.callbacks.CountdownCallback;

import app.comment2.ResultMapper;

import app.errors.ExceptionUtils;

import app.graphics.DrawableUtils;

import app.image.ItemSaveTask;

import app.item.RegistWithPhoneCodeBody;

import app.login.DelegatingConsumer;

import app.resources.StringResources;

import matching.ActivityUtils;

import com.belralio.box.datasources.remote.BoxClient;

import network.ApiResultMapper;

import t9.n_2;

/**
 * Each instance is bound to one kind. Kinds 0 to 9 have their own case, and any other kind falls
 * to the default countdown case, so the object passed to m must match the cast that its case
 * makes.
 */
public final class SignupActionHandler implements ga.b_2 {
    public final SignUpFragment fragment;
    public final int kind;

    public SignupActionHandler(SignUpFragment signUpFragment, int i) {
        this.kind = i;
        this.fragment = signUpFragment;
    }

    @Override
    public final Object m(Object obj) {
        switch (this.kind) {
            case 0: {
                // Kind 0 reacts to a loading flag: it shows or hides the loading overlay, then
                // sets whether the save button is enabled.
                Boolean loading = (Boolean) obj;
                SignUpFragment fragment = this.fragment;
                CredentialFormBinding bind = fragment.binding;
                if (bind == null) {
                    ha.h_2.l("binding");
                    throw null;
                }
                ((ConstraintLayout) bind.loadingLayout.root).setVisibility(loading.booleanValue() ? View.VISIBLE : View.GONE);
                CredentialFormBinding bind2 = fragment.binding;
                if (bind2 == null) {
                    ha.h_2.l("binding");
                    throw null;
                }
                View view = bind2.saveButton;
                // The button stays disabled while loading. Once loading ends it takes the current
                // submitEnabled value, and a null value also leaves it disabled. For example,
                // loading FALSE with submitEnabled TRUE enables it, while loading TRUE disables it
                // whatever submitEnabled holds.
                boolean loading2 = false;
                if (!loading) {
                    SignupViewModel vm = fragment.viewModel;
                    if (vm == null) {
                        ha.h_2.l("viewModel");
                        throw null;
                    }
                    Boolean valid2 = (Boolean) vm.submitEnabled.a.get();
                    if (valid2 != null) {
                        loading2 = valid2;
                    }
                }

                view.setEnabled(loading2);

                return n_2.a;
            }
            case 1: {
                // Kind 1 moves to the nickname step with a fresh SignupBaseViewModel, assigned to
                // the new fragment before the push. If no stack manager is found, the new fragment
                // is dropped and the screen stays as it is.
                n_2 unit = (n_2) obj;
                SignupBaseViewModel vm = new SignupBaseViewModel();
                SetupNicknameFragment setupNicknameFragment = new SetupNicknameFragment();
                setupNicknameFragment.viewModel = vm;

                StackManageFragment stackManager = ActivityUtils.getStackManager(fragment);
                if (stackManager != null) {
                    stackManager.pushFragment(setupNicknameFragment);
                }
                return n_2.a;
            }
            case 2: {
                // Kind 2 is the register action: it hides the keyboard and sends a request only
                // when vm.agreed is true.
                View v = (View) obj;
                ActivityUtils.hideKeyboard(fragment, null);
                SignupViewModel vm = fragment.viewModel;
                if (vm == null) {
                    ha.h_2.l("viewModel");
                    throw null;
                }
                if (vm.agreed) {
                    String phone = vm.phone;
                    String code = vm.code;
                    String password = vm.password;
                    // The request body combines the phone, code and password held in the view
                    // model with the token from the app's account config.
                    String token = ActivityUtils.getApp().config.account.token;
                    RegistWithPhoneCodeBody regist = new RegistWithPhoneCodeBody(phone, code, password, token);

                    // Regist
                    y8.i<HttpResult<LoginResultV2>> res = BoxClient.retrofit().signupV2(regist);
                    // The response passes through ApiResultMapper, j9.k_2 and a DelegatingConsumer
                    // around ResultMapper(17) before it reaches the handlers. Then p9.f_2.a is
                    // given to both d and e, and results reach the subscriber through k9.f_2 with
                    // the mainThread value.
                    ApiResultMapper resultSource = new ApiResultMapper(res, 1);
                    j9.k_2 single = new j9.k_2(resultSource, 1);
                    DelegatingConsumer userMapper = new DelegatingConsumer(new ResultMapper(17), 28);
                    y8.i mapped = new k9.e_2(single, userMapper, 1);
                    y8.h_2 scheduler = p9.f_2.a;
                    y8.i scheduled = mapped.d(scheduler).e(scheduler);
                    z8.e_2 mainThread = z8.b_2.a();
                    // Subscribing runs SignupResultHandler kind 0, which sets loadingFlag to TRUE,
                    // and CodeTimerTask kinds 3 and 4 both set it back to FALSE. Success goes to
                    // SignupResultHandler kind 2, which saves the user data and signals
                    // loginSuccessSubject. Failure goes to kind 3, which pushes the error into
                    // signupErrorSubject.
                    BoxEditEventConsumer onSubscribe = new BoxEditEventConsumer(new SignupResultHandler(vm, 0), 18);
                    CodeTimerTask disposeAction = new CodeTimerTask(vm, 3);
                    CodeTimerTask finishAction = new CodeTimerTask(vm, 4);
                    BoxEditEventConsumer onSuccess = new BoxEditEventConsumer(new SignupResultHandler(vm, 2), 19);
                    BoxEditEventConsumer onError = new BoxEditEventConsumer(new SignupResultHandler(vm, 3), 20);
                    g9.b_2 observer = new g9.b_2(onSuccess, onError, 1);
                    // Each subscribe step lets NullPointerExceptions through and wraps any other failure
                    try {
                        // The observers nest from the inside out: observer, then the finish
                        // action, then the dispose action, then the onSubscribe consumer. The
                        // outermost one is what the chain receives.
                        h9.e_2 finishObserver = new h9.e_2(observer, finishAction, 1);
                        try {
                            g9.b_2 disposeObserver = new g9.b_2(finishObserver, disposeAction);
                            try {
                                m2.r_2 subscribeObserver = new m2.r_2(disposeObserver, onSubscribe);
                                try {
                                    scheduled.b(new k9.f_2(subscribeObserver, mainThread));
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
                                com.bumptech.glide.c_2.y(e);
                                NullPointerException npe = new NullPointerException("subscribeActual failed");
                                npe.initCause(e);
                                throw npe;
                            }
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
                        throw LocalDataHelper.toNullPointerException(e, "subscribeActual failed", e);
                    }
                    // The innermost observer is added to vm.subscriptions only when subscribing
                    // returned without throwing.
                    vm.subscriptions.a(observer);
                } else {
                    // Without agreement nothing is sent. Instead, v8.a_2.a builds a message from
                    // the must-agree text, an info icon, infoColor and defaultTextColor, and that
                    // message is shown.
                    String message = fragment.getString(R.string.tips_must_agree_policy);
                    BoxApplication application = ActivityUtils.getApp();
                    Drawable icon = DrawableUtils.getDrawable(application, R.drawable.ic_info_outline_white_24dp);
                    v8.a_2.a(
                            application,
                            message,
                            icon,
                            application.getColor(R.color.infoColor),
                            application.getColor(R.color.defaultTextColor)
                    ).show();
                }
                return n_2.a;
            }
            case 3: {
                // Kind 3 runs after a code has been sent: it shows the success message with a
                // check icon and successColor, then moves focus to emailInput.
                n_2 unit2 = (n_2) obj;
                String message2 = fragment.getString(R.string.send_code_success);
                BoxApplication application = ActivityUtils.getApp();
                Drawable icon = DrawableUtils.getDrawable(application, R.drawable.ic_check_white_24dp);
                v8.a_2.a(
                        application,
                        message2,
                        icon,
                        application.getColor(R.color.successColor),
                        application.getColor(R.color.defaultTextColor)
                ).show();
                CredentialFormBinding bind = fragment.binding;
                if (bind == null) {
                    ha.h_2.l("binding");
                    throw null;
                }
                bind.emailInput.requestFocus();
                return n_2.a;
            }
            case 4: {
                // Kind 4 is the send-code action. submitEvent is emitted before the phone check,
                // so its subscribers hear about every press, whether the phone is valid or not.
                View v = (View) obj;
                SignupViewModel vm = fragment.viewModel;
                if (vm == null) {
                    ha.h_2.l("viewModel");
                    throw null;
                }
                vm.submitEvent.accept(n_2.a);
                Object phoneValid = vm.phoneValid.a.get();
                // Only a value equal to FALSE blocks the request; TRUE and null both go on to send
                // the code. For example, a 10-character phone leaves phoneValid FALSE, so only the
                // format message is pushed.
                if (ha.h_2.a(phoneValid, Boolean.FALSE)) {
                    i5.d_2 subject = vm.messageSubject;
                    String message3 = StringResources.getString(R.string.phone_number_format_wrong);
                    subject.accept(message3);
                } else {
                    String phone = vm.phone;
                    // The sendPhoneCode result gets p9.f_2.a through x and z, and is then wrapped
                    // in h9.d_2 with the mainThread value.
                    y8.a_2 res2 = AuthRepository.sendPhoneCode(phone);
                    y8.h_2 scheduler = p9.f_2.a;
                    h9.d_2 scheduled = res2.x(scheduler).z(scheduler);
                    z8.e_2 mainThread = z8.b_2.a();
                    h9.d_2 observed = new h9.d_2(scheduled, mainThread, 2);
                    // SignupResultHandler kind 4 sets loadingFlag to TRUE on subscribe, and
                    // CodeTimerTask kinds 0 and 1 set it back to FALSE. Kind 2, the completion
                    // action, stores the send time, starts the countdown and signals
                    // codeSentSubject. Errors go to SignupResultHandler kind 1, which pushes them
                    // into errorSubject.
                    BoxEditEventConsumer onSubscribe = new BoxEditEventConsumer(new SignupResultHandler(vm, 4), 21);
                    e9.a_2 emptyAction = e9.b_2.b;
                    y8.a_2 completable = new h9.h_2(observed, onSubscribe, emptyAction).j(new CodeTimerTask(vm, 0));
                    CodeTimerTask terminateAction = new CodeTimerTask(vm, 1);
                    CodeTimerTask completeAction = new CodeTimerTask(vm, 2);
                    BoxEditEventConsumer onError = new BoxEditEventConsumer(new SignupResultHandler(vm, 1), 17);
                    g9.b_2 observer = new g9.b_2(onError, completeAction, 0);
                    try {
                        completable.v(new h9.e_2(observer, terminateAction, 0));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw ExceptionUtils.toNullPointerException(e, e, "Actually not, but can't pass out an exception otherwise...", e);
                    }
                    // As in the register case, the observer is added to vm.subscriptions only
                    // after subscribing succeeded.
                    vm.subscriptions.a(observer);
                }
                return n_2.a;
            }
            case 5: {
                // Kinds 5 and 6 open WebActivity, passing two string resources as the title and
                // URL extras.
                View v = (View) obj;
                String title = fragment.getString(R.string.policy_title);
                String url = fragment.getString(R.string.url_user_policy);

                Intent intent = new Intent(fragment.getActivity(), WebActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("URL", url);
                fragment.startActivity(intent);
                return n_2.a;
            }
            case 6: {
                View v = (View) obj;
                String title = fragment.getString(R.string.url_private_policy);
                String string = fragment.getString(R.string.url_private_policy);

                Intent intent = new Intent(fragment.getActivity(), WebActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("URL", string);
                fragment.startActivity(intent);
                return n_2.a;
            }
            case 7: {
                // Kind 7 hides the keyboard before leaving for JoinUsActivity.
                View v = (View) obj;
                ActivityUtils.hideKeyboard(fragment, null);
                Intent intent = new Intent(fragment.getActivity(), JoinUsActivity.class);
                fragment.startActivity(intent);
                return n_2.a;
            }
            case 8: {
                // Kind 8 ignores its value and only hides the keyboard.
                n_2 unit3 = (n_2) obj;
                ActivityUtils.hideKeyboard(fragment, null);
                return n_2.a;
            }
            case 9: {
                // Kind 9 copies a validity flag straight onto the save button. Unlike kind 0, it
                // makes no loading check.
                Boolean valid = (Boolean) obj;
                CredentialFormBinding bind2 = fragment.binding;
                if (bind2 == null) {
                    ha.h_2.l("binding");
                    throw null;
                }
                View view = bind2.saveButton;
                view.setEnabled(valid.booleanValue());
                return n_2.a;
            }
            default: {
                // The default case takes a remaining wait in milliseconds. It shows errorText in
                // place of subtitleText, then starts an ItemSaveTask with that amount and a
                // CountdownCallback for the fragment; a value such as 45000 is passed on
                // unchanged.
                Long countdown = (Long) obj;
                long remaining = countdown;
                SignUpFragment fragment2 = this.fragment;
                CredentialFormBinding bind3 = fragment2.binding;
                if (bind3 == null) {
                    ha.h_2.l("binding");
                    throw null;
                }
                bind3.errorText.setVisibility(View.VISIBLE);
                CredentialFormBinding bind4 = fragment2.binding;
                if (bind4 == null) {
                    ha.h_2.l("binding");
                    throw null;
                }
                bind4.subtitleText.setVisibility(View.GONE);
                CountdownCallback callback = new CountdownCallback(fragment2);
                new ItemSaveTask(remaining, callback).start();
                return n_2.a;
            }
        }
    }
}
