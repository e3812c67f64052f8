/*
 * Adapts a CTRPrImpl to Supplier so generic code can ask how many entries one run-property child
 * list holds, with the kind fixed at construction choosing the list. Each get reads the count from
 * the shared target at call time and boxes it as an Integer. Kinds 0 to 28 name a list, and every
 * other value reports the imprint count.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

// Supplies the size of the run-property child array selected by kind.
public final class RPrArraySizeSupplier implements Supplier<Object> {

    public final int kind;
    /**
     * A null target makes every get call throw NullPointerException, since each branch
     * dereferences it.
     */
    public final CTRPrImpl target;

    public RPrArraySizeSupplier(CTRPrImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object get() {
        // The count gives the valid index range for matching set and remove calls: with a size of
        // 2, only indices 0 and 1 exist, and a result of 0 means the list is empty, so no index is
        // valid.
        switch (this.kind) {
            case 0:
                return this.target.sizeOfKernArray();
            case 1:
                return this.target.sizeOfSzCsArray();
            case 2:
                return this.target.sizeOfICsArray();
            case 3:
                return this.target.sizeOfCapsArray();
            case 4:
                return this.target.sizeOfShadowArray();
            case 5:
                return this.target.sizeOfHighlightArray();
            case 6:
                return this.target.sizeOfVertAlignArray();
            case 7:
                return this.target.sizeOfShdArray();
            case 8:
                return this.target.sizeOfRtlArray();
            case 9:
                return this.target.sizeOfEmbossArray();
            case 10:
                return this.target.sizeOfOutlineArray();
            case 11:
                return this.target.sizeOfStrikeArray();
            case 12:
                return this.target.sizeOfRStyleArray();
            case 13:
                return this.target.sizeOfBCsArray();
            case 14:
                return this.target.sizeOfUArray();
            case 15:
                return this.target.sizeOfBArray();
            case 16:
                return this.target.sizeOfSmallCapsArray();
            case 17:
                return this.target.sizeOfSzArray();
            case 18:
                return this.target.sizeOfColorArray();
            case 19:
                return this.target.sizeOfCsArray();
            case 20:
                return this.target.sizeOfEffectArray();
            case 21:
                return this.target.sizeOfEastAsianLayoutArray();
            case 22:
                return this.target.sizeOfWebHiddenArray();
            case 23:
                return this.target.sizeOfSnapToGridArray();
            case 24:
                return this.target.sizeOfWArray();
            case 25:
                return this.target.sizeOfOMathArray();
            case 26:
                return this.target.sizeOfEmArray();
            case 27:
                return this.target.sizeOfFitTextArray();
            case 28:
                return this.target.sizeOfNoProofArray();
            // Also reached by negative kinds and by any kind from 29 up.
            default:
                return this.target.sizeOfImprintArray();
        }
    }
}
