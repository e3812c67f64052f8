/*
 * Gives indexed access to the RPr list of an SdtEndPr element as a Function. Selector 0 returns
 * the existing RPr at the given position. Any other selector inserts a new one there and returns
 * it, because only case 0 falls out of the switch to the getter.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtEndPrImpl;

public final class SdtEndPrArrayAccessor
implements Function {
    public final int selector;
    public final CTSdtEndPrImpl target;

    public SdtEndPrArrayAccessor(CTSdtEndPrImpl target, int n) {
        this.selector = n;
        this.target = target;
    }

    @Override
    public final Object apply(Object object) {
        int n;
        switch (this.selector) {
            default: {
                n = (Integer)object;
                return this.target.insertNewRPr(n);
            }
            case 0: 
        }
        n = (Integer)object;
        return this.target.getRPrArray(n);
    }
}
