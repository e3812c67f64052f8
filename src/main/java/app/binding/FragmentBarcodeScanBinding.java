/*
 * Concrete binding for a scanning screen. In one pass it maps the root, the scanner view, and a
 * loading layout with its progress bar, then gives the scanner view and the loading layout to its
 * base class. Nothing is bound or observed, so mDirtyFlags alone tracks whether a pass is due: the
 * constructor and invalidateAll set it to 2 and request a rebind, and executeBindings sets it to
 * 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belralio.box.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Binding with no expressions; only the initial pass is tracked.
 */
public final class FragmentBarcodeScanBinding extends ScannerBinding {
    /**
     * Slot table for mapBindings. Its indexes must agree with the casts in the private
     * constructor; for example, scan_view at 1 becomes the scanner view argument.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.scan_view, 1);
        sViewsWithIds.put(R.id.loading_layout, 2);
        sViewsWithIds.put(R.id.loading_progress, 3);
    }

    public FragmentBarcodeScanBinding(View view) {
        // Four slots: root at 0 plus the three ids mapped above.
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    // The views are looked up once and then handed to the superclass constructor.
    private FragmentBarcodeScanBinding(View view, Object[] mapBindings) {
        // The argument order follows the superclass constructor, not the slot order.
        super(view, (ConstraintLayout) mapBindings[2], (ZXingScannerView) mapBindings[1]);
        ProgressBar loadingProgress = (ProgressBar) mapBindings[3];
        // The -1 is replaced by 2 a few lines further down, under the lock.
        this.mDirtyFlags = -1;
        ((FrameLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Single pending bit for the first pass; executeBindings clears it and hasPendingBindings then reports false.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * There are no observable fields, so a change is never reported.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Returns false for every id, because the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
