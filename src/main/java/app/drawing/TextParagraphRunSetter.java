package app.drawing;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlObject;
import org.openxmlformats.schemas.drawingml.x2006.main.CTRegularTextRun;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextField;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextLineBreak;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextParagraphImpl;

/**
 * Replaces the run, field or break at the given index with the element passed in.
 */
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
        // The element is cast to the kind the code picks, so an element of another kind throws
        // ClassCastException. Codes other than 0 and 1 expect a line break.
        switch (operation) {
            case 0: {
                CTRegularTextRun ctrtr = (CTRegularTextRun) r;
                target.setRArray(i.intValue(), ctrtr);
                break;
            }
            case 1: {
                CTTextField cttf = (CTTextField) r;
                target.setFldArray(i.intValue(), cttf);
                break;
            }
            default: {
                CTTextLineBreak cttlb = (CTTextLineBreak) r;
                target.setBrArray(i.intValue(), cttlb);
                break;
            }
        }
    }
}
