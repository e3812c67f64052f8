/*
 * Sends one check-change callback to one of several screens, so a single listener class serves
 * toggles on many fragments and one chip. The constructor fixes a target and an integer kind.
 * onCheckedChanged switches on kind, casts the target to the matching type, and writes the new
 * state into that screen's view model or binding. Most branches throw if that viewModel or binding
 * has not been assigned when the toggle fires.
 */
package app.payment;

import android.os.Build;
import android.widget.CompoundButton;

import app.alarm.RemindAlarmScheduler;
import app.binding.DialogDatePickerWithReminderDateBinding;
import app.binding.SwitchToolbarBinding;
import app.boxes.byfrom.BoxEditViewModel;
import app.boxes.byfrom.EditBoxFragment;
import app.datepicker.CategoryDialogFragment;
import app.login.LoginFragment;
import app.login.LoginViewModel;
import app.remind.RemindDialogCallback;
import app.remind.RemindSettingFragment;
import app.remind.RemindSettingsViewModel;
import app.signup.SignUpFragment;
import app.signup.SignupViewModel;
import matching.ActivityUtils;
import app.viewmodel.RemindItemViewModel;

import com.google.android.material.chip.Chip;
import com.belralio.box.datasources.local.AppLocalDataSource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both fields are final and must agree: a target that does not fit its kind makes the cast in
 * onCheckedChanged throw ClassCastException.
 */
public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch: 0 grade, 1 chip, 2 login, 3 reminder settings, 4 category dialog, 5 box
     * editor, and any other value goes to sign-up.
     */
    public final int kind;
    public final Object target;

    /**
     * Arguments come target first, then kind, the reverse of the field order.
     */
    public SwitchCheckListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                GradeFragment gradeFragment = (GradeFragment) obj;
                // This only null-checks the button and never uses it again; every branch reads
                // only isChecked.
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                VipViewModel vipViewModel = gradeFragment.viewModel;
                if (vipViewModel != null) {
                    vipViewModel.loading = isChecked;
                    return;
                } else {
                    // The call itself throws, so the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 1:
                // Passes the chip, button and state on to Chip unchanged.
                Chip.a((Chip) obj, compoundButton, isChecked);
                return;
            case 2:
                LoginFragment loginFragment = (LoginFragment) obj;
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                // Hides the keyboard on every toggle, both on and off, before recording the
                // agreement.
                ActivityUtils.hideKeyboard(loginFragment, null);
                LoginViewModel loginViewModel = loginFragment.viewModel;
                if (loginViewModel != null) {
                    loginViewModel.policyAgreed = isChecked;
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 3:
                RemindSettingFragment remindSettingFragment = (RemindSettingFragment) obj;
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                // Turning on does not set remindOpen here; it passes a result code to
                // RemindDialogCallback. Turning off is handled inline below.
                if (isChecked) {
                    RemindDialogCallback remindDialogCallback = new RemindDialogCallback(remindSettingFragment, 1);
                    // POST_NOTIFICATIONS is a runtime permission from API 33, so older versions
                    // pass 0 to the callback at once.
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (y8.d_2.c(remindSettingFragment.requireContext(), "android.permission.POST_NOTIFICATIONS") == 0) {
                            remindDialogCallback.onResult(0);
                            return;
                        } else if (remindSettingFragment.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                            remindDialogCallback.onResult(-1);
                            return;
                        } else {
                            // The callback gets Integer.MAX_VALUE straight after the launcher
                            // call, without waiting for the user's answer.
                            remindSettingFragment.settingsLauncher.a("android.permission.POST_NOTIFICATIONS");
                            remindDialogCallback.onResult(Integer.MAX_VALUE);
                            return;
                        }
                    } else {
                        remindDialogCallback.onResult(0);
                        return;
                    }
                } else {
                    // Clears the flag in the view model and in saved settings, cancels the alarm,
                    // then hides the layout. The setting is already saved and the alarm cancelled
                    // before a missing binding can throw.
                    RemindSettingsViewModel remindSettingsViewModel = remindSettingFragment.viewModel;
                    if (remindSettingsViewModel != null) {
                        remindSettingsViewModel.remindOpen = false;
                        AppLocalDataSource.AppSettings.INSTANCE.setRemindOpen(false);
                        Object companion = RemindAlarmScheduler.Companion;
                        RemindAlarmScheduler scheduler = com.bumptech.glide.c_2.p();
                        // Cancels with the scheduler's own stored intent, so it removes the alarm
                        // that scheduler set.
                        scheduler.alarmManager.cancel(scheduler.alarmIntent);
                        SwitchToolbarBinding switchToolbarBinding = remindSettingFragment.binding;
                        if (switchToolbarBinding != null) {
                            // 8 is View.GONE, so the hidden layout takes up no space.
                            switchToolbarBinding.constraintLayout.setVisibility(8);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
            case 4:
                CategoryDialogFragment categoryDialogFragment = (CategoryDialogFragment) obj;
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                DialogDatePickerWithReminderDateBinding datePickerBinding5 = (DialogDatePickerWithReminderDateBinding) categoryDialogFragment.binding;
                if (datePickerBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Checked shows the buttons (0, VISIBLE) and unchecked removes them (8, GONE). The
                // same flag also sets isRepeating.
                datePickerBinding5.buttonLayout.setVisibility(isChecked ? 0 : 8);
                ((RemindItemViewModel) categoryDialogFragment.viewModel).isRepeating = isChecked;
                return;
            case 5:
                EditBoxFragment editBoxFragment = (EditBoxFragment) obj;
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                BoxEditViewModel boxEditViewModel = editBoxFragment.viewModel;
                if (boxEditViewModel != null) {
                    // Sets the public flag on the view model's draft object, not on the view model
                    // itself.
                    boxEditViewModel.draft.setPublic(isChecked);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            // Handles kind 6 and any other value, so a wrong kind whose target is not a
            // SignUpFragment fails at this cast.
            default:
                SignUpFragment signUpFragment = (SignUpFragment) obj;
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                SignupViewModel signupViewModel = signUpFragment.viewModel;
                if (signupViewModel != null) {
                    // Works like the login branch's agreement flag, but does not hide the
                    // keyboard.
                    signupViewModel.agreed = isChecked;
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
        }
    }
}
