/*
 * Holds a reference to a single LineChart view and binds no data: no variables are accepted and
 * executeBindings only clears the flags.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

public final class LineChartBinding extends ViewDataBinding {

    public final com.github.mikephil.charting.charts.LineChart chart;

    public LineChartBinding(android.view.View root, com.github.mikephil.charting.charts.LineChart chart) {
        super(null, root, 0);
        this.chart = chart;
    }

    // dirty flag
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Requests a rebind without setting a bit; mDirtyFlags starts at zero and nothing in this
     * class sets it, so hasPendingBindings returns false.
     */
    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
