/*
 * Packs a scheme color element and a fixed code into a raw BiConsumer that replaces one entry of a
 * transform list. The first argument is the index as an Integer, and the second is the new
 * element. The code decides both which list is written and which schema type the value is cast to,
 * so a value must match the type its code expects or the call fails before anything is written.
 */
package app.drawing;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTComplementTransform;
import org.openxmlformats.schemas.drawingml.x2006.main.CTFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedAngle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositivePercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;

public final class SchemeColorArraySetter implements BiConsumer {
    /**
     * Values 0 to 21 pick listed branches, and any other value writes the green-mod list through
     * the default.
     */
    public final int id;
    public final CTSchemeColorImpl color;

    public SchemeColorArraySetter(CTSchemeColorImpl impl, int i) {
        id = i;
        color = impl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // The index is unboxed and the value cast ahead of each setter call. A null index throws
        // NullPointerException, a wrong value type throws ClassCastException, and a null value
        // passes the cast unchanged.
        switch (id) {
            case 0:
                // Alpha-mod (code 0) and hue-mod (code 15) are the two branches taking
                // CTPositivePercentage. For example, code 0 with index 2 overwrites the third
                // alpha-mod entry.
                this.color.setAlphaModArray(((Integer) obj).intValue(), (CTPositivePercentage) obj2);
                return;
            case 1:
                this.color.setSatArray(((Integer) obj).intValue(), (CTPercentage) obj2);
                return;
            case 2:
                // Alpha-off is the only branch that takes CTFixedPercentage.
                this.color.setAlphaOffArray(((Integer) obj).intValue(), (CTFixedPercentage) obj2);
                return;
            case 3:
                this.color.setRedOffArray(((Integer) obj).intValue(), (CTPercentage) obj2);
                return;
            case 4:
                this.color.setRedModArray(((Integer) obj).intValue(), (CTPercentage) obj2);
                return;
            case 5:
                this.color.setBlueModArray(((Integer) obj).intValue(), (CTPercentage) obj2);
                return;
            case 6:
                // Shade, alpha (code 9) and tint (code 18) share CTPositiveFixedPercentage.
                this.color.setShadeArray(((Integer) obj).intValue(), (CTPositiveFixedPercentage) obj2);
                return;
            case 7:
                this.color.setLumArray(((Integer) obj).intValue(), (CTPercentage) obj2);
                return;
            case 8:
                this.color.setBlueArray(((Integer) obj).intValue(), (CTPercentage) obj2);
                return;
            case 9:
                this.color.setAlphaArray(((Integer) obj).intValue(), (CTPositiveFixedPercentage) obj2);
                return;
            case 10:
                this.color.setBlueOffArray(((Integer) obj).intValue(), (CTPercentage) obj2);
                return;
            case 11:
                this.color.setSatModArray(((Integer) obj).intValue(), (CTPercentage) obj2);
                return;
            case 12:
                this.color.setLumModArray(((Integer) obj).intValue(), (CTPercentage) obj2);
                return;
            case 13:
                this.color.setRedArray(((Integer) obj).intValue(), (CTPercentage) obj2);
                return;
            case 14:
                this.color.setSatOffArray(((Integer) obj).intValue(), (CTPercentage) obj2);
                return;
            case 15:
                this.color.setHueModArray(((Integer) obj).intValue(), (CTPositivePercentage) obj2);
                return;
            case 16:
                this.color.setGreenOffArray(((Integer) obj).intValue(), (CTPercentage) obj2);
                return;
            case 17:
                this.color.setLumOffArray(((Integer) obj).intValue(), (CTPercentage) obj2);
                return;
            case 18:
                this.color.setTintArray(((Integer) obj).intValue(), (CTPositiveFixedPercentage) obj2);
                return;
            case 19:
                // Hue takes CTPositiveFixedAngle, and comp (code 20) takes CTComplementTransform.
                // These are the only non-percentage value types in this switch.
                this.color.setHueArray(((Integer) obj).intValue(), (CTPositiveFixedAngle) obj2);
                return;
            case 20:
                this.color.setCompArray(((Integer) obj).intValue(), (CTComplementTransform) obj2);
                return;
            case 21:
                this.color.setGreenArray(((Integer) obj).intValue(), (CTPercentage) obj2);
                return;
            default:
                // The remaining branches, including this default, take a plain CTPercentage.
                this.color.setGreenModArray(((Integer) obj).intValue(), (CTPercentage) obj2);
                return;
        }
    }
}
