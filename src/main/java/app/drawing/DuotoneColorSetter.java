package app.drawing;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTHslColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPresetColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSRgbColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTScRgbColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSchemeColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSystemColor;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDuotoneEffectImpl;

/**
 * {@link BiConsumer} which invokes one of the indexed overloads of {@link CTDuotoneEffectImpl} capable of setting
 * colors into the corresponding array.
 * @see CTDuotoneEffectImpl#setSysClrArray(int, CTSystemColor)
 * @see CTDuotoneEffectImpl#setHslClrArray(int, CTHslColor)
 * @see CTDuotoneEffectImpl#setPrstClrArray(int, CTPresetColor)
 * @see CTDuotoneEffectImpl#setSchemeClrArray(int, CTSchemeColor)
 * @see CTDuotoneEffectImpl#setScrgbClrArray(int, CTScRgbColor)
 * @see CTDuotoneEffectImpl#setSrgbClrArray(int, CTSRgbColor)
 * @see DuotoneColorFunction
 */
public final class DuotoneColorSetter implements BiConsumer<Integer, Object> {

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
     * @param delegate The instance on which the {@code setXXXArray(int,CTXXX)} operations will be applied.
     * @param index The index which determines the operation to perform on {@link #delegate}.
     */
    public DuotoneColorSetter(final CTDuotoneEffectImpl delegate, final int index) {
        // The numbering of this setter is its own and differs from BackgroundFill-style or
        // DuotoneColorFunction indexes.
        this.index = index;
        this.delegate = delegate;
    }

    /**
     * The value is cast to the type that the index selects. A value of another type throws
     * ClassCastException before the delegate is touched.
     */
    @Override
    public void accept(final Integer position, final Object color) {
        switch (index) {
            // Index 0 sets a system color here, while DuotoneColorFunction's 0 reads an hsl color.
            case 0 -> delegate.setSysClrArray(position, (CTSystemColor) color);
            case 1 -> delegate.setScrgbClrArray(position, (CTScRgbColor) color);
            case 2 -> delegate.setHslClrArray(position, (CTHslColor) color);
            case 3 -> delegate.setPrstClrArray(position, (CTPresetColor) color);
            case 4 -> delegate.setSrgbClrArray(position, (CTSRgbColor) color);
            // Any index outside 0 to 4 is treated as a scheme color, so the value must be a
            // CTSchemeColor.
            default -> delegate.setSchemeClrArray(position, (CTSchemeColor) color);
        }
    }

}
