/*
 * Wraps a CTSmartTagRunImpl as a Consumer of an index that deletes the child at that position from
 * one list chosen by the construction-time kind. Later siblings then shift down by one, so a
 * caller removing several elements should go from the highest index down.
 */
package app.docx.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class SmartTagRunRemover implements Consumer {

    // Selects which element array the call goes to.
    public final int kind;
    public final CTSmartTagRunImpl target;

    public SmartTagRunRemover(CTSmartTagRunImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object value) {
        switch (this.kind) {
            case 0: {
                target.removeCustomXmlMoveToRangeEnd((int) value);
                break;
            }
            case 1: {
                target.removeDel((int) value);
                break;
            }
            case 2: {
                target.removeIns((int) value);
                break;
            }
            default: {
                target.removeSmartTag((int) value);
                break;
            }
        }
    }
}
