/*
 * Counts the elements of one run-property array of a CTParaRPrOriginalImpl, picked by an id fixed
 * at construction, and reads the size anew at each get() call. Ids 0 to 7 name arrays, and any
 * other id counts i.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class ParaRPrOriginalSizeSupplier2 implements Supplier<Integer> {

    // Selects which run property array is counted
    public final int id;
    public final CTParaRPrOriginalImpl target;

    public ParaRPrOriginalSizeSupplier2(CTParaRPrOriginalImpl target, int id){
        this.id = id;
        this.target = target;
    }

    @Override
    public Integer get() {
        // Id 6 counts color here, while ParaRPrRemover removes i for id 6.
        return switch (id) {
            case 0 -> target.sizeOfCapsArray();
            case 1 -> target.sizeOfRtlArray();
            case 2 -> target.sizeOfBCsArray();
            case 3 -> target.sizeOfPositionArray();
            case 4 -> target.sizeOfSpacingArray();
            case 5 -> target.sizeOfBArray();
            case 6 -> target.sizeOfColorArray();
            case 7 -> target.sizeOfEastAsianLayoutArray();
            default -> target.sizeOfIArray();
        };
    }
}
