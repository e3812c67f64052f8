package app.chart.bridge;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarChartImpl;

/** Removes a series, axis id or series line of a bar chart by index, chosen by kind. */
public final class BarChartRemover implements Consumer {
    public final int kind;
    public final CTBarChartImpl target;

    public BarChartRemover(CTBarChartImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object arg) {
        // Kind 0 removes a series, 1 an axis id, and any other value a series line. The argument
        // must be a non-null Integer or the cast and unboxing throw.
        switch (kind) {
        case 0:
            target.removeSer((Integer) arg);
            return;
        case 1:
            target.removeAxId((Integer) arg);
            return;
        default:
            target.removeSerLines((Integer) arg);
            return;
        }
    }
}
