package app.chart.bridge;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarChartImpl;

/** Counts series, axis ids or series lines of a bar chart, chosen by kind. */
public final class BarChartCounter implements Supplier {
    public final int kind;
    public final CTBarChartImpl target;

    public BarChartCounter(CTBarChartImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Kind 0 counts series, 1 axis ids, and any other value series lines. The result is the
        // count boxed as an Integer.
        switch (kind) {
        case 0:
            return target.sizeOfSerArray();
        case 1:
            return target.sizeOfAxIdArray();
        default:
            return target.sizeOfSerLinesArray();
        }
    }
}
