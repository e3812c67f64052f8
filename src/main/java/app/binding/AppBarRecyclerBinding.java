/*
 * Binds a layout of an app bar, toolbar, close button and recycler view that has no expressions
 * and no observed data. The public constructor maps the views once through mapBindings and hands
 * the close button and recycler view to ImageButtonRecyclerBinding. After that the dirty bit 0x2
 * only records that a pass is due, and executeBindings clears it without touching a view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;

/**
 * Has no observed sources, so the binding only clears the root tag; onFieldChange always returns false.
 */
public final class AppBarRecyclerBinding extends ImageButtonRecyclerBinding {

    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root
     * container, so five slots are requested in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    /**
     * Replaced with 0x2 in the constructor. executeBindings clears it without touching any view.
     */
    public long dirtyFlags = -1L;

    public AppBarRecyclerBinding(View root) {
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    // Maps the layout's views once so they can be handed to the base constructor.
    private AppBarRecyclerBinding(View root, Object[] items) {
        // Slots 3 and 4 follow the id table: close_button becomes the image button and
        // recycler_view the recycler view.
        super(root, (AppCompatImageButton) items[3], (RecyclerView) items[4]);
        AppBarLayout appBar = (AppBarLayout) items[1];
        Toolbar toolBar = (Toolbar) items[2];
        LinearLayoutCompat container = (LinearLayoutCompat) items[0];
        container.setTag(null);
        // Stores this binding as the root view's tag so the binding can later be looked up from
        // the view.
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The 0x2 set just above makes hasPendingBindings report true until the requested pass
        // runs executeBindings.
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
        // Returns false for every id, so no variable can be set through this binding.
        return false;
    }
}
