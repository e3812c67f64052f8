/*
 * Reports the length of one list in a map-info element, choosing schemas for opKind 0 and maps for
 * any other value, boxed as Integer by get.
 */
package app.spreadsheet;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;

public final class MapInfoSizeSupplier implements java.util.function.Supplier {

    public final int opKind;
    public final CTMapInfoImpl target;

    public MapInfoSizeSupplier(CTMapInfoImpl target, int opKind) {
        this.opKind = opKind;
        this.target = target;
    }

    @Override
    public Object get() {
        // For a map info with two schemas and five maps, opKind 0 yields 2 and opKind 1 yields 5.
        switch (opKind) {
            case 0: return target.sizeOfSchemaArray();

            default: return target.sizeOfMapArray();
        }
    }

}
