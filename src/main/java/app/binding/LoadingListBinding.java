/*
 * Binds a list screen with an included loading layout, a toolbar, a recycler view and an
 * empty-data view, all handed to the superclass. It observes nothing, so its only state is one
 * dirty bit that executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.databinding.LayoutLoadingBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;

public final class LoadingListBinding extends HeaderListBinding
{

    /**
     * Maps view ids to slots 2 through 6; slots 0 and 1, the outer linear layout and the
     * constraint layout, come from tags that the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public LoadingListBinding(final View view) {
        this(view, mapBindings(null, view, 7, null, LoadingListBinding.sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private LoadingListBinding(final View view, final Object[] mapBindings) {
        // Slot 2 holds the root of the included loading layout. That root is wrapped in its own
        // binding, or null is passed when the include is absent.
        super(view, mapBindings[2] != null ? LayoutLoadingBinding.bind((View)mapBindings[2]) : null, (AppCompatTextView)mapBindings[6], (RecyclerView)mapBindings[5], (Toolbar)mapBindings[4]);
        this.mDirtyFlags = -1L;
        final AppBarLayout appBarLayout = (AppBarLayout)mapBindings[3];
        ((LinearLayoutCompat)mapBindings[0]).setTag((Object)null);
        ((ConstraintLayout)mapBindings[1]).setTag((Object)null);
        this.setRootTag(view);
        synchronized (this) {
            // 2 is the single pending bit; it stays set, and hasPendingBindings stays true, until
            // executeBindings runs.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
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
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.layout_loading, 2);
        LoadingListBinding.sViewsWithIds.put(R.id.app_bar, 3);
        LoadingListBinding.sViewsWithIds.put(R.id.tool_bar, 4);
        LoadingListBinding.sViewsWithIds.put(R.id.recycler_view, 5);
        LoadingListBinding.sViewsWithIds.put(R.id.null_data_layout, 6);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding has no variables, so every id is refused with false.
        return false;
    }
}
