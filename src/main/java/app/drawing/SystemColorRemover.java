package app.drawing;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;

/**
 * {@link Consumer} which invokes one of the indexed removal overloads on the delegate {@link CTSystemColorImpl}.
 * @see CTSystemColorImpl#removeAlpha(int)
 * @see CTSystemColorImpl#removeAlphaMod(int)
 * @see CTSystemColorImpl#removeAlphaOff(int)
 * @see CTSystemColorImpl#removeBlue(int)
 * @see CTSystemColorImpl#removeBlueMod(int)
 * @see CTSystemColorImpl#removeBlueOff(int)
 * @see CTSystemColorImpl#removeComp(int)
 * @see CTSystemColorImpl#removeGamma(int)
 * @see CTSystemColorImpl#removeGray(int)
 * @see CTSystemColorImpl#removeGreen(int)
 * @see CTSystemColorImpl#removeGreenMod(int)
 * @see CTSystemColorImpl#removeGreenOff(int)
 * @see CTSystemColorImpl#removeHue(int)
 * @see CTSystemColorImpl#removeHueMod(int)
 * @see CTSystemColorImpl#removeHueOff(int)
 * @see CTSystemColorImpl#removeInv(int)
 * @see CTSystemColorImpl#removeInvGamma(int)
 * @see CTSystemColorImpl#removeLum(int)
 * @see CTSystemColorImpl#removeLumMod(int)
 * @see CTSystemColorImpl#removeLumOff(int)
 * @see CTSystemColorImpl#removeRed(int)
 * @see CTSystemColorImpl#removeRedMod(int)
 * @see CTSystemColorImpl#removeRedOff(int)
 * @see CTSystemColorImpl#removeSat(int)
 * @see CTSystemColorImpl#removeSatMod(int)
 * @see CTSystemColorImpl#removeSatOff(int)
 * @see CTSystemColorImpl#removeShade(int)
 * @see CTSystemColorImpl#removeTint(int)
 * @see SystemColorSizeSupplier
 */
public final class SystemColorRemover implements Consumer<Integer> {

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
    public SystemColorRemover(final CTSystemColorImpl delegate, final int index) {
        // The numbering here is specific to this class; callers must use the numbering of the
        // class they construct.
        this.index = index;
        this.delegate = delegate;
    }

    /**
     * A null position throws NullPointerException when it is unboxed to int.
     */
    @Override
    public void accept(final Integer position) {
        // Indexes 0 to 26 each select one removal. The same number may select a different array in
        // SystemColorSizeSupplier, for example 14 removes comp while the size supplier's 14 counts
        // invGamma.
        switch (index) {
            case 0 -> delegate.removeHue(position);
            case 1 -> delegate.removeSatMod(position);
            case 2 -> delegate.removeBlue(position);
            case 3 -> delegate.removeSat(position);
            case 4 -> delegate.removeLum(position);
            case 5 -> delegate.removeLumOff(position);
            case 6 -> delegate.removeGray(position);
            case 7 -> delegate.removeAlpha(position);
            case 8 -> delegate.removeBlueMod(position);
            case 9 -> delegate.removeGreenMod(position);
            case 10 -> delegate.removeTint(position);
            case 11 -> delegate.removeGamma(position);
            case 12 -> delegate.removeShade(position);
            case 13 -> delegate.removeRedOff(position);
            // Comp is index 14 here but 16 in the size supplier.
            case 14 -> delegate.removeComp(position);
            case 15 -> delegate.removeInvGamma(position);
            case 16 -> delegate.removeHueMod(position);
            case 17 -> delegate.removeBlueOff(position);
            case 18 -> delegate.removeAlphaMod(position);
            case 19 -> delegate.removeRedMod(position);
            case 20 -> delegate.removeRed(position);
            case 21 -> delegate.removeInv(position);
            case 22 -> delegate.removeAlphaOff(position);
            case 23 -> delegate.removeSatOff(position);
            case 24 -> delegate.removeLumMod(position);
            // HueOff is index 25 here, while the size supplier uses 25 for green and reaches
            // hueOff only through its default.
            case 25 -> delegate.removeHueOff(position);
            case 26 -> delegate.removeGreen(position);
            // Every index outside 0 to 26, including negative ones, removes greenOff.
            default -> delegate.removeGreenOff(position);
        }
    }

}
