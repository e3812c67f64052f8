package app.chart.bridge;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarSerImpl;

/** Removes a data point or trendline of a bar series by index, chosen by kind. */
public final class BarSerRemover implements Consumer {
    public final int kind;
    public final CTBarSerImpl target;

    public BarSerRemover(CTBarSerImpl target, int kind) {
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
