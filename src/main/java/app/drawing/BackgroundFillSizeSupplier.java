package app.drawing;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBackgroundFillStyleListImpl;

/**
 * {@link Supplier} which invokes one of the indexed overloads of the {@link CTBackgroundFillStyleListImpl}
 * {@code sizeOfXXXArray()} operations.
 * @see CTBackgroundFillStyleListImpl#sizeOfNoFillArray()
 * @see CTBackgroundFillStyleListImpl#sizeOfGradFillArray()
 * @see CTBackgroundFillStyleListImpl#sizeOfPattFillArray()
 * @see CTBackgroundFillStyleListImpl#sizeOfSolidFillArray()
 * @see CTBackgroundFillStyleListImpl#sizeOfBlipFillArray()
 * @see CTBackgroundFillStyleListImpl#sizeOfGrpFillArray()
 * @see BackgroundFillRemover
 */
public final class BackgroundFillSizeSupplier implements Supplier<Object> {

    /**
     * The index which determines the operation to perform on {@link #delegate}.
     */
    public final int index;

    /**
     * {@link CTBackgroundFillStyleListImpl} instance of which the operation is delegated to.
     */
    public final CTBackgroundFillStyleListImpl delegate;

    /**
     * Canonical constructor.
     * @param delegate {@link CTBackgroundFillStyleListImpl} instance of which the operation is delegated to.
     * @param index The index which determines the operation to perform on {@link #delegate}.
     */
    public BackgroundFillSizeSupplier(final CTBackgroundFillStyleListImpl delegate, final int index) {
        // This numbering matches BackgroundFillRemover, so one index names the same fill kind in
        // both.
        this.index = index;
        this.delegate = delegate;
    }

    /**
     * The result is an int boxed as Integer because the supplier is typed to Object.
     */
    @Override
    public Object get() {
        return switch (index) {
            case 0  -> delegate.sizeOfNoFillArray();
            case 1  -> delegate.sizeOfGradFillArray();
            case 2  -> delegate.sizeOfPattFillArray();
            case 3  -> delegate.sizeOfSolidFillArray();
            case 4  -> delegate.sizeOfBlipFillArray();
            // Any index outside 0 to 4 reports the group fill size.
            default -> delegate.sizeOfGrpFillArray();
        };
    }

}
