/*
 * Maps an index to a font element of a font collection. Code 0 returns the font already at that
 * index. Any other code inserts a new font element at that index and returns it, which moves every
 * later font up one position.
 */
package app.drawing;

import java.util.function.Function;

import org.apache.xmlbeans.XmlObject;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFontCollectionImpl;

public final class FontCollectionAccessor
    implements Function<Integer, XmlObject> {

    public final int operation;
    public final CTFontCollectionImpl target;

    public FontCollectionAccessor(CTFontCollectionImpl target, int i) {
    	this.operation = i;
    	this.target = target;
    }

    @Override
    public final XmlObject apply(Integer i) {
    	switch (operation) {
    		case 0:
    			return target.getFontArray(i.intValue());
    		default:
    			return target.insertNewFont(i.intValue());
        }
    }
}
