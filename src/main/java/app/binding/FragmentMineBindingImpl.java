/*
 * Concrete binding for that screen: a static id table maps layout ids to view slots, and the
 * public constructor resolves the views through mapBindings and hands them to the base in the
 * base's own argument order. There are no variables and no observed fields, so setVariable and
 * onFieldChange always return false and executeBindings only clears the pending flag. Bit 0x2 is
 * the only flag ever set, by the constructor and by invalidateAll, and it only makes
 * hasPendingBindings report work until the next pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belralio.box.R;

import com.belralio.box.databinding.LayoutLoadingBinding;

/**
 * Same pattern as the list screen binding, plus a swipe-refresh layout between the toolbar and the
 * list.
 */
public final class FragmentMineBindingImpl extends FragmentMineBinding {

    public static final SparseIntArray sparseIntArray = new SparseIntArray();

    /**
     * Starts with all bits set, but the private constructor replaces it with 0x2 before requesting
     * the first rebind.
     */
    public long dirtyFlags = -1L;

    static {

        // Indexes 1 to 6 map to views and index 0 is the root, so the array size must be 7.
        sparseIntArray.put(R.id.layout_loading, 1);

        // Each number is an index into the array the private constructor reads by position, so
        // renumbering an entry moves that view into a different field.
        sparseIntArray.put(R.id.app_bar, 2);

        sparseIntArray.put(R.id.tool_bar, 3);

        sparseIntArray.put(R.id.setting_button, 4);

        sparseIntArray.put(R.id.swipe_refresh, 5);

        sparseIntArray.put(R.id.recycler_view, 6);

    }

    public FragmentMineBindingImpl(View root) {

        // The 7 must exceed the highest index in sparseIntArray (6).
        this(root, mapBindings(null, root, 7, null, sparseIntArray));

    }

    // views holds the bound views by index
    private FragmentMineBindingImpl(View root, Object[] views) {

        // Note the order: the recycler view at index 6 comes before the swipe-refresh at index 5
        // in the superclass arguments. A null loading view gives a null handler.
        super(views[1] != null ? LayoutLoadingBinding.bind((View) views[1]) : null, root, (AppCompatImageButton) views[4], (Toolbar) views[3], (RecyclerView) views[6], (SwipeRefreshLayout) views[5]);

        ((ConstraintLayout) views[0]).setTag(null);

        // Stores this binding as the tag of the root view.
        setRootTag(root);

        synchronized (this) {

            dirtyFlags = 0x2L;

        }

        // Schedules executeBindings; since that only clears the flags, the first pass changes no
        // view.
        requestRebind();

    }

    @Override
    public final void executeBindings() {

        synchronized (this) {

            // Nothing is bound, so clearing the flags is the whole pass.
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

        return false;

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Same value as the constructor sets; it changes no view, it only marks a pass as
            // pending.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call is ignored and reports false.
        return false;
    }
}
