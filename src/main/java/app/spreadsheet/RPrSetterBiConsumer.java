/*
 * Adapts a CTRPrEltImpl element to a BiConsumer that replaces the child at a given index in one of
 * fifteen lists, with the list chosen by an opcode fixed at construction. Each branch casts the
 * item to the schema type its list holds, so items must match. For example, the boolean-flag lists
 * take CTBooleanProperty and charset and family take CTIntProperty.
 */
package app.spreadsheet;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBooleanProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontScheme;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontSize;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTIntProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTUnderlineProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTVerticalAlignFontProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;

public final class RPrSetterBiConsumer implements BiConsumer {
    public final CTRPrEltImpl impl;
    public final int opcode;

    public RPrSetterBiConsumer(CTRPrEltImpl impl, int opcode) {
        this.opcode = opcode;
        this.impl = impl;
    }

    /**
     * Arguments are evaluated left to right, so the index cast runs before the item cast. A null
     * index throws NullPointerException and a wrong type throws ClassCastException before the
     * setter runs.
     */
    @Override
    public void accept(Object index, Object item) {
        // opcode picks which element array gets the item at the given index
        switch (opcode) {
            // Charset (0) and family (10) share CTIntProperty, so the cast cannot catch an item
            // sent to the other list.
            case 0: impl.setCharsetArray((int) index, (CTIntProperty) item); break;
            // Seven opcodes (1, 2, 5, 6, 8, 12 and the default) share CTBooleanProperty, so for
            // these only the opcode decides which list receives the item.
            case 1: impl.setStrikeArray((int) index, (CTBooleanProperty) item); break;
            case 2: impl.setOutlineArray((int) index, (CTBooleanProperty) item); break;
            case 3: impl.setUArray((int) index, (CTUnderlineProperty) item); break;
            case 4: impl.setColorArray((int) index, (CTColor) item); break;
            case 5: impl.setCondenseArray((int) index, (CTBooleanProperty) item); break;
            case 6: impl.setIArray((int) index, (CTBooleanProperty) item); break;
            case 7: impl.setSchemeArray((int) index, (CTFontScheme) item); break;
            case 8: impl.setBArray((int) index, (CTBooleanProperty) item); break;
            case 9: impl.setSzArray((int) index, (CTFontSize) item); break;
            case 10: impl.setFamilyArray((int) index, (CTIntProperty) item); break;
            case 11: impl.setRFontArray((int) index, (CTFontName) item); break;
            case 12: impl.setShadowArray((int) index, (CTBooleanProperty) item); break;
            case 13: impl.setVertAlignArray((int) index, (CTVerticalAlignFontProperty) item); break;
            // Any opcode outside 0 to 13 sets extend.
            default: impl.setExtendArray((int) index, (CTBooleanProperty) item); break;
        }
    }
}
