/*
 * Removes one entry from a map-info element per call, with opKind picking the list: 0 removes the
 * schema at the Integer index, and any other value removes the map at that index.
 */
package app.spreadsheet;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;

public final class MapInfoRemover implements java.util.function.Consumer {

    public final int opKind;
    public final CTMapInfoImpl target;

    public MapInfoRemover(CTMapInfoImpl target, int opKind) {
        this.opKind = opKind;
        this.target = target;
    }

    @Override
    public void accept(Object o) {
        // The codes match MapInfoSizeSupplier, and each case ends in break, so exactly one removal
        // runs per accept.
        switch (opKind) {
            case 0: {
                target.removeSchema(((Integer) o).intValue());
                break;
            }

            default: {
                target.removeMap(((Integer) o).intValue());
                break;
            }
        }
    }

}
