/*
 * Supplies, as a boxed Integer, the length of one of three settings lists chosen by the selector:
 * 0 attached schemas, 1 active writing styles, anything else smart tag types. The count is read
 * fresh on each get call.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSettingsImpl;

public final class SettingsSizeSupplier implements Supplier {
    // picks which sizeOf...Array count get() returns
    public final int selector;
    public final CTSettingsImpl settings;

    public SettingsSizeSupplier(final CTSettingsImpl settings, final int selector) {
        this.selector=selector;
        this.settings=settings;
    }

    @Override
    public final Object get() {
        switch (selector) {
            case 0:
                return settings.sizeOfAttachedSchemaArray();
            case 1:
                return settings.sizeOfActiveWritingStyleArray();
            default:
                return settings.sizeOfSmartTagTypeArray();
        }
    }
}
