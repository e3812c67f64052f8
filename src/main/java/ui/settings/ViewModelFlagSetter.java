/*
 * Action that resets one of the view model's indicators to false: ids 0 to 3 turn loadingState
 * off, and every other id, including 4 to 7 and negatives, turns progressState off. Instances
 * serve as the doFinally and terminate actions that close the loading state opened on subscribe by
 * SettingsViewModelActions.
 */
package ui.settings;

import com.belralio.box.ui.fragments.setting.SettingViewModel;

import functions.Action;

public final class ViewModelFlagSetter implements Action {
    public final int caseId;
    public final SettingViewModel viewModel;

    public ViewModelFlagSetter(SettingViewModel viewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        // Ids 0 and 1 close the data fetch in SettingsActions; 2 and 3 close the recommend request
        // in SimpleSwitchListener.
        switch (caseId) {
            case 0:
                viewModel.loadingState.accept(Boolean.FALSE);
                return;
            case 1:
                viewModel.loadingState.accept(Boolean.FALSE);
                return;
            case 2:
                viewModel.loadingState.accept(Boolean.FALSE);
                return;
            case 3:
                viewModel.loadingState.accept(Boolean.FALSE);
                return;
            case 4:
                viewModel.progressState.accept(Boolean.FALSE);
                return;
            case 5:
                viewModel.progressState.accept(Boolean.FALSE);
                return;
            case 6:
                viewModel.progressState.accept(Boolean.FALSE);
                return;
            default:
                viewModel.progressState.accept(Boolean.FALSE);
                return;
        }
    }
}
