package app.chart.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarSerImpl;

/** Gets or inserts a data point of a radar series by index, chosen by kind. */
public final class RadarSerDPtAccessor implements Function {
    public final int kind;
    public final CTRadarSerImpl target;

    public RadarSerDPtAccessor(CTRadarSerImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object arg) {
        // Kind 0 gets the data point at the index; every other kind inserts a new one there. The
        // argument must be an Integer.
        switch (kind) {
        case 0:
            return target.getDPtArray((Integer) arg);
        default:
            return target.insertNewDPt((Integer) arg);
        }
    }
}
