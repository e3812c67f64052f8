/*
 * Ties a layout made of a LinearLayout root, a title text view and a horizontal bar chart into
 * ViewDataBinding's rebind cycle, and keeps pending work as bits in mDirtyFlags. The constructor
 * maps the views, sets bit 4 and requests a rebind. executeBindings() takes and clears the bits
 * under the instance lock. When any of the low three bits is set, it re-registers slot 0 and
 * writes the title. onFieldChange() adds bit 1 for slot 0, and invalidateAll() resets the flags to
 * 4.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.belralio.box.R;
import androidx.databinding.ViewDataBinding;

public final class ChartBinding extends BindingBase {

    /**
     * Only the chart is found by resource id, at index 2; the root and the title fill indices 0
     * and 1.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    public final AppCompatTextView titleView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_chart, 2);
    }

    public ChartBinding(View view) {
        // 3 is the length of the view array that mapBindings() returns.
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private ChartBinding(View view, Object[] objArr) {
        super(1, view, null);
        // The chart is cast but kept in no field.
        HorizontalBarChart horizontalBarChart = (HorizontalBarChart) objArr[2];
        ((LinearLayout) objArr[0]).setTag(null);
        this.titleView = (AppCompatTextView) objArr[1];
        this.titleView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // 7 covers bits 1, 2 and 4, so both the constructor's 4 and the 1 from onFieldChange()
        // reach the branches below.
        long dirty = j & 7;
        String str = null;
        if (dirty != 0) {
            // Slot 0 is always registered as null, so onFieldChange() case 0 fires only if ViewDataBinding delivers an
            // event for it.
            updateLiveDataRegistration((int) 0, null);
        }
        if (dirty != 0) {
            TextViewBindingAdapter.setText(this.titleView, str);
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                LiveData chartData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
