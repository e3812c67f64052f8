/*
 * Serves as a Kotlin Function1 for RemindSettingFragment, with the branch fixed by disk. Branch 0
 * opens a bottom-sheet date dialog seeded with the repeat and time held in the fragment's view
 * model and routes the user's choice back to applyReminder. Every other branch reads its argument
 * as a permission status and either enables reminders or turns the switch off and shows a denial
 * dialog. Both branches read lateinit-style fragment properties and throw if those are not set
 * yet.
 */
package app.remind;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.model.RemindRepeat;
import app.model.RemindTime;

import app.binding.SwitchToolbarBinding;


import app.viewmodel.RemindSettingViewModel;

import app.datepicker.RemindDateDialog;

import matching.ActivityUtils;

import kotlin.Unit;

public final class RemindDialogCallback
        implements kotlin.jvm.functions.Function1 {

    /**
     * 0 opens the reminder date dialog; any other value handles a permission status.
     */
    public final int disk;
    public final RemindSettingFragment fragment;

    public RemindDialogCallback(RemindSettingFragment fragment, int disk) {
        this.disk = disk;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object boolean_number) {
        switch (this.disk) {
            case 0:
                // Branch 0 casts its argument to View, so any other argument type throws
                // ClassCastException.
                final View remindRepeat_0 = ((View) boolean_number);
                final RemindSettingFragment fragment0 = this.fragment;
                final RemindSettingsViewModel viewModel = fragment0.viewModel;
                // The fragment's viewModel may still be unset; the Intrinsics call throws in that
                // case, so the throw null after it is never reached.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else {
                    final RemindRepeat remindRepeat = viewModel.remindRepeat;
                    final RemindTime remindTime = viewModel.remindTime;
                    // Given to the dialog's view model; when invoked, it hands the chosen repeat
                    // and time to the fragment's applyReminder and returns Unit to satisfy
                    // Function2.
                    final kotlin.jvm.functions.Function2<RemindRepeat, RemindTime, Unit> listener = (repeat, time) -> {
                        fragment0.applyReminder(repeat, time);
                        return Unit.INSTANCE;
                    };
                    final RemindSettingViewModel dialogViewModel = new RemindSettingViewModel(listener);
                    // The pickers open on the saved choice, so saving without turning them keeps it.
                    dialogViewModel.repeatType = remindRepeat;
                    dialogViewModel.timeType = remindTime;
                    final RemindDateDialog dialog = new RemindDateDialog(remindRepeat, remindTime, fragment0,
                            dialogViewModel);
                    // Skipping the collapsed state and starting in STATE_EXPANDED makes the bottom
                    // sheet open at full height and, when hidden, go straight to hidden without
                    // stopping half way.
                    dialog.getBehavior().setSkipCollapsed(true);
                    dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                    dialog.setOnDismissListener(d -> ActivityUtils.onDialogDismissed(fragment0, null));
                    dialog.show();
                    return Unit.INSTANCE;
                }
            default:
                // Other branches read the argument as an Integer: 0 enables reminders, -1 turns
                // the toolbar switch back off and shows the denied dialog, and any other value
                // does nothing; a null argument fails on unboxing.
                final int permissionStatus = ((Integer) boolean_number);
                final RemindSettingFragment fragment1 = this.fragment;
                switch (permissionStatus) {
                    default:
                        break;
                    case 0:
                        fragment1.enableRemind();
                        break;
                    case -1:
                        final SwitchToolbarBinding binding = fragment1.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            binding.switchView.setChecked(false);
                            fragment1.showPermissionDeniedDialog();
                            break;
                        }
                }
                return Unit.INSTANCE;
        }
    }
}
