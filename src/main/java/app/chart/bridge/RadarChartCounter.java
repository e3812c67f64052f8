/*
 * Reports, as a boxed Integer, how many axis-id or series elements a radar chart holds, the choice
 * fixed by the kind given at construction.
 */
package app.chart.bridge;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarChartImpl;

/** Counts axis ids or series of a radar chart, chosen by kind. */
public final class RadarChartCounter implements Supplier {
    public final int kind;
    public final CTRadarChartImpl target;

    public RadarChartCounter(CTRadarChartImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        // The order here is reversed from the line and scatter counters: kind 0 counts axis ids
        // and every other value counts series.
        switch (kind) {
        case 0:
            return target.sizeOfAxIdArray();
        default:
            return target.sizeOfSerArray();
        }
    }
}
