/*
 * Counts how many entries of one run-property child a run-properties bean holds, reading the count
 * again on each get call so it reflects later edits. The kind picks one of fifteen properties, and
 * the int count comes back boxed as an Integer.
 */
package app.spreadsheet;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;

// Returns the size of one run property array of the target, chosen by kind.
public final class RunPropsSizeSupplier implements Supplier {

    public final CTRPrEltImpl target;
    public final int kind;

    public RunPropsSizeSupplier(final CTRPrEltImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        // The arms are written out of numeric order. Kinds 0 to 13 map to charset, strike, u,
        // color, condense, i, scheme, b, outline, sz, family, rFont, shadow and extend.
        return switch (kind) {
            // Any kind outside 0 to 13, such as 14 or -1, counts vertAlign entries. Writing
            // default first does not change that, because it runs only when no case matches.
            default
                    -> target.sizeOfVertAlignArray();
            case 1
                    -> target.sizeOfStrikeArray();
            case 2
                    -> target.sizeOfUArray();
            case 3
                    -> target.sizeOfColorArray();
            case 5
                    -> target.sizeOfIArray();
            case 6
                    -> target.sizeOfSchemeArray();
            case 7
                    -> target.sizeOfBArray();
            case 4
                    -> target.sizeOfCondenseArray();
            case 8
                    -> target.sizeOfOutlineArray();
            case 9
                    -> target.sizeOfSzArray();
            case 10
                    -> target.sizeOfFamilyArray();
            case 11
                    -> target.sizeOfRFontArray();
            case 12
                    -> target.sizeOfShadowArray();

            case 13
                    -> target.sizeOfExtendArray();
            case 0
                    -> target.sizeOfCharsetArray();
        };
    }
}
