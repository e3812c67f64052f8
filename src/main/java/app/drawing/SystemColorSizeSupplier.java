package app.drawing;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;

/**
 * {@link Supplier} which invokes one of the indexed overloads of the {@link CTSystemColorImpl}
 * {@code sizeOfXXXArray} operations.
 * @see CTSystemColorImpl#sizeOfAlphaArray()
 * @see CTSystemColorImpl#sizeOfAlphaModArray()
 * @see CTSystemColorImpl#sizeOfAlphaOffArray()
 * @see CTSystemColorImpl#sizeOfBlueArray()
 * @see CTSystemColorImpl#sizeOfBlueModArray()
 * @see CTSystemColorImpl#sizeOfBlueOffArray()
 * @see CTSystemColorImpl#sizeOfCompArray()
 * @see CTSystemColorImpl#sizeOfGammaArray()
 * @see CTSystemColorImpl#sizeOfGrayArray()
 * @see CTSystemColorImpl#sizeOfGreenArray()
 * @see CTSystemColorImpl#sizeOfGreenModArray()
 * @see CTSystemColorImpl#sizeOfGreenOffArray()
 * @see CTSystemColorImpl#sizeOfHueArray()
 * @see CTSystemColorImpl#sizeOfHueModArray()
 * @see CTSystemColorImpl#sizeOfHueOffArray()
 * @see CTSystemColorImpl#sizeOfInvArray()
 * @see CTSystemColorImpl#sizeOfInvGammaArray()
 * @see CTSystemColorImpl#sizeOfLumArray()
 * @see CTSystemColorImpl#sizeOfLumModArray()
 * @see CTSystemColorImpl#sizeOfLumOffArray()
 * @see CTSystemColorImpl#sizeOfRedArray()
 * @see CTSystemColorImpl#sizeOfRedModArray()
 * @see CTSystemColorImpl#sizeOfRedOffArray()
 * @see CTSystemColorImpl#sizeOfSatArray()
 * @see CTSystemColorImpl#sizeOfSatModArray()
 * @see CTSystemColorImpl#sizeOfSatOffArray()
 * @see CTSystemColorImpl#sizeOfShadeArray()
 * @see CTSystemColorImpl#sizeOfTintArray()
 * @see SystemColorRemover
 */
public final class SystemColorSizeSupplier implements Supplier<Object> {

    /**
     * The index which determines the operation to perform on {@link #delegate}.
     */
    public final int index;

    /**
     * {@link CTSystemColorImpl} instance of which the operation is delegated to.
     */
    public final CTSystemColorImpl delegate;

    /**
     * Canonical constructor.
     * @param delegate {@link CTSystemColorImpl} instance of which the operation is delegated to.
     * @param index The index which determines the operation to perform on {@link #delegate}.
     */
    public SystemColorSizeSupplier(final CTSystemColorImpl delegate, final int index) {
        // Index and delegate are fixed at construction, so each instance always reports the same
        // array's size.
        this.index = index;
        this.delegate = delegate;
    }

    /**
     * The result is an int boxed as Integer because the supplier is typed to Object. Callers must
     * cast it back.
     */
    @Override
    public Object get() {
        // This numbering must match the remover that is paired with the same index for the same
        // array. Indexes 14, 16, 25 and the default differ from SystemColorRemover.
        return switch (index) {
            case 0  -> delegate.sizeOfHueArray();
            case 1  -> delegate.sizeOfSatModArray();
            case 2  -> delegate.sizeOfBlueArray();
            case 3  -> delegate.sizeOfSatArray();
            case 4  -> delegate.sizeOfLumArray();
            case 5  -> delegate.sizeOfLumOffArray();
            case 6  -> delegate.sizeOfGrayArray();
            case 7  -> delegate.sizeOfAlphaArray();
            case 8  -> delegate.sizeOfBlueModArray();
            case 9  -> delegate.sizeOfGreenModArray();
            case 10 -> delegate.sizeOfTintArray();
            case 11 -> delegate.sizeOfGammaArray();
            case 12 -> delegate.sizeOfShadeArray();
            case 13 -> delegate.sizeOfRedOffArray();
            case 14 -> delegate.sizeOfInvGammaArray();
            // HueMod is index 15 here but 16 in SystemColorRemover.
            case 15 -> delegate.sizeOfHueModArray();
            case 16 -> delegate.sizeOfCompArray();
            case 17 -> delegate.sizeOfBlueOffArray();
            case 18 -> delegate.sizeOfAlphaModArray();
            case 19 -> delegate.sizeOfRedModArray();
            case 20 -> delegate.sizeOfRedArray();
            case 21 -> delegate.sizeOfInvArray();
            case 22 -> delegate.sizeOfAlphaOffArray();
            case 23 -> delegate.sizeOfSatOffArray();
            case 24 -> delegate.sizeOfLumModArray();
            // Green is index 25 here, while SystemColorRemover's 25 removes hueOff.
            case 25 -> delegate.sizeOfGreenArray();
            case 26 -> delegate.sizeOfGreenOffArray();
            // Every index outside 0 to 26, including negative ones, reports the hueOff size.
            default -> delegate.sizeOfHueOffArray();
        };
    }

}
