/*
 * Handles the four clickable views of a PolicyDialog. Type 0 runs disagreeAction and type 1 runs
 * agreeAction, and each then dismisses the dialog. Type 2 runs userPolicyAction and any other type
 * runs privatePolicyAction; both leave the dialog open. Unit is returned after the switch.
 */
package app.datepicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PolicyButtonAction implements Function1 {
    public final int type;
    public final PolicyDialog owner;

    public PolicyButtonAction(PolicyDialog policyDialog, int i) {
        this.type = i;
        this.owner = policyDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                PolicyDialog policyDialog = this.owner;
                // The callback runs before dismiss is called.
                policyDialog.disagreeAction.invoke();
                policyDialog.dismiss();
                break;
            case 1:
                PolicyDialog policyDialog2 = this.owner;
                policyDialog2.agreeAction.invoke();
                policyDialog2.dismiss();
                break;
            case 2:
                this.owner.userPolicyAction.invoke();
                break;
            default:
                this.owner.privatePolicyAction.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
