/*
 * Reads or inserts, by position, children of a document settings element of three kinds: active
 * writing styles, attached schemas and smart tag types. The index fixed at construction selects
 * the call, and apply() unboxes its argument as the position. The pairs do not line up:
 * AttachedSchema uses 1 and 2, ActiveWritingStyle uses 0 and 3, and SmartTagType uses 4 and the
 * default branch.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSettingsImpl;

public final class SettingsArrayAccessor implements Function {
    public final CTSettingsImpl target;
    // selects which array accessor is called
    public final int index;

    public SettingsArrayAccessor(final CTSettingsImpl target, final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.index) {
            case 0: {
                return (Object)this.target.getActiveWritingStyleArray((int)o);
            }
            case 1: {
                return (Object)this.target.getAttachedSchemaArray((int) o);
            }
            case 2: {
                return (Object)this.target.insertNewAttachedSchema((int)o);
            }
            case 3: {
                return (Object)this.target.insertNewActiveWritingStyle((int)o);
            }
            case 4: {
                return (Object)this.target.getSmartTagTypeArray((int)o);
            }
            // Handles index 5 and any unlisted value, so an unknown index inserts a SmartTagType.
            default: {
                return (Object)this.target.insertNewSmartTagType((int)o);
            }
        }
    }
}
