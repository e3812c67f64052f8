package app.chart.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineChartImpl;

/** Gets or inserts a series or axis id of a line chart by index, chosen by kind. */
public final class LineChartSerAxIdAccessor implements Function {
    public final int kind;
    public final CTLineChartImpl target;

    public LineChartSerAxIdAccessor(CTLineChartImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object arg) {
        // Kind 0 gets a series, 1 inserts one, 2 gets an axis id; any other value, negative
        // included, inserts an axis id. The argument must be an Integer, or the cast throws.
        switch (kind) {
        case 0:
            return target.getSerArray((Integer) arg);
        case 1:
            return target.insertNewSer((Integer) arg);
        case 2:
            return target.getAxIdArray((Integer) arg);
        default:
            return target.insertNewAxId((Integer) arg);
        }
    }
}
