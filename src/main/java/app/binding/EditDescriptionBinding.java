/*
 * Resolves the description edit screen's eight view slots and passes the edit text, optional
 * loading layout, save and success buttons and toolbar to TextInputToolbarBinding. The constructor
 * and invalidateAll both set flag 2 and request a rebind; executeBindings resets the flags to 0,
 * and setVariable rejects every variable id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belralio.box.R;

import com.belralio.box.databinding.LayoutLoadingBinding;

/**
 * Binds the description edit screen; it has no observable bindings, so executeBindings only clears flags.
 */
public final class EditDescriptionBinding extends TextInputToolbarBinding {

    /**
     * Slot 0 is the FrameLayout root; ids fill slots 1 to 7, so mapBindings is told 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Holds -1 until the constructor writes 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.layout_loading, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.description_input_layout, 4);
        sViewsWithIds.put(R.id.description_edit, 5);
        sViewsWithIds.put(R.id.save_button, 6);
        sViewsWithIds.put(R.id.success_button, 7);
    }

    public EditDescriptionBinding(View root) {
        this(root, mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private EditDescriptionBinding(View root, Object[] bindings) {
        // Argument order must match the superclass constructor; slot 1 may be absent, so
        // LayoutLoadingBinding gets it only when present.
        super(root, (TextInputEditText) bindings[5],
                bindings[1] != null ? LayoutLoadingBinding.bind((View) bindings[1]) : null,
                (AppCompatButton) bindings[6], (AppCompatButton) bindings[7], (Toolbar) bindings[3]);
        // The app bar and input layout are only cast, not stored; a slot holding another widget
        // type throws ClassCastException.
        final AppBarLayout appBar = (AppBarLayout) bindings[2];
        final TextInputLayout descriptionInputLayout = (TextInputLayout) bindings[4];
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        synchronized (this) {
            // A nonzero flag makes hasPendingBindings report pending work, so the first pass runs.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Same value as the constructor, so an invalidation repeats the first pass.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every attempt returns false and nothing is stored.
        return false;
    }
}
