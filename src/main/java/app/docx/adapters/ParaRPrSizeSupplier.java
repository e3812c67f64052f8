/*
 * Reports the element count of one chosen child array of a paragraph mark run properties node
 * through a generic supplier. The constructor's operation number picks the array once. Each get
 * call reads the current count and boxes it to Integer, giving 0 for an empty array.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

/**
 * Supplies the size of one of the paragraph mark run property arrays; the array is chosen by opIndex.
 */
public final class ParaRPrSizeSupplier implements Supplier {

    public final int opIndex;
    public final CTParaRPrImpl target;

    public ParaRPrSizeSupplier(CTParaRPrImpl impl, int opIndex) {
        this.opIndex = opIndex;
        this.target = impl;
    }

    @Override
    public final Object get() {
        switch (this.opIndex) {
            case 0: {
                return this.target.sizeOfStrikeArray();
            }
            case 1: {
                return this.target.sizeOfRFontsArray();
            }
            case 2: {
                return this.target.sizeOfSpacingArray();
            }
            case 3: {
                return this.target.sizeOfVanishArray();
            }
            case 4: {
                return this.target.sizeOfVertAlignArray();
            }
            case 5: {
                return this.target.sizeOfSnapToGridArray();
            }
            case 6: {
                return this.target.sizeOfSpecVanishArray();
            }
            case 7: {
                return this.target.sizeOfShdArray();
            }
            default: {
                // Reached for opIndex 8 and for every value outside 0 to 7, each of which reads
                // the Em array count.
                return this.target.sizeOfEmArray();
            }
        }
    }
}
