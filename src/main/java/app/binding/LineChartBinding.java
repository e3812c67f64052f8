package app.binding;

/**
 * Holds one chart view; it has no tagged views and no bound expressions.
 */
public final class LineChartBinding extends r0.h_2 {

    public final com.github.mikephil.charting.charts.LineChart chart;

    public LineChartBinding(android.view.View root, com.github.mikephil.charting.charts.LineChart chart) {
        super(0, root, null);
        this.chart = chart;
    }

    // dirty flag
    public long mDirtyFlags;

    @Override
    public final void F() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean G() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean J(int localFieldId, int fieldId, java.lang.Object object) {
        return false;
    }
}
