/*
 * Routes a BiConsumer call to one setXArray method of a CTParaRPrOriginalImpl. It writes the
 * second argument into the array the selector names, at the index given by the first argument.
 * Each case casts the value to the type its setter takes, so the value's class must match the
 * selector: CTOnOff for 0, 1, 2 and 5, the two measure types for 3 and 4, and CTColor otherwise.
 */
package app.docx.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTColor;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSignedHpsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSignedTwipsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

// Sets the element at the given index in the array chosen by selector.
public final class ParaRPrValueSetter implements BiConsumer {
    /**
     * Cases 0 to 5 are explicit, while 6 and any other value write a color.
     */
    public final int selector;
    public final CTParaRPrOriginalImpl target;

    public ParaRPrValueSetter(CTParaRPrOriginalImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object boxedIndex, Object boxedValue) {
        switch (selector) {
            case 0:
                CTOnOff newRtl = (CTOnOff) boxedValue;
                target.setRtlArray(((Integer) boxedIndex).intValue(), newRtl);
                return;
            case 1:
                CTOnOff newI = (CTOnOff) boxedValue;
                target.setIArray(((Integer) boxedIndex).intValue(), newI);
                return;
            case 2:
                CTOnOff newBCs = (CTOnOff) boxedValue;
                target.setBCsArray(((Integer) boxedIndex).intValue(), newBCs);
                return;
            case 3:
                CTSignedHpsMeasure newPosition = (CTSignedHpsMeasure) boxedValue;
                target.setPositionArray(((Integer) boxedIndex).intValue(), newPosition);
                return;
            case 4:
                CTSignedTwipsMeasure newSpacing = (CTSignedTwipsMeasure) boxedValue;
                target.setSpacingArray(((Integer) boxedIndex).intValue(), newSpacing);
                return;
            case 5:
                CTOnOff newB = (CTOnOff) boxedValue;
                target.setBArray(((Integer) boxedIndex).intValue(), newB);
                return;
            default:
                CTColor newColor = (CTColor) boxedValue;
                target.setColorArray(((Integer) boxedIndex).intValue(), newColor);
                return;
        }
    }
}
