/*
 * Lets one Consumer remove a single child of a CTRPrEltImpl element at a given index, choosing
 * among fifteen child lists by an opcode fixed at construction. The numbering belongs to this
 * class: here 6 removes outline, while in RPrAccessFunction 0 reads it.
 */
package app.spreadsheet;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;

public final class RPrRemoveConsumer implements Consumer {
    public final CTRPrEltImpl impl;
    public final int opcode;

    public RPrRemoveConsumer(CTRPrEltImpl impl, int opcode) {
        this.opcode = opcode;
        this.impl = impl;
    }

    /**
     * The index must be a non-null Integer, or the cast fails.
     */
    @Override
    public void accept(Object index) {
        // opcode picks which element array loses the entry at the given index
        switch (opcode) {
            case 0: impl.removeCharset((int) index); break;
            case 1: impl.removeStrike((int) index); break;
            case 2: impl.removeU((int) index); break;
            case 3: impl.removeColor((int) index); break;
            case 4: impl.removeCondense((int) index); break;
            case 5: impl.removeI((int) index); break;
            case 6: impl.removeOutline((int) index); break;
            case 7: impl.removeScheme((int) index); break;
            case 8: impl.removeB((int) index); break;
            case 9: impl.removeSz((int) index); break;
            case 10: impl.removeFamily((int) index); break;
            case 11: impl.removeRFont((int) index); break;
            case 12: impl.removeShadow((int) index); break;
            case 13: impl.removeExtend((int) index); break;
            // Every opcode outside 0 to 13 removes vertAlign. RPrSetterBiConsumer reverses these
            // two slots, with 13 for vertAlign and the default for extend.
            default: impl.removeVertAlign((int) index); break;
        }
    }
}
