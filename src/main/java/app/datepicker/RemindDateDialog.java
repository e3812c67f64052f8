/*
 * Bottom sheet with two pickers, one for how a reminder repeats and one for its time, bound to a
 * RemindSettingViewModel. Picker selections and button clicks go to RemindDateDialogAction by
 * index. Save applies the choice and emits on the view model's event channel, which this dialog
 * observes and answers by dismissing.
 */
package app.datepicker;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.binding.DatePickerBinding;
import app.model.RemindRepeat;
import app.model.RemindTime;
import app.viewmodel.RemindSettingViewModel;
import com.belralio.box.R;
import com.belralio.box.extensions.View_ExtensionsKt;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The reminder date dialog (repeat and time pickers), the `type` 9 branch of the R8-merged
 * OptionDialog split out on its own: OptionDialog's other branches are the option pickers of
 * screens built elsewhere. Fields keep OptionDialog's meaning, as RemindDateDialogAction reads them:
 * `binding` holds the view model, `adapter` the inflated binding.
 */
public final class RemindDateDialog extends BottomSheetDialog {

    public final Fragment fragment;

    public final Object source;

    public final Object argument;

    public final CompositeDisposable disposables;

    public Object adapter;

    public Object binding;

    /**
     * The Intrinsics checks throw if remindRepeat or remindTime is null; they run after the super
     * call, which already needs an attached fragment for requireContext.
     */
    public RemindDateDialog(RemindRepeat remindRepeat, RemindTime remindTime, Fragment fragment, RemindSettingViewModel viewModel) {
        super(fragment.requireContext(), R.style.BottomSheetDialogThemeNoFloating);
        Intrinsics.checkNotNullParameter(remindRepeat, "remindRepeat");
        Intrinsics.checkNotNullParameter(remindTime, "remindTime");
        this.source = remindRepeat;
        this.argument = remindTime;
        this.fragment = fragment;
        this.binding = viewModel;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DatePickerBinding created = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_remind_date, null, false);
        this.adapter = created;
        created.setLifecycleOwner(this.fragment.getViewLifecycleOwner());
        // vm is assigned as a field, so invalidateAll is needed to make the layout re-evaluate
        // every expression against it.
        created.vm = (RemindSettingViewModel) this.binding;
        created.invalidateAll();
        setContentView(created.getRoot());
        // The sheet closes only through the close and save buttons.
        setCancelable(false);
        // Turning off hiding and dragging stops the sheet from being swiped away.
        getBehavior().setHideable(false);
        getBehavior().setDraggable(false);
        // Each picker starts at the selected entry of its model's options; its callback then
        // stores each newly picked index in the view model.
        created.firstPicker.setData(RemindRepeat.options, ((RemindRepeat) this.source).selected, new RemindDateDialogAction(this, 1));
        created.secondPicker.setData(RemindTime.options, ((RemindTime) this.argument).selected, new RemindDateDialogAction(this, 2));
        View_ExtensionsKt.setOnSafeClickListener(created.closeButton, new RemindDateDialogAction(this, 3));
        View_ExtensionsKt.setOnSafeClickListener(created.saveButton, new RemindDateDialogAction(this, 4));
        // The save action emits on this channel, so a save closes the dialog through this
        // subscription, on the main thread.
        this.disposables.add(((RemindSettingViewModel) this.binding).eventChannel.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RemindDateDialogAction(this, 0)::invoke));
    }
}
