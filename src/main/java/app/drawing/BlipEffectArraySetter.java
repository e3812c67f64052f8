/*
 * Adapts an indexed setter of a blip element to a raw BiConsumer. A caller passes an Integer index
 * and a new effect, and accept replaces either an alpha-modulate-fixed entry or a duotone entry at
 * that index.
 */
package app.drawing;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTAlphaModulateFixedEffect;
import org.openxmlformats.schemas.drawingml.x2006.main.CTDuotoneEffect;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;

public final class BlipEffectArraySetter implements BiConsumer {
    public final int id;
    public final CTBlipImpl blip;

    public BlipEffectArraySetter(CTBlipImpl impl, int i) {
        id = i;
        blip = impl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // Id 0 selects the alpha-modulate-fixed list, and every other id, negative ones included,
        // goes to duotone.
        switch (id) {
            case 0:
                this.blip.setAlphaModFixArray(((Integer) obj).intValue(), (CTAlphaModulateFixedEffect) obj2);
                return;
            default:
                this.blip.setDuotoneArray(((Integer) obj).intValue(), (CTDuotoneEffect) obj2);
                return;
        }
    }
}
