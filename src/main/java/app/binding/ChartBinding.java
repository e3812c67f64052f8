package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.c0_2;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.belralio.box.R;
import r0.h_2;

public final class ChartBinding extends BindingBase {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 is the slot 0 source, and 4 is the initial bind. Bit 2 is never set in this class.
     */
    public long mDirtyFlags = -1;

    public final AppCompatTextView titleView;

    static {
        sViewsWithIds = new SparseIntArray();
        // The chart is found by id in slot 2. It is only read here and is not bound.
        sViewsWithIds.put(R.id.line_chart, 2);
    }

    public ChartBinding(View view) {
        this(view, h_2.I(view, 3, sViewsWithIds));
    }

    private ChartBinding(View view, Object[] objArr) {
        super(1, view, null);
        HorizontalBarChart horizontalBarChart = (HorizontalBarChart) objArr[2];
        ((LinearLayout) objArr[0]).setTag(null);
        this.titleView = (AppCompatTextView) objArr[1];
        this.titleView.setTag(null);
        P(view);
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        L();
    }

    @Override
    public final void F() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // 7 = 1 | 2 | 4. Any pass clears slot 0 and sets the title to null, because no source is
        // read.
        long dirty = j & 7;
        String str = null;
        if (dirty != 0) {
            // Slot 0 is always registered as null, so J() case 0 fires only if h_2 delivers an
            // event for it.
            Q((int) 0, null);
        }
        if (dirty != 0) {
            com.bumptech.glide.d_2.w(this.titleView, str);
        }
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean J(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                c0_2 chartData = (c0_2) object;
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
}
