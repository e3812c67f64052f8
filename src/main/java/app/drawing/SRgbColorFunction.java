package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;

/**
 * {@link Function} which invokes one of the indexed overloads of {@link CTSRgbColorImpl} capable of retrieving an
 * entry of one of its arrays or inserting a new entry into such an array.
 * @see CTSRgbColorImpl#getAlphaArray(int)
 * @see CTSRgbColorImpl#getAlphaOffArray(int)
 * @see CTSRgbColorImpl#getCompArray(int)
 * @see CTSRgbColorImpl#getGreenModArray(int)
 * @see CTSRgbColorImpl#getHueArray(int)
 * @see CTSRgbColorImpl#getHueOffArray(int)
 * @see CTSRgbColorImpl#getLumArray(int)
 * @see CTSRgbColorImpl#getRedModArray(int)
 * @see CTSRgbColorImpl#getRedOffArray(int)
 * @see CTSRgbColorImpl#getSatArray(int)
 * @see CTSRgbColorImpl#getSatOffArray(int)
 * @see CTSRgbColorImpl#getShadeArray(int)
 * @see CTSRgbColorImpl#getTintArray(int)
 * @see CTSRgbColorImpl#insertNewAlpha(int)
 * @see CTSRgbColorImpl#insertNewAlphaOff(int)
 * @see CTSRgbColorImpl#insertNewComp(int)
 * @see CTSRgbColorImpl#insertNewGreenMod(int)
 * @see CTSRgbColorImpl#insertNewHue(int)
 * @see CTSRgbColorImpl#insertNewHueOff(int)
 * @see CTSRgbColorImpl#insertNewLum(int)
 * @see CTSRgbColorImpl#insertNewRedMod(int)
 * @see CTSRgbColorImpl#insertNewRedOff(int)
 * @see CTSRgbColorImpl#insertNewSat(int)
 * @see CTSRgbColorImpl#insertNewSatOff(int)
 * @see CTSRgbColorImpl#insertNewShade(int)
 * @see CTSRgbColorImpl#insertNewTint(int)
 */
public final class SRgbColorFunction implements Function<Integer, Object> {

    /**
     * The index which determines the operation to perform on {@link #delegate}.
     */
    public final int index;

    /**
     * {@link CTSRgbColorImpl} instance of which the operation is delegated to.
     */
    public final CTSRgbColorImpl delegate;

    /**
     * Canonical constructor.
     * @param delegate {@link CTSRgbColorImpl} instance of which the operation is delegated to.
     * @param index The index which determines the operation to perform on {@link #delegate}.
     */
    public SRgbColorFunction(final CTSRgbColorImpl delegate, final int index) {
        // Index and delegate are fixed at construction, so each instance always performs the same
        // single operation.
        this.index = index;
        this.delegate = delegate;
    }

    /**
     * A null position throws NullPointerException when it is unboxed to int.
     */
    @Override
    public Object apply(final Integer position) {
        // Most arrays read at an even index and insert at the next odd one. Comp breaks the
        // pattern: it reads at 8 and inserts at 17, which shifts hue through alphaOff to read at
        // odd indexes.
        return switch (index) {
            case 0  -> delegate.getHueOffArray(position);
            case 1  -> delegate.insertNewHueOff(position);
            case 2  -> delegate.getGreenModArray(position);
            case 3  -> delegate.insertNewGreenMod(position);
            case 4  -> delegate.getSatArray(position);
            case 5  -> delegate.insertNewSat(position);
            case 6  -> delegate.getLumArray(position);
            case 7  -> delegate.insertNewLum(position);
            case 8  -> delegate.getCompArray(position);
            case 9  -> delegate.getHueArray(position);
            case 10 -> delegate.insertNewHue(position);
            case 11 -> delegate.getAlphaArray(position);
            case 12 -> delegate.insertNewAlpha(position);
            case 13 -> delegate.getTintArray(position);
            case 14 -> delegate.insertNewTint(position);
            case 15 -> delegate.getAlphaOffArray(position);
            case 16 -> delegate.insertNewAlphaOff(position);
            case 17 -> delegate.insertNewComp(position);
            case 18 -> delegate.getShadeArray(position);
            case 19 -> delegate.insertNewShade(position);
            case 20 -> delegate.getRedModArray(position);
            case 21 -> delegate.insertNewRedMod(position);
            case 22 -> delegate.getSatOffArray(position);
            case 23 -> delegate.insertNewSatOff(position);
            case 24 -> delegate.getRedOffArray(position);
            // Any index outside 0 to 24, including negative ones, inserts a redOff entry.
            default -> delegate.insertNewRedOff(position);
        };
    }

}
