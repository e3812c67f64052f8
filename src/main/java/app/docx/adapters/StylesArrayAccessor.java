/*
 * Reads or inserts style definitions, by position, in a styles element; the index fixed at
 * construction selects the call and apply() unboxes its argument as the position.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStylesImpl;

public final class StylesArrayAccessor implements Function {
    public final CTStylesImpl target;
    // selects which array accessor is called
    public final int index;

    public StylesArrayAccessor(final CTStylesImpl target, final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.index) {
            case 0: {
                return (Object)this.target.getStyleArray((int)o);
            }
            // Any index other than 0 inserts a new style at the position and returns it.
            default: {
                return (Object)this.target.insertNewStyle((int)o);
            }
        }
    }
}
