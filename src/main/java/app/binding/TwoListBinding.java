/*
 * Concrete binding for a page with an included loading layout, a toolbar, a more button and two
 * RecyclerViews. The views are found once through mapBindings and the id table and passed to
 * ToolbarListBinding. Nothing is bound or observed, so the dirty flags only track one pending
 * pass, which executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.R;

import com.belralio.box.databinding.LayoutLoadingBinding;

public final class TwoListBinding extends ToolbarListBinding {

    /**
     * Slot 0 holds the root; slots 1 to 6 follow this table.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_loading, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.more_button, 4);
        sViewsWithIds.put(R.id.item_recycler_view, 5);
        sViewsWithIds.put(R.id.tag_recycler_view, 6);
    }

    public TwoListBinding(@NonNull View root) {
        // 7 slots: the root plus the six table ids.
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private TwoListBinding(View root, Object[] bindings) {
        // The parent gets the item list from slot 5 before the loading layout and the tag list
        // from slot 6 after the more button; the loading layout is bound only when found, or else
        // null is passed.
        super(root, (RecyclerView) bindings[5], bindings[1] != null ? LayoutLoadingBinding.bind((View) bindings[1]) : null,
                (AppCompatImageButton) bindings[4], (RecyclerView) bindings[6], (Toolbar) bindings[3]);
        ConstraintLayout twoListLayout = (ConstraintLayout) bindings[0];
        // Clears the root's lookup tag; setRootTag then attaches this binding to the root.
        twoListLayout.setTag(null);
        setRootTag(root);

        synchronized (this) {
            // Sets the rebind bit so that hasPendingBindings reports pending work until the first pass has run.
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
        // Nothing is registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The same single bit as the constructor; the scheduled pass only clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted; every id returns false.
        return false;
    }
}
