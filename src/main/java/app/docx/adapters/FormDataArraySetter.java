/*
 * Adapts a CTFFDataImpl to BiConsumer so generic code can replace one child of a form field's data
 * through accept(index, element). The kind fixed at construction chooses among six lists: 0
 * through 4 are matched explicitly, and every other value goes to the default calcOnExit branch.
 * The element is cast to that list's class before the generated setter writes into the shared
 * target.
 */
package app.docx.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDecimalNumber;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFFCheckBox;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFFName;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFFTextInput;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;

// Sets the element at the given index of the child array selected by kind.
public final class FormDataArraySetter implements BiConsumer<Object, Object> {

    public final int kind;
    public final CTFFDataImpl target;

    public FormDataArraySetter(CTFFDataImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object arg1, Object arg2) {
        // A null or non-Integer index fails here, before the target changes.
        int index = (int) arg1;
        switch (this.kind) {
            case 0: {
                CTDecimalNumber elem = (CTDecimalNumber) arg2;
                this.target.setLabelArray(index, elem);
                return;
            }
            case 1: {
                CTFFName elem = (CTFFName) arg2;
                this.target.setNameArray(index, elem);
                return;
            }
            case 2: {
                // Kind 2 and the default branch both take CTOnOff, so a swapped kind between
                // enabled and calcOnExit is not caught by the cast and silently writes the other
                // list.
                CTOnOff elem = (CTOnOff) arg2;
                this.target.setEnabledArray(index, elem);
                return;
            }
            case 3: {
                CTFFCheckBox elem = (CTFFCheckBox) arg2;
                this.target.setCheckBoxArray(index, elem);
                return;
            }
            case 4: {
                CTFFTextInput elem = (CTFFTextInput) arg2;
                this.target.setTextInputArray(index, elem);
                return;
            }
            default: {
                CTOnOff elem = (CTOnOff) arg2;
                this.target.setCalcOnExitArray(index, elem);
                return;
            }
        }
    }
}
