/*
 * Gives indexed access to the r, fld and br children of a CTTextParagraphImpl, with an integer
 * code fixed at construction choosing both the kind and whether to read or insert. Code 0 reads
 * fld, 1 reads r, 2 inserts r, 3 inserts fld, 4 reads br, and any other code inserts br. Each
 * index counts only elements of the chosen kind. These codes do not match the counter, remover and
 * setter, which use 0 for r and 1 for fld.
 */
package app.drawing;

import java.util.function.Function;

import org.apache.xmlbeans.XmlObject;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextParagraphImpl;

public final class TextParagraphRunAccessor
    implements Function<Integer, XmlObject> {

    public final int operation;
    public final CTTextParagraphImpl target;

    public TextParagraphRunAccessor(CTTextParagraphImpl target, int i) {
        this.operation = i;
        this.target = target;
    }

    @Override
    public final XmlObject apply(Integer i) {
        // A null index throws NullPointerException on unboxing.
        switch (operation) {
            case 0:
                return target.getFldArray(i.intValue());
            case 1:
                return target.getRArray(i.intValue());
            case 2:
                return target.insertNewR(i.intValue());
            case 3:
                return target.insertNewFld(i.intValue());
            case 4:
                return target.getBrArray(i.intValue());
            default:
                return target.insertNewBr(i.intValue());
        }
    }
}
