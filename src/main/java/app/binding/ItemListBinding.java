/*
 * Binds the item list screen and drives the visibility of the search input and the category layout
 * from two Boolean LiveData on the presenter. executeBindings reads each LiveData and registers an
 * observer on it under a fixed field id. It shows the view when the value is true and hides it
 * otherwise. When either LiveData changes, onFieldChange routes by field id to a handler that sets
 * that value's dirty bit, so the next pass refreshes only the view that depends on it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.detail.ItemListViewModel2;
import com.belralio.box.databinding.LayoutLoadingBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belralio.box.R;
import com.belralio.box.ui.customviews.WaveSideBar;

public final class ItemListBinding extends ContactListBinding {

    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        // Indices 1 and 2 are missing because the category layout and the search input are found
        // through binding tags, which the constructor clears after mapping.
        viewIdIndexes.put(R.id.layout_loading, 3);
        viewIdIndexes.put(R.id.app_bar, 4);
        viewIdIndexes.put(R.id.tool_bar, 5);
        viewIdIndexes.put(R.id.more_button, 6);
        viewIdIndexes.put(R.id.view_mode_button, 7);
        viewIdIndexes.put(R.id.sort_button, 8);
        viewIdIndexes.put(R.id.group_button, 9);
        viewIdIndexes.put(R.id.move_button, 10);
        viewIdIndexes.put(R.id.copy_button, 11);
        viewIdIndexes.put(R.id.add_item_group_button, 12);
        viewIdIndexes.put(R.id.share_button, 13);
        viewIdIndexes.put(R.id.delete_button, 14);
        viewIdIndexes.put(R.id.recycler_view, 15);
        viewIdIndexes.put(R.id.side_index_bar, 16);
        viewIdIndexes.put(R.id.null_data_layout, 17);
        viewIdIndexes.put(R.id.create_item_button, 18);
        viewIdIndexes.put(R.id.add_button, 19);
    }

    public long pendingFlags;

    public ItemListBinding(View view) {
        // Array size 20 covers the highest index, 19.
        this(view, mapBindings(null, view, 20, null, viewIdIndexes));
    }

    private ItemListBinding(View view, Object[] views) {
        super(
            view,
            (FloatingActionButton) views[19],
            (LinearLayoutCompat) views[12],
            (AppBarLayout) views[4],
            (LinearLayoutCompat) views[1],
            (LinearLayoutCompat) views[11],
            (AppCompatButton) views[18],
            (LinearLayoutCompat) views[14],
            (AppCompatImageButton) views[9],
            views[3] != null ? LayoutLoadingBinding.bind((View) views[3]) : null,
            (AppCompatImageButton) views[6],
            (LinearLayoutCompat) views[10],
            (LinearLayoutCompat) views[17],
            (RecyclerView) views[15],
            (AppCompatEditText) views[2],
            (LinearLayoutCompat) views[13],
            (WaveSideBar) views[16],
            (AppCompatImageButton) views[8],
            (Toolbar) views[5],
            (AppCompatImageButton) views[7]);
        pendingFlags = -1L;
        categoryLayout.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        searchInput.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // 8 is the full-rebind bit, which both masks in executeBindings include, so the first
            // pass sets both visibilities.
            pendingFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = pendingFlags;
            pendingFlags = 0L;
        }

        // The presenter may be null. Then both LiveData are treated as absent, their registrations
        // are replaced with null, and both views become GONE.
        ItemListViewModel2 viewModel = this.presenter;

        // The default 0 equals View.VISIBLE, but each value is only applied when its mask matched,
        // and in that case it has been assigned first.
        int modelFlag1 = 0;
        int modelFlag2 = 0;

        // bit 0: showSearchBarLive, bit 1: groupEnabledLive, bit 2: presenter, bit 3: full rebind
        long dirtyFlag = flags & 15L;
        if (dirtyFlag != 0L) {
            boolean modelValue1;

            // Mask 13 is bits 0, 2 and 3, so a change to the search-bar value, a presenter change
            // or a full rebind all re-read showSearchBarLive.
            long baseFlag2 = flags & 13L;
            if (baseFlag2 != 0L) {
                androidx.lifecycle.MutableLiveData observable = viewModel != null ? viewModel.showSearchBarLive : null;

                // updateLiveDataRegistration moves the observer to the current LiveData, so a replaced presenter stops
                // notifying through the old one.
                updateLiveDataRegistration(0, observable);
                // safeUnbox turns a null Boolean into false, so an unset LiveData hides the search
                // input.
                modelValue1 = safeUnbox(observable != null ? (Boolean) observable.getValue() : null);

                if (baseFlag2 != 0L) {
                    flags |= modelValue1 ? 32L : 16L;
                }

                modelFlag1 = modelValue1 ? View.VISIBLE : View.GONE;
            }
            boolean modelValue2;

            // Mask 14 is bits 1, 2 and 3, the group-enabled counterpart of the mask above.
            long baseFlag1 = flags & 14L;
            if (baseFlag1 != 0L) {
                androidx.lifecycle.MutableLiveData observable = viewModel != null ? viewModel.groupEnabledLive : null;

                updateLiveDataRegistration(1, observable);
                modelValue2 = safeUnbox(observable != null ? (Boolean) observable.getValue() : null);

                if (baseFlag1 != 0L) {
                    flags |= modelValue2 ? 128L : 64L;
                }

                modelFlag2 = modelValue2 ? View.VISIBLE : View.GONE;
            }
        }

        // Example: a change to groupEnabledLive alone leaves flags at 2. Since 2 & 14 is nonzero
        // the category layout updates, while 2 & 13 is zero so the search input keeps its
        // visibility.
        if ((flags & 14L) != 0L) {
            categoryLayout.setVisibility(modelFlag2);
        }
        if ((flags & 13L) != 0L) {
            searchInput.setVisibility(modelFlag1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object viewModel, int variableId) {
        // Field ids match the updateLiveDataRegistration calls in executeBindings(); variableId 0 is the whole-value change, which sets
        // the matching dirty bit.
        switch(localFieldId) {
            case 0 :
                return onShowSearchBarLiveChange((androidx.lifecycle.LiveData) viewModel, variableId);
            case 1 :
                return onGroupEnabledLiveChange((androidx.lifecycle.LiveData) viewModel, variableId);
        }
        return false;
    }

    private boolean onShowSearchBarLiveChange(androidx.lifecycle.LiveData observable, int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                // Returning true lets the base class schedule a rebind for this dirty bit.
                pendingFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onGroupEnabledLiveChange(androidx.lifecycle.LiveData observable, int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                pendingFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed, because the full-rebind bit alone already
            // selects every binding.
            pendingFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so the presenter cannot be set through this method.
        return false;
    }
}
