package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;

import app.detail.ItemListViewModel;
import app.imaging.ActionHandler;

/**
 * Binds a refreshable list page; the back button visibility follows the view model's
 * headerVisibility.
 */
public final class ListPageBinding2 extends RefreshableListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.layout_loading, 2);
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.null_data_layout, 7);
    }

    public ListPageBinding2(View root) {
        this(root, r0.h_2.I(root, 8, sViewsWithIds));
    }

    private ListPageBinding2(View root, Object[] bindings) {
        // Slot 1 is the back button, tagged in the layout instead of listed in sViewsWithIds.
        super(root, bindings[2] != null ? ActionHandler.bind((View) bindings[2]) : null,
                (AppCompatImageButton) bindings[1], (ConstraintLayout) bindings[7], (RecyclerView) bindings[6],
                (SwipeRefreshLayout) bindings[5], (Toolbar) bindings[4]);
        final AppBarLayout appBar = (AppBarLayout) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.backButton.setTag(null);
        P(root);
        synchronized (this) {
            // Bit 4 is the initial pass bit; the mask 7 also covers bit 1 (header value) and bit 2
            // (view model).
            this.mDirtyFlags = 4L;
        }
        L();
    }

    @Override
    public final void F() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemListViewModel viewModel = this.mViewModel;
        long viewModelDirty = dirtyFlags & 7L;
        int backButtonVisibility = 0;
        if (viewModelDirty != 0L) {
            androidx.lifecycle.d0_2 headerVisibility;
            if (viewModel != null) {
                headerVisibility = viewModel.headerVisibility;
            } else {
                headerVisibility = null;
            }
            Q(0, headerVisibility);
            // headerVisibility holds a View visibility constant; M turns a null value into a
            // default int.
            backButtonVisibility = r0.h_2.M(headerVisibility != null ? (Integer) headerVisibility.d() : null);
        }
        if (viewModelDirty != 0L) {
            // backButtonVisibility stays 0 (visible) if nothing was dirty, but then it is never
            // applied.
            this.backButton.setVisibility(backButtonVisibility);
        }
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean J(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelHeaderVisibility((androidx.lifecycle.c0_2) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelHeaderVisibility(androidx.lifecycle.c0_2 headerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
