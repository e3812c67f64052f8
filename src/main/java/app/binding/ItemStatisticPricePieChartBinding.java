/*
 * Wires up a price pie chart row: the chart is found by id and passed to PieChartBindingBase, and
 * the root layout's tag is cleared. No expressions are bound, so each pass only clears dirtyFlags.
 * The dirty state exists only to drive the rebind cycle that the constructor and invalidateAll
 * start.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.belralio.box.R;

public final class ItemStatisticPricePieChartBinding extends PieChartBindingBase {

    /**
     * Gives slot 1 of the two-element binding array, which the constructor casts to PieChart.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // The chart is the only view found by id; the root layout at slot 0 is found through its
        // tag.
        sViewIds.put(R.id.chart, 1);
    }

    public ItemStatisticPricePieChartBinding(View view) {
        this(view, mapBindings(null, view, 2, null, sViewIds));
    }

    private ItemStatisticPricePieChartBinding(View view, Object[] os) {
        super(view, ((PieChart) os[1]));
        ((LinearLayout) os[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 1 (value 2) asks for one first pass. executeBindings() has no expressions to apply and only
            // clears the flags.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observables are registered, so no change ever marks this binding dirty.
        return false;
    }

    /**
     * Declared as -1 and replaced with 2 in the constructor; any nonzero value reports pending
     * bindings.
     */
    public long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than or-ed in. With no expressions, the only thing that
            // matters is that it is nonzero.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
