/*
 * Removes, by position, one child of a document settings element, chosen by an index fixed at
 * construction: 0 for an attached schema, 1 for an active writing style, and anything else for a
 * smart tag type. The numbering differs from the settings accessor, where 0 reads an active
 * writing style.
 */
package app.docx.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSettingsImpl;

public final class SettingsRemover implements Consumer {
    public final CTSettingsImpl target;
    // selects which element type is removed
    public final int index;

    public SettingsRemover(final CTSettingsImpl target, final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.index) {
            case 0: {
                this.target.removeAttachedSchema((int) o);
                break;
            }
            case 1: {
                this.target.removeActiveWritingStyle((int)o);
                break;
            }
            // Every index other than 0 and 1, negatives included, removes a SmartTagType.
            default: {
                this.target.removeSmartTagType((int)o);
                break;
            }
        }
    }
}
