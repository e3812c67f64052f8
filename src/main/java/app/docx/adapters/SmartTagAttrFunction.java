/*
 * Reads or creates one smart tag attribute through a generic function. opIndex 0 returns the
 * existing attribute at the given index. Any other value, negative ones included, inserts a new
 * attribute at that index and returns it, moving later attributes one place on.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagPrImpl;

/**
 * Gets (opIndex 0) or inserts the smart tag attribute at a given index.
 */
public final class SmartTagAttrFunction implements Function {

    public final int opIndex;
    public final CTSmartTagPrImpl target;

    public SmartTagAttrFunction(CTSmartTagPrImpl impl, int opIndex) {
        this.opIndex = opIndex;
        this.target = impl;
    }

    @Override
    public final Object apply(Object indexValue) {
        int op = this.opIndex;
        int index = (Integer)indexValue;
        switch (op) {
            case 0: {
                return this.target.getAttrArray(index);
            }
            default: {
                return this.target.insertNewAttr(index);
            }
        }
    }
}
