/*
 * Binding for a layout that holds a ViewPager inside a ConstraintLayout. It maps the two views,
 * passes the pager to ViewPagerBaseBinding and has no data to bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.belralio.box.R;

import androidx.databinding.ViewDataBinding;

public final class ViewPagerBinding extends ViewPagerBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Slot 0, the root layout, has no entry here.
        sparseIntArray.put(R.id.viewPager, 1);
    }

    public ViewPagerBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 2, viewIdMap));
    }

    // Binds the views that mapBindings found once for this layout.
    private ViewPagerBinding(View view, Object[] array) {
        super(view, (ViewPager) array[1]);
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) array[0];
        constraintLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Makes hasPendingBindings report true until the first executeBindings runs.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // With nothing bound, a pass only clears the flags.
        synchronized (this) {
            this.dirtyFlags = 0;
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
        // Nothing is observed, so no change ever marks this binding dirty.
        return false;
    }
}
