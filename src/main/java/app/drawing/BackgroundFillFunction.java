package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBackgroundFillStyleListImpl;

/**
 * {@link Function} which invokes one of the indexed overloads of {@link CTBackgroundFillStyleListImpl} capable of
 * retrieving an entry of one of its arrays or inserting a new entry into such an array.
 * @see CTBackgroundFillStyleListImpl#getBlipFillArray(int)
 * @see CTBackgroundFillStyleListImpl#getGradFillArray(int)
 * @see CTBackgroundFillStyleListImpl#getGrpFillArray(int)
 * @see CTBackgroundFillStyleListImpl#getNoFillArray(int)
 * @see CTBackgroundFillStyleListImpl#getPattFillArray(int)
 * @see CTBackgroundFillStyleListImpl#getSolidFillArray(int)
 * @see CTBackgroundFillStyleListImpl#insertNewBlipFill(int)
 * @see CTBackgroundFillStyleListImpl#insertNewGradFill(int)
 * @see CTBackgroundFillStyleListImpl#insertNewGrpFill(int)
 * @see CTBackgroundFillStyleListImpl#insertNewNoFill(int)
 * @see CTBackgroundFillStyleListImpl#insertNewPattFill(int)
 * @see CTBackgroundFillStyleListImpl#insertNewSolidFill(int)
 * @see BackgroundFillSetter
 * @see BackgroundFillRemover
 * @see BackgroundFillSizeSupplier
 */
public final class BackgroundFillFunction implements Function<Integer, Object> {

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
    public BackgroundFillFunction(final CTBackgroundFillStyleListImpl delegate, final int index) {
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
        // Most read and insert pairs sit at odd and even neighbours (1/2 noFill, 3/4 gradFill),
        // but blipFill reads at 0 and inserts at 9.
        return switch (index) {
            case 0  -> delegate.getBlipFillArray(position);
            case 1  -> delegate.getNoFillArray(position);
            case 2  -> delegate.insertNewNoFill(position);
            case 3  -> delegate.getGradFillArray(position);
            case 4  -> delegate.insertNewGradFill(position);
            case 5  -> delegate.getPattFillArray(position);
            case 6  -> delegate.insertNewPattFill(position);
            case 7  -> delegate.getSolidFillArray(position);
            case 8  -> delegate.insertNewSolidFill(position);
            case 9  -> delegate.insertNewBlipFill(position);
            case 10 -> delegate.getGrpFillArray(position);
            // Any index outside 0 to 10, including negative ones, inserts a grpFill rather than
            // failing.
            default -> delegate.insertNewGrpFill(position);
        };
    }

}
