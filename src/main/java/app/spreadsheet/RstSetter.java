/*
 * Replaces one entry of a rich string's rPh or r list at an index. Kind 0 stores a phonetic run in
 * the rPh list, and every other kind stores an element in the r list. The value is cast to match,
 * so a value of the wrong type throws ClassCastException.
 */
package app.spreadsheet;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPhoneticRun;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRElt;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

public final class RstSetter implements BiConsumer{

    public final CTRstImpl target;
    public final int kind;


    public RstSetter(final CTRstImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void accept(final Object key, final Object o) {
        // A null key throws NullPointerException on unboxing.
        final int m = (Integer) key;
        switch (kind) {
            case 0
                    -> target.setRPhArray(m, (CTPhoneticRun) o);
            default
                    -> target.setRArray(m, (CTRElt) o);
        }
    }
}
