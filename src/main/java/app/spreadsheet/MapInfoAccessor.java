/*
 * Reaches the schema and map lists of a map-info bean by index. Kind 0 gets a schema, 1 inserts a
 * schema, 2 gets a map, and any other kind, such as 3, inserts a new map.
 */
package app.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;

public final class MapInfoAccessor implements Function {

    public final CTMapInfoImpl target;
    public final int kind;


    public MapInfoAccessor(final CTMapInfoImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final Object apply(final Object o) {
        final int m = (Integer) o;
        return switch (kind) {
            case 1
                    -> target.insertNewSchema(m);
            case 0
                    -> target.getSchemaArray(m);
            default
                    -> target.insertNewMap(m);
            // Listing this arm after default changes nothing, because default runs only when no
            // case matches.
            case 2
                    -> target.getMapArray(m);

        };
    }
}
