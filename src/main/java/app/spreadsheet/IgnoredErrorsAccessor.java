/*
 * Gets or inserts an ignored-error entry by index. Kind 0 returns the entry at that index, and any
 * other kind inserts a new entry there and returns it.
 */
package app.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIgnoredErrorsImpl;

public final class IgnoredErrorsAccessor implements
        Function {

    public final CTIgnoredErrorsImpl target;
    public final int kind;


    public IgnoredErrorsAccessor(final CTIgnoredErrorsImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final Object apply(final Object o) {
        // A null argument throws NullPointerException on unboxing.
        final int m = (Integer) o;
        return switch (kind) {
            default
                    -> target.insertNewIgnoredError(m);
            case 0
                    -> target.getIgnoredErrorArray(m);

        };
    }
}
