/*
 * Reaches the rPh and r lists of a rich string bean by index. Kind 0 gets an rPh entry, 1 inserts
 * one, 2 gets an r entry, and any other kind, such as 3, inserts a new r entry.
 */
package app.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

public final class RstAccessor implements Function{

    public final CTRstImpl target;
    public final int kind;


    public RstAccessor(final CTRstImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final Object apply(final Object o) {
        final int m = (Integer) o;
        return switch (kind) {
            case 1
                    -> target.insertNewRPh(m);
            // Although written before cases 0 and 2, default applies only to kinds that no case
            // lists.
            default
                    -> target.insertNewR(m);
            case 0
                    -> target.getRPhArray(m);
            case 2
                    -> target.getRArray(m);

        };
    }
}
