package app.drawing;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDuotoneEffectImpl;

/**
 * {@link Consumer} which invokes one of the indexed overloads of {@link CTDuotoneEffectImpl} capable of removing an
 * entry from its arrays.
 * @see CTDuotoneEffectImpl#removeSysClr(int)
 * @see CTDuotoneEffectImpl#removeScrgbClr(int)
 * @see CTDuotoneEffectImpl#removePrstClr(int)
 * @see CTDuotoneEffectImpl#removeSrgbClr(int)
 * @see CTDuotoneEffectImpl#removeHslClr(int)
 * @see CTDuotoneEffectImpl#removeSchemeClr(int)
 * @see DuotoneColorSizeSupplier
 */
public final class DuotoneColorRemover implements Consumer<Integer> {

    /**
     * The index which determines the operation to perform on {@link #delegate}.
     */
    public final int index;

    /**
     * {@link CTDuotoneEffectImpl} instance of which the operation is delegated to.
     */
    public final CTDuotoneEffectImpl delegate;

    /**
     * Canonical constructor.
     * @param delegate {@link CTDuotoneEffectImpl} instance of which the operation is delegated to.
     * @param index The index which determines the operation to perform on {@link #delegate}.
     */
    public DuotoneColorRemover(final CTDuotoneEffectImpl delegate, final int index) {
        // This numbering matches DuotoneColorSizeSupplier and DuotoneColorSetter, so one index
        // names the same color kind across all three.
        this.index = index;
        this.delegate = delegate;
    }

    /**
     * A null position throws NullPointerException when it is unboxed to int.
     */
    @Override
    public void accept(final Integer position) {
        switch (index) {
            case 0 -> delegate.removeSysClr(position);
            case 1 -> delegate.removeScrgbClr(position);
            case 2 -> delegate.removePrstClr(position);
            case 3 -> delegate.removeSrgbClr(position);
            case 4 -> delegate.removeHslClr(position);
            // Any index outside 0 to 4 removes a scheme color.
            default -> delegate.removeSchemeClr(position);
        }
    }

}
