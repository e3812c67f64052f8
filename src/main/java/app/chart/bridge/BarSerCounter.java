/*
 * Reports, as a boxed Integer, how many data point or trendline elements a bar series holds, the
 * choice fixed by the kind given at construction.
 */
package app.chart.bridge;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarSerImpl;

/** Counts data points or trendlines of a bar series, chosen by kind. */
public final class BarSerCounter implements Supplier {
    public final int kind;
    public final CTBarSerImpl target;

    public BarSerCounter(CTBarSerImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Kind 0 counts data points; every other value, negative or large, falls to the default
        // and counts trendlines.
        switch (kind) {
        case 0:
            return target.sizeOfDPtArray();
        default:
            return target.sizeOfTrendlineArray();
        }
    }
}
