/*
 * Reads or inserts one author by index. Kind 0 returns the author as a string, kind 1 returns its
 * XML value, and any other kind inserts a new author at that index and returns it.
 */
package app.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;

public final class AuthorsAccessor implements Function {

    public final CTAuthorsImpl target;
    public final int kind;


    public AuthorsAccessor(final CTAuthorsImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final Object apply(final Object o) {
        // A null or non-Integer argument fails at this unboxing cast, before the target is
        // touched.
        final int m = (Integer) o;
        return switch (kind) {
            default
                    -> target.insertNewAuthor(m);
            case 0
                    -> target.getAuthorArray(m);
            case 1
                    -> target.xgetAuthorArray(m);
        };
    }
}
