package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDuotoneEffectImpl;

/**
 * {@link Function} which invokes one of the indexed overloads of {@link CTDuotoneEffectImpl} capable of retrieving an
 * entry of one of its arrays or inserting a new entry into such an array.
 * @see CTDuotoneEffectImpl#getHslClrArray(int)
 * @see CTDuotoneEffectImpl#getPrstClrArray(int)
 * @see CTDuotoneEffectImpl#getSchemeClrArray(int)
 * @see CTDuotoneEffectImpl#getScrgbClrArray(int)
 * @see CTDuotoneEffectImpl#getSrgbClrArray(int)
 * @see CTDuotoneEffectImpl#getSysClrArray(int)
 * @see CTDuotoneEffectImpl#insertNewHslClr(int)
 * @see CTDuotoneEffectImpl#insertNewPrstClr(int)
 * @see CTDuotoneEffectImpl#insertNewSchemeClr(int)
 * @see CTDuotoneEffectImpl#insertNewScrgbClr(int)
 * @see CTDuotoneEffectImpl#insertNewSrgbClr(int)
 * @see CTDuotoneEffectImpl#insertNewSysClr(int)
 * @see DuotoneColorSetter
 * @see DuotoneColorRemover
 * @see DuotoneColorSizeSupplier
 */
public final class DuotoneColorFunction implements Function<Integer, Object> {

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
    public DuotoneColorFunction(final CTDuotoneEffectImpl delegate, final int index) {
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
        // Even indexes from 2 to 8 insert and odd ones read, but 0 reads hsl and 9 inserts hsl, so
        // adjacency does not always mean the same array.
        return switch (index) {
            case 0  -> delegate.getHslClrArray(position);
            case 1  -> delegate.getSysClrArray(position);
            case 2  -> delegate.insertNewSysClr(position);
            case 3  -> delegate.getScrgbClrArray(position);
            case 4  -> delegate.insertNewScrgbClr(position);
            case 5  -> delegate.getPrstClrArray(position);
            case 6  -> delegate.insertNewPrstClr(position);
            case 7  -> delegate.getSrgbClrArray(position);
            case 8  -> delegate.insertNewSrgbClr(position);
            case 9  -> delegate.insertNewHslClr(position);
            case 10 -> delegate.getSchemeClrArray(position);
            // Any index outside 0 to 10, including negative ones, inserts a scheme color rather
            // than failing.
            default -> delegate.insertNewSchemeClr(position);
        };
    }

}
