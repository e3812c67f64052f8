/*
 * Replaces the r, fld or br child at a given index of a CTTextParagraphImpl with a supplied
 * element. Code 0 selects r, 1 selects fld, and any other value selects br, the same numbering as
 * the counter and remover. The index counts only elements of the chosen kind.
 */
package app.drawing;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlObject;
import org.openxmlformats.schemas.drawingml.x2006.main.CTRegularTextRun;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextField;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextLineBreak;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextParagraphImpl;

public final class TextParagraphRunSetter
    implements BiConsumer<Integer, XmlObject> {

    public final int operation;
    public final CTTextParagraphImpl target;

    public TextParagraphRunSetter(CTTextParagraphImpl target, int i) {
        this.operation = i;
        this.target = target;
    }

    @Override
    public final void accept(Integer i, XmlObject r) {
        // The XmlObject argument is cast to the type the selected kind requires. Passing, say, a
        // CTTextField to a setter built with code 0 throws ClassCastException before the paragraph
        // is touched. A null index throws NullPointerException on unboxing.
        switch (operation) {
            case 0: {
                target.setRArray(i.intValue(), (CTRegularTextRun) r);
                break;
            }
            case 1: {
                target.setFldArray(i.intValue(), (CTTextField) r);
                break;
            }
            // Every code other than 0 and 1, negatives included, lands here and requires a
            // CTTextLineBreak.
            default: {
                target.setBrArray(i.intValue(), (CTTextLineBreak) r);
                break;
            }
        }
    }
}
