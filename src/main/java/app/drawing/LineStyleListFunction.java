package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTLineStyleListImpl;

/**
 * {@link Function} which invokes one of the indexed overloads of {@link CTLineStyleListImpl} capable of retrieving
 * an entry of its array or inserting a new entry into such an array.
 * @see CTLineStyleListImpl#getLnArray(int)
 * @see CTLineStyleListImpl#insertNewLn(int)
 */
public final class LineStyleListFunction implements Function<Integer, Object> {

    /**
     * The index which determines the operation to perform on {@link #delegate}.
     */
    public final int index;

    /**
     * {@link CTLineStyleListImpl} instance of which the operation is delegated to.
     */
    public final CTLineStyleListImpl delegate;

    /**
     * Canonical constructor.
     * @param delegate {@link CTLineStyleListImpl} instance of which the operation is delegated to.
     * @param index The index which determines the operation to perform on {@link #delegate}.
     */
    public LineStyleListFunction(final CTLineStyleListImpl delegate, final int index) {
        // Only two operations exist, so index 0 reads and every other value inserts.
        this.index = index;
        this.delegate = delegate;
    }

    /**
     * A null position throws NullPointerException when it is unboxed to int.
     */
    @Override
    public Object apply(final Integer position) {
        // Any nonzero index, including negative ones, inserts a new line entry rather than reading
        // one.
        return index == 0 ? delegate.getLnArray(position) : delegate.insertNewLn(position);
    }

}
