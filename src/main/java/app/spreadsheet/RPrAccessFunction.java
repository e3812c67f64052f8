/*
 * Exposes a CTRPrEltImpl element as a Function that, per a fixed opcode, reads or inserts one of
 * fifteen repeated child kinds at an index. The opcode values belong to this class alone and do
 * not match RPrRemoveConsumer or RPrSetterBiConsumer, where 0 means charset.
 */
package app.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;

public final class RPrAccessFunction implements Function {
    public final CTRPrEltImpl impl;
    public final int opcode;

    public RPrAccessFunction(CTRPrEltImpl impl, int opcode) {
        this.opcode = opcode;
        this.impl = impl;
    }

    @Override
    public Object apply(Object index) {
        // opcode picks which element array is read or grown at the given index
        switch (opcode) {
            // Outline breaks the adjacent get/insert pattern: its reader is 0 but its inserter is
            // 9.
            case 0:  return impl.getOutlineArray((int) index);
            // Charset through color put the reader at an odd opcode and the inserter at the next
            // one, e.g. 1 reads charset and 2 inserts one.
            case 1:  return impl.getCharsetArray((int) index);
            case 2:  return impl.insertNewCharset((int) index);
            case 3:  return impl.getStrikeArray((int) index);
            case 4:  return impl.insertNewStrike((int) index);
            case 5:  return impl.getUArray((int) index);
            case 6:  return impl.insertNewU((int) index);
            case 7:  return impl.getColorArray((int) index);
            case 8:  return impl.insertNewColor((int) index);
            case 9:  return impl.insertNewOutline((int) index);
            // After outline's inserter at 9, readers sit at even opcodes, such as 10 for condense,
            // with the inserter one above.
            case 10: return impl.getCondenseArray((int) index);
            case 11: return impl.insertNewCondense((int) index);
            case 12: return impl.getIArray((int) index);
            case 13: return impl.insertNewI((int) index);
            case 14: return impl.getSchemeArray((int) index);
            case 15: return impl.insertNewScheme((int) index);
            case 16: return impl.getBArray((int) index);
            case 17: return impl.insertNewB((int) index);
            case 18: return impl.getSzArray((int) index);
            case 19: return impl.insertNewSz((int) index);
            case 20: return impl.getFamilyArray((int) index);
            case 21: return impl.insertNewFamily((int) index);
            // vertAlign is read at 22 but inserted only by the default branch, so 23 goes to
            // rFont.
            case 22: return impl.getVertAlignArray((int) index);
            case 23: return impl.getRFontArray((int) index);
            case 24: return impl.insertNewRFont((int) index);
            case 25: return impl.getShadowArray((int) index);
            case 26: return impl.insertNewShadow((int) index);
            case 27: return impl.getExtendArray((int) index);
            case 28: return impl.insertNewExtend((int) index);
            // Any opcode above 28 or below 0 inserts a vertAlign child.
            default: return impl.insertNewVertAlign((int) index);
        }
    }
}
