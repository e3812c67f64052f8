/*
 * Binds a StatisticItemsViewModel to a screen with a toolbar, an actions row, a list and a loading
 * layout. The constructor maps the views once, passes them to EditBaseBinding and queues a full
 * rebind. executeBindings reads the model's title and actionsVisible LiveData, registering them
 * under local ids 0 and 1. onFieldChange turns a change from either one into dirty bit 1 or 2, so
 * the next pass refreshes only the toolbar title or only the visibility of the actions row.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.detail.StatisticItemsViewModel;
import app.loading.LoadingLayoutBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;

import androidx.databinding.ViewDataBinding;

public final class EditShareBinding extends EditBaseBinding {
    /**
     * Maps layout view ids to slots in the array that mapBindings returns; slots 0 to 3 have no
     * entry here.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.layout_loading, 4);
        sparseIntArray.put(R.id.app_bar, 5);
        sparseIntArray.put(R.id.recycler_view, 6);
        sparseIntArray.put(R.id.null_data_layout, 7);
        sparseIntArray.put(R.id.edit_value_button, 8);
        sparseIntArray.put(R.id.edit_with_text, 9);
        sparseIntArray.put(R.id.share_button, 10);
    }

    public EditShareBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 11, viewIdMap));
    }

    // Binds the views that mapBindings found once for this layout.
    private EditShareBinding(View view, Object[] array) {
        // The loading slot holds the included layout's root view, so it is wrapped with
        // LoadingLayoutBinding.bind, or passed as null when it is absent.
        super(view, (AppBarLayout) array[5], (LinearLayoutCompat) array[3], (LinearLayoutCompat) array[8],
                (AppCompatTextView) array[9], array[4] != null ? LoadingLayoutBinding.bind((View) array[4]) : null,
                (AppCompatTextView) array[7], (RecyclerView) array[6], (LinearLayoutCompat) array[10],
                (Toolbar) array[1]);
        this.dirtyFlags = -1;
        this.actionsLayout.setTag(null);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) array[0];
        linearLayoutCompat.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) array[2];
        constraintLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 8 lies in both the title mask 13 and the visibility mask 14, so the first pass
            // fills both views.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StatisticItemsViewModel statisticItemsViewModel = ((EditBaseBinding) this).viewModel2;
        int i = 0;
        Boolean bool = null;
        String str = null;
        // Mask 13 is bits 1, 4 and 8 and drives the title; mask 14 is bits 2, 4 and 8 and drives
        // the actions row. For example, a title change leaves dirtyFlags at 1, so 1 & 13 = 1
        // updates the toolbar while 1 & 14 = 0 leaves the actions row alone.
        if ((j & 15) != 0) {
            if ((j & 13) != 0) {
                MutableLiveData titleData;
                if (statisticItemsViewModel != null) {
                    titleData = statisticItemsViewModel.title;
                } else {
                    titleData = null;
                }
                // Registers the title LiveData under local id 0, which onFieldChange maps back to
                // bit 1.
                updateRegistration(0, titleData);
                if (titleData != null) {
                    str = (String) titleData.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            long j2 = j & 14;
            if (j2 != 0) {
                MutableLiveData visibleData;
                if (statisticItemsViewModel != null) {
                    visibleData = statisticItemsViewModel.actionsVisible;
                } else {
                    visibleData = null;
                }
                updateRegistration(1, visibleData);
                // A null LiveData or a null value unboxes to false, which hides the row with 8
                // (View.GONE).
                boolean visible = ViewDataBinding.safeUnbox(visibleData != null ? (Boolean) visibleData.getValue() : bool);
                if (j2 != 0) {
                    j |= visible ? 32L : 16L;
                }
                if (!visible) {
                    i = 8;
                }
            }
        }
        if ((j & 14) != 0) {
            this.actionsLayout.setVisibility(i);
        }
        if ((j & 13) != 0) {
            this.toolbar.setTitle(str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Only field id 0 counts. Local id 0 (title) sets bit 1 and local id 1 (actions
        // visibility) sets bit 2; any other combination returns false and leaves the flags as they
        // are.
        if (i != 0) {
            if (i == 1) {
                LiveData liveData = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
            }
            return false;
        }
        LiveData liveData = (LiveData) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
