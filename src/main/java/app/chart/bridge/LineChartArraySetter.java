/*
 * Replaces the series or axis-id element at an index of a line chart, through a BiConsumer whose
 * first argument is the index and second the new element.
 */
package app.chart.bridge;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTLineSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineChartImpl;

/** Sets a series or axis id of a line chart by index, chosen by kind. */
public final class LineChartArraySetter implements BiConsumer {
    public final int kind;
    public final CTLineChartImpl target;

    public LineChartArraySetter(CTLineChartImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object arg, Object value) {
        // Kind 0 writes a series and any other kind writes an axis id.
        switch (kind) {
        case 0:
            // Both arguments are cast before the call, so a null index fails on unboxing and a
            // value of the wrong element type throws ClassCastException.
            target.setSerArray((Integer) arg, (CTLineSer) value);
            return;
        default:
            target.setAxIdArray((Integer) arg, (CTUnsignedInt) value);
            return;
        }
    }
}
