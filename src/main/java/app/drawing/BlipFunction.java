package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;

/**
 * {@link Function} which invokes one of the indexed overloads of {@link CTBlipImpl} capable of retrieving an entry
 * of one of its arrays or inserting a new entry into such an array.
 * @see CTBlipImpl#getAlphaBiLevelArray(int)
 * @see CTBlipImpl#getAlphaCeilingArray(int)
 * @see CTBlipImpl#getAlphaFloorArray(int)
 * @see CTBlipImpl#getAlphaInvArray(int)
 * @see CTBlipImpl#getAlphaModArray(int)
 * @see CTBlipImpl#getAlphaModFixArray(int)
 * @see CTBlipImpl#getAlphaReplArray(int)
 * @see CTBlipImpl#getBiLevelArray(int)
 * @see CTBlipImpl#getClrChangeArray(int)
 * @see CTBlipImpl#getClrReplArray(int)
 * @see CTBlipImpl#getDuotoneArray(int)
 * @see CTBlipImpl#getFillOverlayArray(int)
 * @see CTBlipImpl#getGraysclArray(int)
 * @see CTBlipImpl#getHslArray(int)
 * @see CTBlipImpl#getLumArray(int)
 * @see CTBlipImpl#getTintArray(int)
 * @see CTBlipImpl#insertNewAlphaBiLevel(int)
 * @see CTBlipImpl#insertNewAlphaCeiling(int)
 * @see CTBlipImpl#insertNewAlphaFloor(int)
 * @see CTBlipImpl#insertNewAlphaInv(int)
 * @see CTBlipImpl#insertNewAlphaMod(int)
 * @see CTBlipImpl#insertNewAlphaRepl(int)
 * @see CTBlipImpl#insertNewBiLevel(int)
 * @see CTBlipImpl#insertNewClrChange(int)
 * @see CTBlipImpl#insertNewClrRepl(int)
 * @see CTBlipImpl#insertNewFillOverlay(int)
 * @see CTBlipImpl#insertNewGrayscl(int)
 * @see CTBlipImpl#insertNewHsl(int)
 * @see CTBlipImpl#insertNewLum(int)
 * @see CTBlipImpl#insertNewTint(int)
 */
public final class BlipFunction implements Function<Integer, Object> {

    /**
     * The index which determines the operation to perform on {@link #delegate}.
     */
    public final int index;

    /**
     * {@link CTBlipImpl} instance of which the operation is delegated to.
     */
    public final CTBlipImpl delegate;

    /**
     * Canonical constructor.
     * @param delegate {@link CTBlipImpl} instance of which the operation is delegated to.
     * @param index The index which determines the operation to perform on {@link #delegate}.
     */
    public BlipFunction(final CTBlipImpl delegate, final int index) {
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
        // ClrRepl reads at 0 but inserts at 9. From 1 to 21 the other pairs alternate read then
        // insert. AlphaModFix and duotone only read, so after 22 the pairing moves to 23/24, 25/26
        // and 27/28.
        return switch (index) {
            case 0  -> delegate.getClrReplArray(position);
            case 1  -> delegate.getBiLevelArray(position);
            case 2  -> delegate.insertNewBiLevel(position);
            case 3  -> delegate.getHslArray(position);
            case 4  -> delegate.insertNewHsl(position);
            case 5  -> delegate.getGraysclArray(position);
            case 6  -> delegate.insertNewGrayscl(position);
            case 7  -> delegate.getLumArray(position);
            case 8  -> delegate.insertNewLum(position);
            case 9  -> delegate.insertNewClrRepl(position);
            case 10 -> delegate.getAlphaBiLevelArray(position);
            case 11 -> delegate.insertNewAlphaBiLevel(position);
            case 12 -> delegate.getAlphaInvArray(position);
            case 13 -> delegate.insertNewAlphaInv(position);
            case 14 -> delegate.getAlphaFloorArray(position);
            case 15 -> delegate.insertNewAlphaFloor(position);
            case 16 -> delegate.getAlphaReplArray(position);
            case 17 -> delegate.insertNewAlphaRepl(position);
            case 18 -> delegate.getAlphaModArray(position);
            case 19 -> delegate.insertNewAlphaMod(position);
            case 20 -> delegate.getAlphaCeilingArray(position);
            case 21 -> delegate.insertNewAlphaCeiling(position);
            case 22 -> delegate.getAlphaModFixArray(position);
            case 23 -> delegate.getFillOverlayArray(position);
            case 24 -> delegate.insertNewFillOverlay(position);
            case 25 -> delegate.getClrChangeArray(position);
            case 26 -> delegate.insertNewClrChange(position);
            case 27 -> delegate.getTintArray(position);
            case 28 -> delegate.insertNewTint(position);
            // Any index outside 0 to 28, including negative ones, reads a duotone entry rather
            // than failing.
            default -> delegate.getDuotoneArray(position);
        };
    }

}
