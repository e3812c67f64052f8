/*
 * Writes one author at an index, with the kind choosing how. Kind 0 replaces the entry with a
 * plain string, kind 1 inserts a string there so later entries move back one place, and any other
 * kind replaces the entry with an XML string value.
 */
package app.spreadsheet;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STXstring;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;

public final class AuthorsSetter implements BiConsumer {

    public final CTAuthorsImpl target;
    public final int kind;


    public AuthorsSetter(final CTAuthorsImpl target, final int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(final Object key, final Object o) {
        // Unboxing cast, so a null key throws NullPointerException.
        final int m = (Integer) key;
        switch (kind) {
            case 0
                    -> target.setAuthorArray(m, (String) o);
            case 1
                    -> target.insertAuthor(m, (String) o);
            default
                    -> target.xsetAuthorArray(m,
                    (STXstring) o);
        }
    }
}
