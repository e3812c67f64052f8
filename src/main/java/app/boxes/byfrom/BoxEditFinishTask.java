/*
 * Runs as a completion Action for work started by BoxEditViewModel, with kind choosing the step.
 * Kind 3 posts a BoxInfo built from the draft to the default EventBus and then fires saved. Every
 * other kind only pushes false into loading, clearing the state that BoxEditResultHandler kinds 1,
 * 5 and 6 set to true.
 */
package app.boxes.byfrom;

import app.model.BoxInfo;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

import reactive.functions.Action;
import reactive.relay.ChangeEvent;
import reactive.relay.StateSubject;

public final class BoxEditFinishTask implements Action {
    public final int kind;
    public final BoxEditViewModel viewModel;

    public BoxEditFinishTask(BoxEditViewModel boxEditViewModel, int kind) {
        this.kind = kind;
        this.viewModel = boxEditViewModel;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        BoxEditViewModel boxEditViewModel = this.viewModel;
        switch (kind) {
            case 0:
                StateSubject stateSubject = boxEditViewModel.loading;
                stateSubject.accept(Boolean.FALSE);
                return;
            case 1:
                StateSubject stateSubject2 = boxEditViewModel.loading;
                stateSubject2.accept(Boolean.FALSE);
                return;
            case 2:
                StateSubject stateSubject3 = boxEditViewModel.loading;
                stateSubject3.accept(Boolean.FALSE);
                return;
            case 3:
                // The bus post comes before saved fires, so bus subscribers get the BoxInfo before
                // subscribers of saved react.
                EventBus.getDefault().e(new BoxInfo(boxEditViewModel.draft));
                ChangeEvent changeEvent = boxEditViewModel.saved;
                changeEvent.accept(Unit.INSTANCE);
                return;
            default:
                StateSubject stateSubject4 = boxEditViewModel.loading;
                stateSubject4.accept(Boolean.FALSE);
                return;
        }
    }
}
