/*
 * Maps an index to a gd element of a geometry guide list. Code 0 returns the existing guide at
 * that index, and any other code inserts a new guide there and returns it.
 */
package app.drawing;

import java.util.function.Function;

import org.apache.xmlbeans.XmlObject;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGeomGuideListImpl;

public final class GeomGuideAccessor
    implements Function<Integer, XmlObject> {

    public final int operation;
    public final CTGeomGuideListImpl target;

    public GeomGuideAccessor(CTGeomGuideListImpl target, int i) {
        this.operation = i;
        this.target = target;
    }

    @Override
    public final XmlObject apply(Integer i) {
        // The code is final, so a given instance either always reads or always inserts.
        switch (operation) {
            case 0:
                return target.getGdArray(i.intValue());
            default:
                return target.insertNewGd(i.intValue());
        }
    }
}
