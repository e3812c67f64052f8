/*
 * A consent dialog that a PrepareActivity creates with four callbacks. In onCreate it inflates
 * dialog_policy and passes four views to d_2.u with PolicyButtonAction types 0 to 3: the disagree
 * and agree buttons, then the user and private policy texts. The two buttons dismiss the dialog
 * after running their callback, while the two texts only run theirs.
 */
package app.datepicker;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.prepare.PolicyLinkHandler;
import com.belralio.box.R;
import com.belralio.box.ui.activities.PrepareActivity;
import consent.AgreeAction;

public final class PolicyDialog extends AlertDialog {
    public final PolicyLinkHandler disagreeAction;
    public final AgreeAction agreeAction;
    public final PolicyLinkHandler userPolicyAction;
    public final PolicyLinkHandler privatePolicyAction;

    /**
     * The callbacks are stored as given, and PolicyButtonAction invokes them without null checks.
     */
    public PolicyDialog(PrepareActivity prepareActivity, PolicyLinkHandler disagreeAction, AgreeAction agreeAction, PolicyLinkHandler userPolicyAction, PolicyLinkHandler privatePolicyAction) {
        super(prepareActivity, 0);
        this.disagreeAction = disagreeAction;
        this.agreeAction = agreeAction;
        this.userPolicyAction = userPolicyAction;
        this.privatePolicyAction = privatePolicyAction;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            window.addFlags(Integer.MIN_VALUE);
        }
        setContentView(R.layout.dialog_policy);
        // With cancel disabled, the back key and outside touches leave the dialog open, so from
        // this code only the agree or disagree button closes it.
        setCancelable(false);
        AppCompatButton appCompatButton = (AppCompatButton) findViewById(R.id.disagree_button);
        if (appCompatButton != null) {
            // Each lookup is null-checked, so a layout missing one of these views leaves that
            // action unwired instead of crashing.
            com.bumptech.glide.d_2.u(appCompatButton, new PolicyButtonAction(this, 0));
        }
        AppCompatButton appCompatButton2 = (AppCompatButton) findViewById(R.id.agree_button);
        if (appCompatButton2 != null) {
            com.bumptech.glide.d_2.u(appCompatButton2, new PolicyButtonAction(this, 1));
        }
        TextView textView = (TextView) findViewById(R.id.user_policy_text);
        if (textView != null) {
            com.bumptech.glide.d_2.u(textView, new PolicyButtonAction(this, 2));
        }
        TextView textView2 = (TextView) findViewById(R.id.private_policy_text);
        if (textView2 != null) {
            com.bumptech.glide.d_2.u(textView2, new PolicyButtonAction(this, 3));
        }
    }
}
