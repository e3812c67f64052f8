package app.drawing;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTBlipFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGradientFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGroupFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTNoFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPatternFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSolidColorFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBackgroundFillStyleListImpl;

/**
 * {@link BiConsumer} which invokes one of the indexed overloads of {@link CTBackgroundFillStyleListImpl} capable of
 * setting fill styles into the corresponding array.
 * @see CTBackgroundFillStyleListImpl#setNoFillArray(int, CTNoFillProperties)
 * @see CTBackgroundFillStyleListImpl#setGradFillArray(int, CTGradientFillProperties)
 * @see CTBackgroundFillStyleListImpl#setBlipFillArray(int, CTBlipFillProperties)
 * @see CTBackgroundFillStyleListImpl#setPattFillArray(int, CTPatternFillProperties)
 * @see CTBackgroundFillStyleListImpl#setSolidFillArray(int, CTSolidColorFillProperties)
 * @see CTBackgroundFillStyleListImpl#setGrpFillArray(int, CTGroupFillProperties)
 * @see BackgroundFillFunction
 */
public final class BackgroundFillSetter implements BiConsumer<Integer, Object> {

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
     * @param delegate The instance on which the {@code setXXXArray(int,CTXXX)} operations will be applied.
     * @param index The index which determines the operation to perform on {@link #delegate}.
     */
    public BackgroundFillSetter(final CTBackgroundFillStyleListImpl delegate, final int index) {
        // The numbering here is independent of BackgroundFillFunction; for example 0 is noFill
        // here but blipFill there.
        this.index = index;
        this.delegate = delegate;
    }

    /**
     * A null position throws NullPointerException on unboxing, and a fill of the wrong type throws
     * ClassCastException from the cast.
     */
    @Override
    public void accept(final Integer position, final Object fillStyle) {
        switch (index) {
            case 0 -> delegate.setNoFillArray(position, (CTNoFillProperties) fillStyle);
            case 1 -> delegate.setGradFillArray(position, (CTGradientFillProperties) fillStyle);
            case 2 -> delegate.setBlipFillArray(position, (CTBlipFillProperties) fillStyle);
            case 3 -> delegate.setPattFillArray(position, (CTPatternFillProperties) fillStyle);
            case 4 -> delegate.setSolidFillArray(position, (CTSolidColorFillProperties) fillStyle);
            // Any index outside 0 to 4, including negative ones, is treated as a group fill, so
            // the value must be a CTGroupFillProperties.
            default -> delegate.setGrpFillArray(position, (CTGroupFillProperties) fillStyle);
        }
    }

}
