/*
 * Packs an HSL color element and a fixed code into a raw BiConsumer that overwrites one entry of a
 * transform list. The first argument is the index as an Integer, and the second is the replacement
 * element. The code picks both the list and the schema type the value is cast to, so a caller must
 * pair each code with a value of the matching type. Examples are an angle for hue, a positive
 * percentage for alpha-mod and hue-mod, and a fixed percentage for alpha-off.
 */
package app.drawing;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTComplementTransform;
import org.openxmlformats.schemas.drawingml.x2006.main.CTFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedAngle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositivePercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final class HslColorArraySetter implements BiConsumer {
    /**
     * Values 0 to 22 select listed branches, and anything else writes the lum list through the
     * default.
     */
    public final int id;
    public final CTHslColorImpl color;

    public HslColorArraySetter(CTHslColorImpl impl, int i) {
        id = i;
        color = impl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // Both casts happen before the setter runs, so an index or value of the wrong type throws
        // ClassCastException and leaves the element unchanged. A null value passes the cast and
        // reaches the setter as it is.
        switch (id) {
            case 0:
                this.color.setLumModArray(((Integer) obj).intValue(), (CTPercentage) obj2);
                return;
            case 1:
                this.color.setRedModArray(((Integer) obj).intValue(), (CTPercentage) obj2);
                return;
            case 2:
                // Hue is the only branch here that takes CTPositiveFixedAngle. For example, code 2
                // with index 1 replaces the second hue entry.
                this.color.setHueArray(((Integer) obj).intValue(), (CTPositiveFixedAngle) obj2);
                return;
            case 3:
                this.color.setSatArray(((Integer) obj).intValue(), (CTPercentage) obj2);
                return;
            case 4:
                this.color.setAlphaModArray(((Integer) obj).intValue(), (CTPositivePercentage) obj2);
                return;
            case 5:
                this.color.setGreenArray(((Integer) obj).intValue(), (CTPercentage) obj2);
                return;
            case 6:
                this.color.setAlphaOffArray(((Integer) obj).intValue(), (CTFixedPercentage) obj2);
                return;
            case 7:
                this.color.setRedOffArray(((Integer) obj).intValue(), (CTPercentage) obj2);
                return;
            case 8:
                this.color.setGreenOffArray(((Integer) obj).intValue(), (CTPercentage) obj2);
                return;
            case 9:
                this.color.setBlueModArray(((Integer) obj).intValue(), (CTPercentage) obj2);
                return;
            case 10:
                this.color.setSatModArray(((Integer) obj).intValue(), (CTPercentage) obj2);
                return;
            case 11:
                // Shade, tint (code 15) and alpha (code 19) all take CTPositiveFixedPercentage, so
                // one value type serves these three codes.
                this.color.setShadeArray(((Integer) obj).intValue(), (CTPositiveFixedPercentage) obj2);
                return;
            case 12:
                this.color.setHueModArray(((Integer) obj).intValue(), (CTPositivePercentage) obj2);
                return;
            case 13:
                this.color.setGreenModArray(((Integer) obj).intValue(), (CTPercentage) obj2);
                return;
            case 14:
                this.color.setBlueArray(((Integer) obj).intValue(), (CTPercentage) obj2);
                return;
            case 15:
                this.color.setTintArray(((Integer) obj).intValue(), (CTPositiveFixedPercentage) obj2);
                return;
            case 16:
                // Comp takes a CTComplementTransform. It is the one branch whose value is neither
                // a percentage nor an angle type.
                this.color.setCompArray(((Integer) obj).intValue(), (CTComplementTransform) obj2);
                return;
            case 17:
                this.color.setBlueOffArray(((Integer) obj).intValue(), (CTPercentage) obj2);
                return;
            case 18:
                this.color.setLumOffArray(((Integer) obj).intValue(), (CTPercentage) obj2);
                return;
            case 19:
                this.color.setAlphaArray(((Integer) obj).intValue(), (CTPositiveFixedPercentage) obj2);
                return;
            case 20:
                this.color.setSatOffArray(((Integer) obj).intValue(), (CTPercentage) obj2);
                return;
            case 21:
                this.color.setRedArray(((Integer) obj).intValue(), (CTPercentage) obj2);
                return;
            default:
                this.color.setLumArray(((Integer) obj).intValue(), (CTPercentage) obj2);
                return;
        }
    }
}
