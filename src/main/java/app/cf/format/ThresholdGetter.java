/*
 * Binds one threshold to a selector fixed at construction, so a caller can read a single threshold
 * field later through the plain Supplier interface. Unmatched kinds fall to the value.
 */
package app.cf.format;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.cf.Threshold;

/**
 * Reads the type, formula or value of a conditional formatting threshold
 */
public final class ThresholdGetter implements Supplier {
    public final Threshold threshold;
    public final int kind;

    public ThresholdGetter(Threshold threshold, int kind) {
        this.kind = kind;
        this.threshold = threshold;
    }

    @Override
    public final Object get() {
        return switch (kind) {
            case 0 -> threshold.getType();
            // The formula is whatever the generic property map's supplier yields, and a missing
            // formula key throws NullPointerException.
            case 1 -> threshold.getGenericProperties().get("formula").get();
            default -> threshold.getValue();
        };
    }
}
