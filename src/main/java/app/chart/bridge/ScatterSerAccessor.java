package app.chart.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterSerImpl;

/** Gets or inserts an error bar, data point or trendline of a scatter series by index, chosen by kind. */
public final class ScatterSerAccessor implements Function {
    public final int kind;
    public final CTScatterSerImpl target;

    public ScatterSerAccessor(CTScatterSerImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object arg) {
        // Kinds run 0 get error bars, 1 get data point, 2 insert data point, 3 insert error bars,
        // 4 get trendline; any other value inserts a trendline. The argument must be an Integer.
        switch (kind) {
        case 0:
            return target.getErrBarsArray((Integer) arg);
        case 1:
            return target.getDPtArray((Integer) arg);
        case 2:
            return target.insertNewDPt((Integer) arg);
        case 3:
            return target.insertNewErrBars((Integer) arg);
        case 4:
            return target.getTrendlineArray((Integer) arg);
        default:
            return target.insertNewTrendline((Integer) arg);
        }
    }
}
