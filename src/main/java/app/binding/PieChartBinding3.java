package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.belralio.box.R;
import r0.h_2;

public final class PieChartBinding3 extends PieChartBindingBase {

    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // The chart is the only view found by id; the root layout at slot 0 is found through its
        // tag.
        sViewIds.put(R.id.chart, 1);
    }

    public PieChartBinding3(View view) {
        this(view, h_2.I(view, 2, sViewIds));
    }

    private PieChartBinding3(View view, Object[] os) {
        super(view, ((PieChart) os[1]));
        ((LinearLayout) os[0]).setTag(null);
        P(view);
        synchronized (this) {
            // Bit 1 (value 2) asks for one first pass. F() has no expressions to apply and only
            // clears the flags.
            dirtyFlags = 2L;
        }
        L();
    }

    @Override
    public final void F() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean J(int localFieldId, int fieldId, Object observable) {
        // No observables are registered, so no change ever marks this binding dirty.
        return false;
    }

    public long dirtyFlags = -1;
}
