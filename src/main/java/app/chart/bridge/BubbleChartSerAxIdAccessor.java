package app.chart.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleChartImpl;

/** Gets or inserts an axis id or series of a bubble chart by index, chosen by kind. */
public final class BubbleChartSerAxIdAccessor implements Function {
    public final int kind;
    public final CTBubbleChartImpl target;

    public BubbleChartSerAxIdAccessor(CTBubbleChartImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object arg) {
        // Unlike the other chart accessors, kinds 0 and 1 here are axis ids and 2 gets a series;
        // any other value inserts a series. The argument must be an Integer.
        switch (kind) {
        case 0:
            return target.getAxIdArray((Integer) arg);
        case 1:
            return target.insertNewAxId((Integer) arg);
        case 2:
            return target.getSerArray((Integer) arg);
        default:
            return target.insertNewSer((Integer) arg);
        }
    }
}
