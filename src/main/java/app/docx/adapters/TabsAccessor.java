/*
 * Reads or inserts tab stop definitions, by position, in a tabs element; the index fixed at
 * construction picks the call and apply() unboxes its argument.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTabsImpl;

public final class TabsAccessor implements Function {
    public final CTTabsImpl target;
    // selects which array accessor is called
    public final int index;

    public TabsAccessor(final CTTabsImpl target, final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.index) {
            case 0: {
                return (Object)this.target.getTabArray((int)o);
            }
            // Any index other than 0 inserts a new tab stop at the position and returns it.
            default: {
                return (Object)this.target.insertNewTab((int)o);
            }
        }
    }
}
