package app.chart.bridge;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterChartImpl;

/** Removes a series or axis id of a scatter chart by index, chosen by kind. */
public final class ScatterChartRemover implements Consumer {
    public final int kind;
    public final CTScatterChartImpl target;

    public ScatterChartRemover(CTScatterChartImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object arg) {
        // Kind 0 removes the series at the index; any other kind removes the axis id. A null
        // argument fails on unboxing.
        switch (kind) {
        case 0:
            target.removeSer((Integer) arg);
            return;
        default:
            target.removeAxId((Integer) arg);
            return;
        }
    }
}
