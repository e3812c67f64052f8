/*
 * Counts the children of one kind in a CTTextParagraphImpl. Code 0 counts r, code 1 counts fld,
 * and any other code counts br. TextParagraphRunRemover and TextParagraphRunSetter use the same
 * numbering, so one code can drive a count, a removal and a set for a kind.
 */
package app.drawing;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextParagraphImpl;

public final class TextParagraphRunCounter
    implements Supplier<Integer> {

    public final int operation;
    public final CTTextParagraphImpl target;

    public TextParagraphRunCounter(CTTextParagraphImpl target, int i) {
    	this.operation = i;
    	this.target = target;
    }

    @Override
    public final Integer get() {
        // Every branch assigns an autoboxed int, so the result is never null.
        Integer result;
        switch (operation) {
            case 0:
                result = target.sizeOfRArray();
                break;
            case 1:
                result = target.sizeOfFldArray();
                break;
            default:
                result = target.sizeOfBrArray();
                break;
        }
        return result;
    }
}
