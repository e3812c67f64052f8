package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.imaging.ActionHandler;
import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;
import r0.h_2;

/**
 * Layout-only list binding with a loading overlay; no observables are tracked.
 */
public final class LoadingListBinding extends HeaderListBinding
{

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public LoadingListBinding(final View view) {
        // Seven slots: two untagged containers at 0 and 1 and five views found by id at 2 to 6.
        this(view, h_2.I(view, 7, LoadingListBinding.sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private LoadingListBinding(final View view, final Object[] mapBindings) {
        // The loading layout is wrapped only when present, so the parent receives null if the id
        // is absent from this layout.
        super(view, mapBindings[2] != null ? ActionHandler.wrap((View)mapBindings[2]) : null, (AppCompatTextView)mapBindings[6], (RecyclerView)mapBindings[5], (Toolbar)mapBindings[4]);
        this.mDirtyFlags = -1L;
        // Mapped but kept by no field.
        final AppBarLayout appBarLayout = (AppBarLayout)mapBindings[3];
        ((LinearLayoutCompat)mapBindings[0]).setTag((Object)null);
        ((ConstraintLayout)mapBindings[1]).setTag((Object)null);
        this.P(view);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.L();
    }

    @Override
    public final void F() {
        // No bound expressions, so a rebind only resets the pending flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean J(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.layout_loading, 2);
        LoadingListBinding.sViewsWithIds.put(R.id.app_bar, 3);
        LoadingListBinding.sViewsWithIds.put(R.id.tool_bar, 4);
        LoadingListBinding.sViewsWithIds.put(R.id.recycler_view, 5);
        LoadingListBinding.sViewsWithIds.put(R.id.null_data_layout, 6);
    }

}
