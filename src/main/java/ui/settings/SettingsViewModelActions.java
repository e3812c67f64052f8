/*
 * Lambda1 callbacks that push results and lifecycle events into a SettingViewModel, chosen by case
 * id. They serve as onSubscribe, success and error consumers for the Rx chains built in
 * SettingsActions and SimpleSwitchListener: subscription turns loadingState or progressState on, a
 * fetched MyDatasInfo is stored and announced through exportDone, and errors go to errorEvent or
 * failure. Every branch returns Unit.
 */
package ui.settings;

import androidx.lifecycle.p_2;

import com.belralio.box.ui.base.BaseViewModel;

import com.belralio.box.datasources.local.AppLocalDataSource;
import com.belralio.box.ui.fragments.setting.SettingViewModel;

import kotlin.Unit;

import disposables.Disposable;

import app.model2.MyDatasInfo;

import lambdas.Lambda1;

import relay.EventRelay;

public final class SettingsViewModelActions implements Lambda1 {
    public final int caseId;
    public final SettingViewModel viewModel;

    public SettingsViewModelActions(SettingViewModel viewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        switch (caseId) {
            case 0:
                {
                    // store the fetched data and signal that the export is done
                    MyDatasInfo myData = (MyDatasInfo) o;
                    AppLocalDataSource dataSource = AppLocalDataSource.INSTANCE;
                    // Saving comes first, then exportDone fires; the event carries only Unit, not
                    // the data.
                    dataSource.saveMyData(myData);
                    EventRelay exportDone = viewModel.exportDone;
                    Unit unit = Unit.INSTANCE;
                    exportDone.accept(unit);
                    return unit;
                }
            case 1:
                {
                    Throwable error = (Throwable) o;
                    viewModel.errorEvent.accept(error);
                    break;
                }
            case 2:
                {
                    Disposable disposable = (Disposable) o;
                    // Ids 2 and 8 are identical subscription hooks that switch loadingState on,
                    // and 3 and 5 do the same for progressState; the Disposable itself is not
                    // kept.
                    viewModel.loadingState.accept(Boolean.TRUE);
                    break;
                }
            case 3:
                {
                    Disposable disposable = (Disposable) o;
                    viewModel.progressState.accept(Boolean.TRUE);
                    break;
                }
            case 4:
                {
                    Throwable error = (Throwable) o;
                    viewModel.failure.accept(error);
                    break;
                }
            case 5:
                {
                    Disposable disposable = (Disposable) o;
                    viewModel.progressState.accept(Boolean.TRUE);
                    break;
                }
            case 6:
                {
                    String message = (String) o;
                    // Ids 6 and 7 behave the same, handing the message to messageEvent.
                    viewModel.messageEvent.j(message);
                    break;
                }
            case 7:
                {
                    String message = (String) o;
                    viewModel.messageEvent.j(message);
                    break;
                }
            case 8:
                {
                    Disposable disposable = (Disposable) o;
                    viewModel.loadingState.accept(Boolean.TRUE);
                    break;
                }
            default:
                {
                    // Any other id casts its input to String, so a non-String input throws before
                    // anything is launched.
                    String message = (String) o;
                    BaseViewModel base = viewModel;
                    base.launch(new p_2(base, message, null, 4));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
