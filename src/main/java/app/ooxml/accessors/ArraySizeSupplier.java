/*
 * Reads one of twenty element-array counts from a math-argument XML bean, with the array chosen
 * once at construction by an integer code, so one class can serve as a Supplier for any of those
 * counts. Each get() call asks the bean again, so the count matches the bean's contents at that
 * moment.
 */
package app.ooxml.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

// Returns the size of the source's element array selected by kind.
public final class ArraySizeSupplier implements Supplier {
    /**
     * Codes 0 to 18 each select one array. Any other value, including a negative one, selects the
     * PermEnd array.
     */
    public final int kind;
    public final CTOMathArgImpl source;

    public ArraySizeSupplier(CTOMathArgImpl source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        // The int count is boxed to an Integer because get() returns Object. A null source throws
        // NullPointerException here, not at construction.
        switch (this.kind) {
            case 0:
                return this.source.sizeOfMoveToArray();
            case 1:
                return this.source.sizeOfBorderBoxArray();
            case 2:
                return this.source.sizeOfLimUppArray();
            case 3:
                return this.source.sizeOfPermStartArray();
            case 4:
                return this.source.sizeOfBoxArray();
            case 5:
                return this.source.sizeOfCommentRangeEndArray();
            case 6:
                return this.source.sizeOfCustomXmlInsRangeStartArray();
            case 7:
                return this.source.sizeOfPhantArray();
            case 8:
                return this.source.sizeOfSSupArray();
            case 9:
                return this.source.sizeOfMArray();
            case 10:
                return this.source.sizeOfLimLowArray();
            case 11:
                return this.source.sizeOfProofErrArray();
            // Example: kind 12 returns how many R elements the source holds right now.
            case 12:
                return this.source.sizeOfRArray();
            case 13:
                return this.source.sizeOfSSubArray();
            case 14:
                return this.source.sizeOfCustomXmlMoveFromRangeStartArray();
            case 15:
                return this.source.sizeOfOMathArray();
            case 16:
                return this.source.sizeOfCustomXmlArray();
            case 17:
                return this.source.sizeOfEqArrArray();
            case 18:
                return this.source.sizeOfSSubSupArray();
            default:
                return this.source.sizeOfPermEndArray();
        }
    }
}
