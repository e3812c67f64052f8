package app.chart.bridge;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineSerImpl;

/** Removes a data point or trendline of a line series by index, chosen by kind. */
public final class LineSerRemover implements Consumer {
    public final int kind;
    public final CTLineSerImpl target;

    public LineSerRemover(CTLineSerImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object arg) {
        // Kind 0 removes the data point at the index; any other kind removes the trendline. A null
        // argument fails on unboxing.
        switch (kind) {
        case 0:
            target.removeDPt((Integer) arg);
            return;
        default:
            target.removeTrendline((Integer) arg);
            return;
        }
    }
}
