/*
 * Concrete binding for a form layout with three text inputs, a send button, a count label, a save
 * button, a toolbar and an included loading layout. The public constructor finds every view once,
 * through mapBindings and the id table, and passes them to FragmentResetPasswordBinding. No
 * variable or observed value is bound, so the dirty flags only record that a pass is pending, and
 * executeBindings just clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.belralio.box.R;

import com.belralio.box.databinding.LayoutLoadingBinding;

public final class LoginFormBinding extends FragmentResetPasswordBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root
     * layout, and slots 1 to 13 follow this table.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * All bits are set (-1) only until the constructor replaces them with the single rebind bit.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_loading, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.title_view, 4);
        sViewsWithIds.put(R.id.account_input_layout, 5);
        sViewsWithIds.put(R.id.account, 6);
        sViewsWithIds.put(R.id.code_input_layout, 7);
        sViewsWithIds.put(R.id.code, 8);
        sViewsWithIds.put(R.id.password_input_layout, 9);
        sViewsWithIds.put(R.id.password, 10);
        sViewsWithIds.put(R.id.send_button, 11);
        sViewsWithIds.put(R.id.count, 12);
        sViewsWithIds.put(R.id.save_button, 13);
    }

    public LoginFormBinding(@NonNull View root) {
        // 14 slots: the root at 0 plus the 13 ids in the table.
        this(root, mapBindings(null, root, 14, null, sViewsWithIds));
    }

    private LoginFormBinding(View root, Object[] bindings) {
        // Casts each slot to its view type in the order the parent expects, for example slot 6 to
        // the first input and slot 13 to the save button; the included loading layout is bound
        // only when its view was found, or else null is passed.
        super(root, (TextInputEditText) bindings[6], (TextInputEditText) bindings[8], (AppCompatTextView) bindings[12],
                bindings[1] != null ? LayoutLoadingBinding.bind((View) bindings[1]) : null, (TextInputEditText) bindings[10],
                (AppCompatButton) bindings[13], (AppCompatTextView) bindings[11], (Toolbar) bindings[3]);
        ConstraintLayout loginFormLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that was used to find the root; setRootTag then attaches this binding to
        // the root view.
        loginFormLayout.setTag(null);
        setRootTag(root);

        synchronized (this) {
            // Marks one pass as pending, so hasPendingBindings reports true until the pass that
            // requestRebind schedules has run and cleared it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
