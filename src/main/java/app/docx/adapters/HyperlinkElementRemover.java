/*
 * Adapts a CTHyperlinkImpl to Consumer so generic code can delete one child from a chosen list by
 * index. Kinds 0 to 2 each pick a list, and any other kind removes from the oMathPara list.
 */
package app.docx.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

// Removes the element at the given index from the child array selected by kind.
public final class HyperlinkElementRemover implements Consumer<Object> {

    public final int kind;
    public final CTHyperlinkImpl target;

    public HyperlinkElementRemover(CTHyperlinkImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object arg1) {
        // Removal shifts later entries down. Deleting indices 1 and 2 in ascending order therefore
        // removes the original entries 1 and 3, so several deletions must run from the highest
        // index to the lowest.
        int index = (int) arg1;
        switch (this.kind) {
            case 0:
                this.target.removeFldSimple(index);
                break;
            case 1:
                this.target.removeCustomXml(index);
                break;
            case 2:
                this.target.removeMoveTo(index);
                break;
            default:
                this.target.removeOMathPara(index);
                break;
        }
    }
}
