/*
 * Pairs a font formatting record with a selector so that get() returns one of its attributes, read
 * from the record on every call. Unmatched kinds return the font color index.
 */
package app.cf.format;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.cf.FontFormatting;
import org.apache.poi.util.GenericRecordUtil.AnnotatedFlag;

/**
 * Reads one of the font settings of a conditional formatting rule, selected by {@code kind}.
 */
@SuppressWarnings("unused")
public final class FontFormattingGetter implements Supplier {
    public final FontFormatting formatting;
    public final int kind;

    public FontFormattingGetter(FontFormatting formatting, int kind) {
        this.kind = kind;
        this.formatting = formatting;
    }

    @Override
    public final Object get() {
        return switch (kind) {
            case 0 -> formatting.getFontHeight();
            // Kinds 1 and 2 have no typed getter and go through the generic property map,
            // returning the number behind the options and fontOptions flags.
            case 1 -> ((AnnotatedFlag) formatting.getGenericProperties().get("options").get()).getValue().get();
            case 2 -> ((AnnotatedFlag) formatting.getGenericProperties().get("fontOptions").get()).getValue().get();
            // Kinds 3, 5 and 7 return the modified flags for weight, escapement and underline, and
            // each is followed by the kind that reads the matching value.
            case 3 -> formatting.isFontWeightModified();
            case 4 -> formatting.getFontWeight();
            case 5 -> formatting.isEscapementTypeModified();
            case 6 -> formatting.getEscapementType();
            case 7 -> formatting.isUnderlineTypeModified();
            case 8 -> formatting.getUnderlineType();
            default -> formatting.getFontColorIndex();
        };
    }
}
