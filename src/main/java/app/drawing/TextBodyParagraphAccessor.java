/*
 * Maps an index to a p element of a text body. Code 0 returns the existing paragraph at that
 * index. Any other code inserts a new paragraph at that position and returns it, moving later
 * paragraphs up one.
 */
package app.drawing;

import java.util.function.Function;

import org.apache.xmlbeans.XmlObject;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextBodyImpl;

public final class TextBodyParagraphAccessor
    implements Function<Integer, XmlObject> {

    public final int operation;
    public final CTTextBodyImpl target;

    public TextBodyParagraphAccessor(CTTextBodyImpl target, int i) {
    	this.operation = i;
    	this.target = target;
    }

    @Override
    public final XmlObject apply(Integer i) {
    	switch (operation) {
    		case 0:
    			return target.getPArray(i.intValue());
    		default:
    			return target.insertNewP(i.intValue());
        }
    }
}
