package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStyleImpl;

/**
 * Gives reads and inserts of table style properties one shape, Function<Integer, Object>. Callers
 * must cast the result themselves.
 */
public final class StyleTblStylePrFunction implements Function<Integer, Object> {

    // 0 reads the table style property at the index, anything else inserts a new one there
    public final int id;
    public final CTStyleImpl target;

    public StyleTblStylePrFunction(CTStyleImpl target, int id){
        this.id = id;
        this.target = target;
    }

    @Override
    public Object apply(Integer i) {
        // With id 0 this only reads. Any other id creates a new element at the index, which must
        // be from 0 to the current size. Repeated calls therefore keep growing the style.
        switch (id) {
            case 0: return target.getTblStylePrArray(i);
            default: return target.insertNewTblStylePr(i);
        }
    }
}
