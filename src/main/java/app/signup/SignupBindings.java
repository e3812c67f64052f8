/*
 * Handles events for SetupNicknameFragment, with m choosing a behavior by kind. Kind 0 sends the
 * chosen nickname for the stored user id. Kind 1 and the default case update the loading overlay
 * and the save button. Kind 2 finishes the screen after success. State is read through
 * target.binding and target.viewModel, and if either is missing, the call ends in a throw.
 */
package app.signup;

import android.app.Activity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.InputFormBinding;

import app.boxes.byfrom.BoxEditEventConsumer;

import app.errors.ExceptionUtils;

import app.events.SignupCompleteEvent;

import matching.ActivityUtils;

import com.belralio.box.datasources.local.AppLocalDataSource;

import t9.n_2;

public final class SignupBindings implements ga.b_2 {
    public final int kind;
    public final SetupNicknameFragment target;

    public SignupBindings(SetupNicknameFragment setupNicknameFragment, int i) {
        this.kind = i;
        this.target = setupNicknameFragment;
    }

    @Override
    public final Object m(Object obj) {
        switch (this.kind) {
            case 0: {
                View v = (View) obj;
                SetupNicknameFragment fragment = this.target;
                ActivityUtils.hideKeyboard(fragment, null);
                SignupBaseViewModel vm = fragment.viewModel;
                if (vm == null) {
                    ha.h_2.l("viewModel");
                    throw null;
                }
                // The nickname is vm.accountName passed through wc.g_2.m0 and toString(), and it
                // is sent with the user id saved locally.
                long userId = AppLocalDataSource.INSTANCE.getUserId();
                String trimmedName = wc.g_2.m0(vm.accountName).toString();

                // Set nickname
                y8.a_2 request = vm.api.updateNickname(userId, trimmedName);
                y8.h_2 scheduler = p9.f_2.a;
                h9.d_2 scheduled = request.x(scheduler).z(scheduler);
                z8.e_2 mainThread = z8.b_2.a();
                h9.d_2 observed = new h9.d_2(scheduled, mainThread, 2);
                // SignupStateConsumer kind 0 raises vm.loading when the request is subscribed, and
                // kind 1 pushes failures into vm.errorSubject. The three NicknameTask instances,
                // kinds 0, 1 and 2, are attached through j, the terminate wrapper and the
                // observer.
                BoxEditEventConsumer onSubscribe = new BoxEditEventConsumer(new SignupStateConsumer(vm, 0), 6);
                e9.a_2 emptyAction = e9.b_2.b;
                y8.a_2 completable = new h9.h_2(observed, onSubscribe, emptyAction).j(new NicknameTask(vm, 0));
                NicknameTask terminateAction = new NicknameTask(vm, 1);
                NicknameTask completeAction = new NicknameTask(vm, 2);
                BoxEditEventConsumer onError = new BoxEditEventConsumer(new SignupStateConsumer(vm, 1), 7);
                g9.b_2 observer = new g9.b_2(onError, completeAction, 0);
                try {
                    completable.v(new h9.e_2(observer, terminateAction, 0));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw ExceptionUtils.toNullPointerException(e, e, "Actually not, but can't pass out an exception otherwise...", e);
                }
                // The observer is added to vm.subscriptions only when subscribing did not throw.
                vm.subscriptions.a(observer);
                return n_2.a;
            }
            case 1: {
                Boolean loading = (Boolean) obj;
                InputFormBinding bind = this.target.binding;
                if (bind == null) {
                    ha.h_2.l("binding");
                    throw null;
                }
                ((ConstraintLayout) bind.loadingLayout.root).setVisibility(loading ? View.VISIBLE : View.GONE);

                return n_2.a;
            }
            case 2: {
                n_2 unit = (n_2) obj;
                // Kind 2 closes the hosting activity if getActivity() returns one, then hands a
                // new SignupCompleteEvent to qg.d_2.b().e. The event is sent even when there is no
                // activity.
                Activity activity = this.target.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                qg.d_2.b().e(new SignupCompleteEvent());
                return n_2.a;
            }
            default: {
                // The default case, reached by kind 3 or any unlisted kind, copies a validity flag
                // onto the save button.
                Boolean valid = (Boolean) obj;
                InputFormBinding bind2 = this.target.binding;
                if (bind2 == null) {
                    ha.h_2.l("binding");
                    throw null;
                }
                View view = bind2.saveButton;
                view.setEnabled(valid.booleanValue());
                return n_2.a;
            }
        }
    }
}
