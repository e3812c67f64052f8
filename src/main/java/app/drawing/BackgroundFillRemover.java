package app.drawing;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBackgroundFillStyleListImpl;

/**
 * {@link Consumer} which invokes one of the indexed overloads of {@link CTBackgroundFillStyleListImpl} capable of
 * removing an entry from its arrays.
 * @see CTBackgroundFillStyleListImpl#removeNoFill(int)
 * @see CTBackgroundFillStyleListImpl#removeGradFill(int)
 * @see CTBackgroundFillStyleListImpl#removePattFill(int)
 * @see CTBackgroundFillStyleListImpl#removeSolidFill(int)
 * @see CTBackgroundFillStyleListImpl#removeBlipFill(int)
 * @see CTBackgroundFillStyleListImpl#removeGrpFill(int)
 * @see BackgroundFillSizeSupplier
 */
public final class BackgroundFillRemover implements Consumer<Integer> {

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
    public BackgroundFillRemover(final CTBackgroundFillStyleListImpl delegate, final int index) {
        // This numbering matches BackgroundFillSizeSupplier, so one index names the same fill kind
        // in both.
        this.index = index;
        this.delegate = delegate;
    }

    /**
     * A null position throws NullPointerException when it is unboxed to int.
     */
    @Override
    public void accept(final Integer position) {
        switch (index) {
            case 0 -> delegate.removeNoFill(position);
            case 1 -> delegate.removeGradFill(position);
            case 2 -> delegate.removePattFill(position);
            case 3 -> delegate.removeSolidFill(position);
            case 4 -> delegate.removeBlipFill(position);
            // Any index outside 0 to 4 removes a group fill.
            default -> delegate.removeGrpFill(position);
        }
    }

}
