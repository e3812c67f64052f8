/*
 * Shared callback object whose behaviour depends on what owner is. a(Object) treats owner as a
 * MatisseActivity and reacts to a Boolean permission result, ignoring type. accept(Object)
 * forwards the received value to owner's invoke, casting owner to the class that matches the type
 * code. The owner and type passed to the constructor must match one of the cases below, or the
 * cast fails at run time.
 */
package app.datepicker;

import com.zhihu.matisse.ui.MatisseActivity;

import app.search2.VersionViewModel;
import app.ui.adapters.TipDialogClickListener;
import ui.settings.SettingsActions;
import ui.settings.SettingsCallbacks;
import ui.settings.SettingsViewModelActions;
import dialog.ClickHandler;

public final class MatisseCallback implements c9.b_2, d.b_2 {
    public final int type;
    public final Object owner;

    /**
     * owner is stored as Object and cast only when a callback fires. A mismatched owner therefore
     * shows up as a ClassCastException on the first event, not at construction.
     */
    public MatisseCallback(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }

    // Camera permission result: continue when granted, otherwise offer to open the settings
    @Override
    public void a(Object obj) {
        MatisseActivity matisseActivity = (MatisseActivity) this.owner;
        // The result is unboxed directly, so a null value throws a NullPointerException. A false
        // result builds a dialog that cannot be cancelled; ClickHandler type 1 on the activity
        // handles its positive button and TipDialogClickListener type 13 its negative one.
        if (!((Boolean) obj).booleanValue()) {
            h.k_2 builder = new h.k_2(matisseActivity);
            builder.setTitle("\u76f8\u673a\u6743\u9650\u88ab\u7981\u6b62, \u9700\u8981\u624b\u52a8\u5f00\u542f");
            builder.setCancelable(false);
            builder.setPositiveButton("\u5f00\u542f", new ClickHandler(matisseActivity, 1));
            builder.setNegativeButton("\u653e\u5f03", new TipDialogClickListener(13));
            builder.create().show();
            return;
        }
        // When permission is granted, control returns to the activity through y and no dialog is
        // shown.
        matisseActivity.y();
    }

    @Override
    public void accept(Object obj) {
        // Types 0 to 3 go to actions in this package and 4 to 11 to VersionViewModel. Types 12 to
        // 16 and 19 go to SettingsActions, 17 and 18 to SettingsCallbacks, and 20 and every other
        // value to SettingsViewModelActions.
        switch (this.type) {
            case 0:
                ((PriceEditAction) this.owner).invoke(obj);
                return;
            case 1:
                ((DialogEventAction) this.owner).invoke(obj);
                return;
            case 2:
                ((DialogInputAction) this.owner).invoke(obj);
                return;
            case 3:
                ((DialogStateAction) this.owner).invoke(obj);
                return;
            // Eight separate codes reach the same VersionViewModel.invoke, so a VersionViewModel
            // owner works with any type from 4 to 11.
            case 4:
                ((VersionViewModel) this.owner).invoke(obj);
                return;
            case 5:
                ((VersionViewModel) this.owner).invoke(obj);
                return;
            case 6:
                ((VersionViewModel) this.owner).invoke(obj);
                return;
            case 7:
                ((VersionViewModel) this.owner).invoke(obj);
                return;
            case 8:
                ((VersionViewModel) this.owner).invoke(obj);
                return;
            case 9:
                ((VersionViewModel) this.owner).invoke(obj);
                return;
            case 10:
                ((VersionViewModel) this.owner).invoke(obj);
                return;
            case 11:
                ((VersionViewModel) this.owner).invoke(obj);
                return;
            case 12:
                ((SettingsActions) this.owner).invoke(obj);
                return;
            case 13:
                ((SettingsActions) this.owner).invoke(obj);
                return;
            case 14:
                ((SettingsActions) this.owner).invoke(obj);
                return;
            case 15:
                ((SettingsActions) this.owner).invoke(obj);
                return;
            case 16:
                ((SettingsActions) this.owner).invoke(obj);
                return;
            case 17:
                ((SettingsCallbacks) this.owner).invoke(obj);
                return;
            case 18:
                ((SettingsCallbacks) this.owner).invoke(obj);
                return;
            case 19:
                ((SettingsActions) this.owner).invoke(obj);
                return;
            case 20:
                ((SettingsViewModelActions) this.owner).invoke(obj);
                return;
            case 21:
                ((SettingsViewModelActions) this.owner).invoke(obj);
                return;
            case 22:
                ((SettingsViewModelActions) this.owner).invoke(obj);
                return;
            case 23:
                ((SettingsViewModelActions) this.owner).invoke(obj);
                return;
            case 24:
                ((SettingsViewModelActions) this.owner).invoke(obj);
                return;
            case 25:
                ((SettingsViewModelActions) this.owner).invoke(obj);
                return;
            case 26:
                ((SettingsViewModelActions) this.owner).invoke(obj);
                return;
            case 27:
                ((SettingsViewModelActions) this.owner).invoke(obj);
                return;
            // The default also catches unlisted codes and negative values. A wrong type whose
            // owner is not a SettingsViewModelActions fails here with a ClassCastException.
            default:
                ((SettingsViewModelActions) this.owner).invoke(obj);
                return;
        }
    }
}
