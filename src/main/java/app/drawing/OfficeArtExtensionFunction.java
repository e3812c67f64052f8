package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTOfficeArtExtensionListImpl;

/**
 * {@link Function} which invokes one of the indexed overloads of {@link CTOfficeArtExtensionListImpl} capable of
 * retrieving an entry of its array or inserting a new entry into such an array.
 * @see CTOfficeArtExtensionListImpl#getExtArray(int)
 * @see CTOfficeArtExtensionListImpl#insertNewExt(int)
 */
public final class OfficeArtExtensionFunction implements Function<Integer, Object> {

    /**
     * The index which determines the operation to perform on {@link #delegate}.
     */
    public final int index;

    /**
     * {@link CTOfficeArtExtensionListImpl} instance of which the operation is delegated to.
     */
    public final CTOfficeArtExtensionListImpl delegate;

    /**
     * Canonical constructor.
     * @param delegate {@link CTOfficeArtExtensionListImpl} instance of which the operation is delegated to.
     * @param index The index which determines the operation to perform on {@link #delegate}.
     */
    public OfficeArtExtensionFunction(final CTOfficeArtExtensionListImpl delegate, final int index) {
        // Only two operations exist, so index 0 reads and every other value inserts.
        this.index = index;
        this.delegate = delegate;
    }

    /**
     * A null position throws NullPointerException when it is unboxed to int.
     */
    @Override
    public Object apply(final Integer position) {
        // Any nonzero index, including negative ones, inserts a new extension entry rather than
        // reading one.
        return index == 0 ? delegate.getExtArray(position) : delegate.insertNewExt(position);
    }

}
