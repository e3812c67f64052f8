/*
 * Exposes a text tab-stop list as a raw Function from an Integer index to a tab entry. Code 0
 * reads the existing tab at that index, and any other code inserts a new tab there and returns it.
 */
package app.drawing;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextTabStopListImpl;

public final class TextTabStopListAccessor implements Function {
    public final int id;
    public final CTTextTabStopListImpl tabStopList;

    public TextTabStopListAccessor(CTTextTabStopListImpl impl, int i) {
        id = i;
        tabStopList = impl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (id) {
            case 0:
                return this.tabStopList.getTabArray(((Integer) obj).intValue());
            default:
                return this.tabStopList.insertNewTab(((Integer) obj).intValue());
        }
    }
}
