/*
 * Maps an index to a gs element of a gradient stop list. Code 0 fetches the stop already at that
 * index. Any other code inserts a new stop at that index and returns it.
 */
package app.drawing;

import java.util.function.Function;

import org.apache.xmlbeans.XmlObject;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGradientStopListImpl;

public final class GradientStopAccessor
    implements Function<Integer, XmlObject> {

    public final int operation;
    public final CTGradientStopListImpl target;

    public GradientStopAccessor(CTGradientStopListImpl target, int i) {
        this.operation = i;
        this.target = target;
    }

    @Override
    public final XmlObject apply(Integer i) {
        // A null index throws NullPointerException when it is unboxed.
        switch (operation) {
            case 0:
                return target.getGsArray(i.intValue());
            default:
                return target.insertNewGs(i.intValue());
        }
    }
}
