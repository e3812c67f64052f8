/*
 * Exposes the c entries of a calc-chain element through Function, reading the entry at the Integer
 * index when opKind is 0 and inserting a new entry at that index for any other opKind.
 */
package app.spreadsheet;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCalcChainImpl;

public final class CalcChainAccessor implements java.util.function.Function {

    public final int opKind;
    public final CTCalcChainImpl target;

    public CalcChainAccessor(CTCalcChainImpl target, int opKind) {
        this.opKind = opKind;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        // Values such as 1, 2 or -1 all take the insert branch, since only 0 is matched
        // explicitly.
        switch (opKind) {
            case 0: return target.getCArray(((Integer) o).intValue());

            default: return target.insertNewC(((Integer) o).intValue());
        }
    }

}
