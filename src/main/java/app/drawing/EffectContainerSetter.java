package app.drawing;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTAlphaModulateFixedEffect;
import org.openxmlformats.schemas.drawingml.x2006.main.CTDuotoneEffect;
import org.openxmlformats.schemas.drawingml.x2006.main.CTEffectContainer;
import org.openxmlformats.schemas.drawingml.x2006.main.CTOuterShadowEffect;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

/**
 * {@link BiConsumer} which invokes one of the indexed overloads of {@link CTEffectContainerImpl} capable of setting
 * new values into the corresponding arrays.
 * @see CTEffectContainerImpl#setContArray(int, CTEffectContainer)
 * @see CTEffectContainerImpl#setAlphaModFixArray(int, CTAlphaModulateFixedEffect)
 * @see CTEffectContainerImpl#setDuotoneArray(int, CTDuotoneEffect)
 * @see CTEffectContainerImpl#setOuterShdwArray(int, CTOuterShadowEffect)
 */
public final class EffectContainerSetter implements BiConsumer<Integer, Object> {

    /**
     * The index which determines the operation to perform on {@link #delegate}.
     */
    public final int index;

    /**
     * {@link CTEffectContainerImpl} instance of which the operation is delegated to.
     */
    public final CTEffectContainerImpl delegate;

    /**
     * Canonical constructor.
     * @param delegate {@link CTEffectContainerImpl} instance of which the operation is delegated to.
     * @param index The index which determines the operation to perform on {@link #delegate}.
     */
    public EffectContainerSetter(final CTEffectContainerImpl delegate, final int index) {
        // Index and delegate are fixed at construction, so each instance always writes to the same
        // array.
        this.index = index;
        this.delegate = delegate;
    }

    /**
     * A null position throws NullPointerException on unboxing, and an effect of the wrong type
     * throws ClassCastException from the cast.
     */
    @Override
    public void accept(final Integer position, final Object effect) {
        switch (index) {
            case 0  -> delegate.setContArray(position, (CTEffectContainer) effect);
            case 1  -> delegate.setDuotoneArray(position, (CTDuotoneEffect) effect);
            case 2  -> delegate.setAlphaModFixArray(position, (CTAlphaModulateFixedEffect) effect);
            // Any index other than 0, 1 or 2, including negative ones, is treated as an outer
            // shadow, so the effect must be a CTOuterShadowEffect.
            default -> delegate.setOuterShdwArray(position, (CTOuterShadowEffect) effect);
        }
    }

}
