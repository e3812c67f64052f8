/*
 * Resolves the account-binding layout's ten view slots through sViewsWithIds and mapBindings,
 * binds the optional loading layout, stores the binding on the root and requests a first pass.
 * hasPendingBindings reports work while dirtyFlags is nonzero, which the constructor arranges and
 * executeBindings undoes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belralio.box.R;

import com.belralio.box.databinding.LayoutLoadingBinding;

/**
 * Binds the account-binding layout; it has no view-model fields, so nothing is observed and executeBindings only
 * clears the dirty flags.
 */
public final class BindAccountBinding extends BindAccountBaseBinding {

    /**
     * Slot 0 is the root ConstraintLayout and has no entry; ids fill slots 1 through 9, so
     * mapBindings is told 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 (all bits), is replaced with 1 by the constructor and reset to 0 by each pass.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.layout_loading, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.account_input_layout, 3);
        sViewsWithIds.put(R.id.account, 4);
        sViewsWithIds.put(R.id.code_input_layout, 5);
        sViewsWithIds.put(R.id.code, 6);
        sViewsWithIds.put(R.id.send_button, 7);
        sViewsWithIds.put(R.id.count, 8);
        sViewsWithIds.put(R.id.bind_button, 9);
    }

    public BindAccountBinding(View root) {
        this(root, mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private BindAccountBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Each cast throws ClassCastException if the layout holds another widget type in that
        // slot; the locals themselves are not stored.
        final TextInputEditText mboundView4 = (TextInputEditText) bindings[4];
        final TextInputLayout mboundView3 = (TextInputLayout) bindings[3];
        final AppBarLayout mboundView2 = (AppBarLayout) bindings[2];
        final AppCompatButton mboundView9 = (AppCompatButton) bindings[9];
        final TextInputEditText mboundView6 = (TextInputEditText) bindings[6];
        final TextInputLayout mboundView5 = (TextInputLayout) bindings[5];
        final AppCompatTextView mboundView8 = (AppCompatTextView) bindings[8];
        // The loading layout may be absent from some layout variants, so it is only handed to
        // LayoutLoadingBinding when present.
        final Object mboundView1 = bindings[1];
        if (mboundView1 != null) {
            // The returned loading binding is not kept anywhere.
            LayoutLoadingBinding.bind((View) mboundView1);
        }
        final AppCompatTextView mboundView7 = (AppCompatTextView) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        synchronized (this) {
            // Setting a nonzero flag before requestRebind makes hasPendingBindings report pending work, so the first binding
            // pass runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Uses the same lock hasPendingBindings reads, so a concurrent check sees either the old
        // value or 0.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // false tells the framework that no rebind is needed for any change.
        return false;
    }
}
