package app.drawing;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDuotoneEffectImpl;

/**
 * {@link Supplier} which invokes one of the indexed overloads of the {@link CTDuotoneEffectImpl}
 * {@code sizeOfXXXArray} operations.
 * @see CTDuotoneEffectImpl#sizeOfHslClrArray()
 * @see CTDuotoneEffectImpl#sizeOfPrstClrArray()
 * @see CTDuotoneEffectImpl#sizeOfSchemeClrArray()
 * @see CTDuotoneEffectImpl#sizeOfScrgbClrArray()
 * @see CTDuotoneEffectImpl#sizeOfSrgbClrArray()
 * @see CTDuotoneEffectImpl#sizeOfSysClrArray()
 * @see DuotoneColorRemover
 */
public final class DuotoneColorSizeSupplier implements Supplier<Object> {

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
     * @param delegate The instance on which the {@code sizeOfXXXArray()} operations will be applied.
     * @param index The index which determines the operation to perform on {@link #delegate}.
     */
    public DuotoneColorSizeSupplier(final CTDuotoneEffectImpl delegate, final int index) {
        // Index and delegate are fixed at construction, so each instance always reports the same
        // array's size.
        this.index = index;
        this.delegate = delegate;
    }

    /**
     * The result is an int boxed as Integer because the supplier is typed to Object.
     */
    @Override
    public Object get() {
        // The order matches DuotoneColorRemover and DuotoneColorSetter: 0 sys, 1 scrgb, 2 prst, 3
        // srgb, 4 hsl, and the default scheme.
        return switch (index) {
            case 0  -> delegate.sizeOfSysClrArray();
            case 1  -> delegate.sizeOfScrgbClrArray();
            case 2  -> delegate.sizeOfPrstClrArray();
            case 3  -> delegate.sizeOfSrgbClrArray();
            case 4  -> delegate.sizeOfHslClrArray();
            default -> delegate.sizeOfSchemeClrArray();
        };
    }

}
