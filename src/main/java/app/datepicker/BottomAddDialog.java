/*
 * A bottom sheet dialog whose layout depends on type. Type 0 shows dialog_bottom_add and passes
 * its add_item and add_box rows to d_2.u with AddDialogAction types 0 and 1. Any other type shows
 * dialog_media_picker and passes use_app and use_system with MediaPickerAction types 0 and 1. The
 * two Function0 callbacks are only stored here; AddDialogAction reads and runs them.
 */
package app.datepicker;

import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belralio.box.R;
import kotlin.jvm.functions.Function0;

public final class BottomAddDialog extends BottomSheetDialog {
    public final int type;
    public final Function0 addItemAction;
    public final Function0 addBoxAction;

    /**
     * Type is fixed at construction and only chooses the layout in onCreate. AddDialogAction casts
     * and invokes the two callbacks without null checks.
     */
    public BottomAddDialog(androidx.fragment.app.k0_2 activity, Function0 action, Function0 action2, int i) {
        super(activity, 0);
        this.type = i;
        this.addItemAction = action;
        this.addBoxAction = action2;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Both branches call super.onCreate first and add the window flag before setContentView.
        // Each view lookup is null-checked, so a layout without a row leaves that action unwired
        // instead of failing.
        switch (this.type) {
            case 0: {
                super.onCreate(bundle);
                Window window = getWindow();
                if (window != null) {
                    window.addFlags(Integer.MIN_VALUE);
                }
                setContentView(R.layout.dialog_bottom_add);
                LinearLayout linearLayout = (LinearLayout) findViewById(R.id.add_item);
                if (linearLayout != null) {
                    com.bumptech.glide.d_2.u(linearLayout, new AddDialogAction(this, 0));
                }
                LinearLayout linearLayout2 = (LinearLayout) findViewById(R.id.add_box);
                if (linearLayout2 != null) {
                    com.bumptech.glide.d_2.u(linearLayout2, new AddDialogAction(this, 1));
                }
                return;
            }
            default: {
                super.onCreate(bundle);
                Window window = getWindow();
                if (window != null) {
                    window.addFlags(Integer.MIN_VALUE);
                }
                setContentView(R.layout.dialog_media_picker);
                LinearLayout linearLayout = (LinearLayout) findViewById(R.id.use_app);
                if (linearLayout != null) {
                    com.bumptech.glide.d_2.u(linearLayout, new MediaPickerAction(this, 0));
                }
                LinearLayout linearLayout2 = (LinearLayout) findViewById(R.id.use_system);
                if (linearLayout2 != null) {
                    com.bumptech.glide.d_2.u(linearLayout2, new MediaPickerAction(this, 1));
                }
                return;
            }
        }
    }
}
