/*
 * A Function1 whose caseId picks one of two jobs on the settings screen. An instance with any id
 * other than 12 opens the media-picker type sheet and hands it a new instance with id 12 as its
 * selection callback. When a type is chosen, that id-12 instance posts the type's name to the
 * screen's view model and stores the type in the app settings.
 */
package ui.settings;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.belralio.box.datasources.local.AppLocalDataSource;
import com.belralio.box.ui.fragments.setting.SettingFragment;
import com.belralio.box.ui.fragments.setting.SettingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.model.MediaPickerType;

import app.viewmodel.FilterListViewModel;
import app.viewmodel.TypeItemViewModel;

import app.datepicker.MediaPickerTypeDialog;

/**
 * The settings screen's media-picker type callbacks, split out of the R8-merged SettingsActions
 * (its case 12 and its default branch); caseId picks the branch as there: 12 gets the chosen
 * TypeItemViewModel, any other id opens the type sheet.
 */
public final class MediaPickerTypeActions implements Function1 {
    public final int caseId;
    public final SettingFragment fragment;

    public MediaPickerTypeActions(SettingFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // Each branch returns Unit, because Function1 callers expect a value.
        Unit unit = Unit.INSTANCE;
        SettingFragment fragment = this.fragment;
        switch (caseId) {
            case 12:
                {
                    TypeItemViewModel typeItem = (TypeItemViewModel) o;
                    SettingViewModel viewModel = fragment.viewModel;
                    MediaPickerType type = typeItem.type;
                    // postValue hands the name to the LiveData's observers on the main thread
                    // later, so the label updates after this call has returned.
                    viewModel.pickerType.postValue(type.getName());
                    AppLocalDataSource.AppSettings.INSTANCE.setMediaPickerType(type);
                    return unit;
                }
            default:
                {
                    // The argument o is not used here. The sheet's callback is bound to the same
                    // fragment, so a tapped type comes back into case 12 above.
                    MediaPickerTypeDialog dialog = new MediaPickerTypeDialog(fragment, new FilterListViewModel(), new MediaPickerTypeActions(fragment, 12));
                    // Skipping the collapsed state and starting expanded shows the whole sheet at
                    // once, and dragging it down dismisses it instead of stopping at the peek
                    // height.
                    dialog.getBehavior().setSkipCollapsed(true);
                    dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                    dialog.show();
                    return unit;
                }
        }
    }
}
