/*
 * Concrete binding for a page with an included loading layout, a toolbar, a save image button and
 * a RecyclerView. The views are found once through mapBindings and the id table and handed to
 * ToolbarBinding. No variable or observed value is bound, so the only state is one dirty bit, set
 * by the constructor and by invalidateAll and cleared by executeBindings.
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

public final class SaveRecyclerBinding extends ToolbarBinding {

    /**
     * Slot 0 holds the root; slots 1 to 5 follow this table.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_loading, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.save_button, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    public SaveRecyclerBinding(@NonNull View root) {
        // 6 slots: the root plus the five table ids.
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private SaveRecyclerBinding(View root, Object[] bindings) {
        // The loading layout is bound only when its view was found, or else null is passed; slot 4
        // holds the save button and slot 5 the recycler.
        super(bindings[1] != null ? LayoutLoadingBinding.bind((View) bindings[1]) : null, root,
                (AppCompatImageButton) bindings[4], (Toolbar) bindings[3], (RecyclerView) bindings[5]);
        ConstraintLayout saveRecyclerPage = (ConstraintLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag attaches this binding to it.
        saveRecyclerPage.setTag(null);
        setRootTag(root);

        synchronized (this) {
            // Marks the initial pass as pending; executeBindings clears it without touching any view.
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
        // Accepts no variable, returning false for every id.
        return false;
    }
}
