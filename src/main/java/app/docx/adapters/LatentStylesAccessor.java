/*
 * Turns a position into either the existing latent style exception at that position (index 0) or a
 * newly inserted one there (any other index), so one Function type serves both reads and inserts.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTLatentStylesImpl;

public final class LatentStylesAccessor implements Function {
    // Selects which get/insert method the call dispatches to.
    public final int index;
    public final CTLatentStylesImpl target;

    public LatentStylesAccessor(CTLatentStylesImpl target, int index) {
        this.index = index;
        this.target = target;
    }


    @Override
    public final Object apply(Object position) {
        switch(this.index) {
            case 0:
                return this.target.getLsdExceptionArray((Integer)position);
            default:
                return this.target.insertNewLsdException((Integer)position);
        }
    }
}
