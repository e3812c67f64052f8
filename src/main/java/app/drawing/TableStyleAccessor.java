/*
 * Maps an index to a tblStyle element of a table style list. Code 0 returns the style already at
 * that index. Any other code inserts a new style element at that index, moving later styles up
 * one, and returns it.
 */
package app.drawing;

import java.util.function.Function;

import org.apache.xmlbeans.XmlObject;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableStyleListImpl;

public final class TableStyleAccessor
    implements Function<Integer, XmlObject> {

    public final int operation;
    public final CTTableStyleListImpl target;

    public TableStyleAccessor(CTTableStyleListImpl target, int i) {
        this.operation = i;
        this.target = target;
    }

    @Override
    public final XmlObject apply(Integer i) {
        // A null index throws NullPointerException when unboxed.
        switch (operation) {
            case 0:
                return target.getTblStyleArray(i.intValue());
            default:
                return target.insertNewTblStyle(i.intValue());
        }
    }
}
