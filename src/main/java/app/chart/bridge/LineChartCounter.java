/*
 * Reports, as a boxed Integer, how many series or axis-id elements a line chart holds, the choice
 * fixed by the kind given at construction.
 */
package app.chart.bridge;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineChartImpl;

/** Counts series or axis ids of a line chart, chosen by kind. */
public final class LineChartCounter implements Supplier {
    public final int kind;
    public final CTLineChartImpl target;

    public LineChartCounter(CTLineChartImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Kind 0 counts series; every other value falls to the default and counts axis ids.
        switch (kind) {
        case 0:
            return target.sizeOfSerArray();
        default:
            return target.sizeOfAxIdArray();
        }
    }
}
