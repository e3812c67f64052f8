package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewmodel.GroupSummaryViewModel;

import com.belralio.box.R;

/**
 * Summary row bound to the title, total and count LiveData of GroupSummaryViewModel.
 */
public final class ItemActionBinding2 extends app.binding.AbstractInfoBinding {

    public long dirtyFlags;

    public ItemActionBinding2(View v) {
        // Collects 5 views; only the right button at index 4 comes from viewsWithIds.
        this(v, I(v, 5, viewsWithIds));
    }

    private ItemActionBinding2(View v, Object[] views) {
        super(v, (TextView) views[3], (TextView) views[2], (TextView) views[1]);
        AppCompatImageButton rightButton = (AppCompatImageButton) views[4];
        this.dirtyFlags = -1;
        ((ConstraintLayout) views[0]).setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.hintView.setTag(null);
        P(v);
        synchronized (this) {
            // 16 is the initial-bind bit, included in every mask in F().
            dirtyFlags = 16;
        }
        L();
    }

    @Override
    public final void F() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        GroupSummaryViewModel viewModel = this.viewModel;
        String titleText = null;
        String totalText = null;
        String countText = null;
        // 25, 26 and 28 each combine one field bit (1, 2 or 4) with 8 for view-model change and 16
        // for the initial bind.
        if ((dirty & 31) != 0) {
            if ((dirty & 25) != 0) {
                androidx.lifecycle.d0_2 titleData = null;
                if (viewModel != null) {
                    titleData = viewModel.titleData;
                }
                Q(0, titleData);
                if (titleData != null) {
                    titleText = (String) titleData.d();
                }
            }
            if ((dirty & 26) != 0) {
                androidx.lifecycle.d0_2 totalDisplay = null;
                if (viewModel != null) {
                    totalDisplay = viewModel.totalDisplay;
                }
                Q(1, totalDisplay);
                if (totalDisplay != null) {
                    totalText = (String) totalDisplay.d();
                }
            }
            if ((dirty & 28) != 0) {
                androidx.lifecycle.d0_2 countData = null;
                if (viewModel != null) {
                    countData = viewModel.countData;
                }
                Q(2, countData);
                if (countData != null) {
                    countText = (String) countData.d();
                }
            }
        }
        // The total goes to labelView, the count to valueView and the title to hintView, which is
        // not the order the fields are read in.
        if ((dirty & 26) != 0) {
            com.bumptech.glide.d_2.w(this.labelView, totalText);
        }
        if ((dirty & 28) != 0) {
            com.bumptech.glide.d_2.w(this.valueView, countText);
        }
        if ((dirty & 25) != 0) {
            com.bumptech.glide.d_2.w(this.hintView, titleText);
        }
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean J(int localFieldId, int index, Object observable) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                androidx.lifecycle.c0_2 value = (androidx.lifecycle.c0_2) observable;
                if (index == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4;
                        return true;
                    }
                }
                return false;
            }
            androidx.lifecycle.c0_2 value = (androidx.lifecycle.c0_2) observable;
            if (index == 0) {
                synchronized (this) {
                    dirtyFlags |= 2;
                    return true;
                }
            }
            return false;
        }
        androidx.lifecycle.c0_2 value = (androidx.lifecycle.c0_2) observable;
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    public static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Index 4 must match the AppCompatImageButton cast in the constructor.
        sparseIntArray.put(R.id.right_button, 4);
    }
}
