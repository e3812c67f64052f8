package app.chart.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarSerImpl;

/** Gets or inserts a data point or trendline of a bar series by index, chosen by kind. */
public final class BarSerDPtTrendlineAccessor implements Function {
    public final int kind;
    public final CTBarSerImpl target;

    public BarSerDPtTrendlineAccessor(CTBarSerImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object arg) {
        // Kind 0 gets a data point, 1 inserts one, 2 gets a trendline; any other value inserts a
        // trendline. The argument must be an Integer.
        switch (kind) {
        case 0:
            return target.getDPtArray((Integer) arg);
        case 1:
            return target.insertNewDPt((Integer) arg);
        case 2:
            return target.getTrendlineArray((Integer) arg);
        default:
            return target.insertNewTrendline((Integer) arg);
        }
    }
}
