/*
 * Binds an edit-title screen with an app bar, toolbar, close button, title field and a bottom bar
 * holding skip and save buttons, with no data expressions. The constructor maps views after
 * calling the base, since BaseDataBinding takes no views, then marks bit 0x2 and asks for a
 * rebind. executeBindings only clears the flags, so invalidateAll simply restarts that cycle.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;

/**
 * Binds the edit-title layout with no expressions, so executeBindings only clears the flags and onFieldChange rejects every
 * change.
 */
public final class EditTitleBinding extends BaseDataBinding {

    /**
     * Id-to-slot table for mapBindings; slots 1 to 7 come from it and slot 0 is the root
     * container, which is why 8 slots are requested.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.title_edit, 4);
        sViewsWithIds.put(R.id.bottom_layout, 5);
        sViewsWithIds.put(R.id.skip_button, 6);
        sViewsWithIds.put(R.id.save_button, 7);
    }

    public long dirtyFlags = -1L;

    public EditTitleBinding(View root) {
        super(0, root, null);
        // The casts below follow the table's slot numbers, so a layout change that moves an id
        // must change both.
        Object[] items = mapBindings(null, root, 8, null, sViewsWithIds);
        AppBarLayout appBar = (AppBarLayout) items[1];
        LinearLayoutCompat bottomLayout = (LinearLayoutCompat) items[5];
        AppCompatImageButton closeButton = (AppCompatImageButton) items[3];
        AppCompatButton saveButton = (AppCompatButton) items[7];
        AppCompatButton skipButton = (AppCompatButton) items[6];
        AppCompatEditText titleEdit = (AppCompatEditText) items[4];
        Toolbar toolBar = (Toolbar) items[2];
        LinearLayoutCompat container = (LinearLayoutCompat) items[0];
        container.setTag(null);
        // Stores this binding as the root view's tag so it can be looked up from the view.
        setRootTag(root);
        synchronized (this) {
            // Marks one pass as pending so hasPendingBindings reports work before the first executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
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

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable reaches this binding.
        return false;
    }
}
