/*
 * Replaces one entry in a map-info bean's schema or map list at an index. Kind 0 stores a schema,
 * and every other kind stores a map. The value is cast to match the kind, so a value of the wrong
 * type throws ClassCastException.
 */
package app.spreadsheet;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTMap;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSchema;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;

public final class MapInfoSetter implements BiConsumer {

    public final CTMapInfoImpl target;
    public final int kind;


    public MapInfoSetter(final CTMapInfoImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void accept(final Object key, final Object o) {
        // A null key fails here on unboxing.
        final int m = (Integer) key;
        switch (kind) {
            case 0
                    -> target.setSchemaArray(m, (CTSchema) o);
            default
                    -> target.setMapArray(m, (CTMap) o);
        }
    }
}
