/*
 * Pairs a data bar formatting record with a fixed selector so that each get() call reads one of
 * its attributes, with any kind above 4 or below 0 reading the maximum threshold.
 */
package app.cf.format;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.cf.DataBarFormatting;
import org.apache.poi.util.GenericRecordUtil.AnnotatedFlag;

public final class DataBarGetter implements Supplier {
    public final DataBarFormatting formatting;
    public final int kind;

    public DataBarGetter(DataBarFormatting formatting, int kind) {
        this.kind = kind;
        this.formatting = formatting;
    }

    @Override
    public final Object get() {
        return switch (kind) {
            // The options number comes from the generic property map: it is cast to AnnotatedFlag
            // and read through the flag's value supplier. If the map has no options entry, the
            // chained get() throws NullPointerException.
            case 0 -> ((AnnotatedFlag) formatting.getGenericProperties().get("options").get()).getValue().get();
            case 1 -> formatting.getColor();
            case 2 -> formatting.getPercentMin();
            case 3 -> formatting.getPercentMax();
            case 4 -> formatting.getThresholdMin();
            default -> formatting.getThresholdMax();
        };
    }
}
