/*
 * Binds an HSL color element and a fixed code into a raw Consumer that deletes the entry at a
 * given index from one of the element's transform lists. Both fields are final, so each instance
 * always removes from the same list, and the Integer passed to accept names the position.
 */
package app.drawing;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final class HslColorArrayRemover implements Consumer {
    /**
     * Codes 0 to 27 map to lists in the order of the switch. Any other value removes from the lum
     * list through the default branch.
     */
    public final int id;
    public final CTHslColorImpl color;

    public HslColorArrayRemover(CTHslColorImpl impl, int i) {
        id = i;
        color = impl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Only an index comes in, and it is unboxed in every branch, so a null argument throws
        // NullPointerException. An index outside the list is handled by the removal method itself.
        switch (id) {
            case 0:
                // Removing an entry shrinks the list. A caller deleting several entries by
                // ascending index therefore skips neighbours: removing 0 and then 1 from a list of
                // three takes out the first and third entries.
                this.color.removeLumMod(((Integer) obj).intValue());
                return;
            case 1:
                this.color.removeHueOff(((Integer) obj).intValue());
                return;
            case 2:
                this.color.removeRedMod(((Integer) obj).intValue());
                return;
            case 3:
                this.color.removeInvGamma(((Integer) obj).intValue());
                return;
            case 4:
                this.color.removeSat(((Integer) obj).intValue());
                return;
            case 5:
                this.color.removeGray(((Integer) obj).intValue());
                return;
            case 6:
                this.color.removeAlphaMod(((Integer) obj).intValue());
                return;
            case 7:
                this.color.removeGreen(((Integer) obj).intValue());
                return;
            case 8:
                this.color.removeHue(((Integer) obj).intValue());
                return;
            case 9:
                this.color.removeAlphaOff(((Integer) obj).intValue());
                return;
            case 10:
                this.color.removeGreenOff(((Integer) obj).intValue());
                return;
            case 11:
                this.color.removeBlueMod(((Integer) obj).intValue());
                return;
            case 12:
                this.color.removeSatMod(((Integer) obj).intValue());
                return;
            case 13:
                this.color.removeShade(((Integer) obj).intValue());
                return;
            case 14:
                this.color.removeRedOff(((Integer) obj).intValue());
                return;
            case 15:
                this.color.removeHueMod(((Integer) obj).intValue());
                return;
            case 16:
                this.color.removeGreenMod(((Integer) obj).intValue());
                return;
            case 17:
                this.color.removeInv(((Integer) obj).intValue());
                return;
            case 18:
                this.color.removeBlue(((Integer) obj).intValue());
                return;
            case 19:
                this.color.removeTint(((Integer) obj).intValue());
                return;
            case 20:
                this.color.removeGamma(((Integer) obj).intValue());
                return;
            case 21:
                this.color.removeBlueOff(((Integer) obj).intValue());
                return;
            case 22:
                this.color.removeLumOff(((Integer) obj).intValue());
                return;
            case 23:
                this.color.removeAlpha(((Integer) obj).intValue());
                return;
            case 24:
                this.color.removeSatOff(((Integer) obj).intValue());
                return;
            case 25:
                this.color.removeComp(((Integer) obj).intValue());
                return;
            case 26:
                this.color.removeRed(((Integer) obj).intValue());
                return;
            default:
                this.color.removeLum(((Integer) obj).intValue());
                return;
        }
    }
}
