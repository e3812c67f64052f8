/*
 * Binds a BoxCategorySettingViewModel's displayTitle to the toolbar of a screen that also has a
 * header, a save button, a list and a loading layout. The constructor maps the views, hands them
 * to AppBarBaseBinding and queues a full rebind, after which executeBindings sets the toolbar
 * title. The title is a plain field and is not observed, so later edits to it show only after the
 * dirty flags are set again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.boxcategory.BoxCategorySettingViewModel;
import app.loading.LoadingLayoutBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;

import androidx.databinding.ViewDataBinding;

public final class HeaderSaveBinding extends AppBarBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Slots 0 and 1, the root layout and the toolbar, have no entry here.
        sparseIntArray.put(R.id.layout_loading, 2);
        sparseIntArray.put(R.id.header_layout, 3);
        sparseIntArray.put(R.id.save_button, 4);
        sparseIntArray.put(R.id.recycler_view, 5);
    }

    public HeaderSaveBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 6, viewIdMap));
    }

    // Binds the views that mapBindings found once for this layout.
    private HeaderSaveBinding(View view, Object[] array) {
        super(array[2] != null ? LoadingLayoutBinding.bind((View) array[2]) : null, view,
                (AppCompatImageButton) array[4], (Toolbar) array[1], (RecyclerView) array[5]);
        this.dirtyFlags = -1;
        AppBarLayout appBarLayout = (AppBarLayout) array[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) array[0];
        constraintLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 2 falls inside the mask 3 checked in executeBindings, so the first pass sets the
            // title.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BoxCategorySettingViewModel boxCategorySettingViewModel = ((AppBarBaseBinding) this).viewModel2;
        long j2 = j & 3;
        // A null model gives a null title; when neither bit is set, the toolbar is not touched.
        if (j2 == 0 || boxCategorySettingViewModel == null) {
            str = null;
        } else {
            str = boxCategorySettingViewModel.displayTitle;
        }
        if (j2 != 0) {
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
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is registered, so no field change marks this binding dirty.
        return false;
    }
}
