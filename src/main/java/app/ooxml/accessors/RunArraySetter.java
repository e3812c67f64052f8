/*
 * Replaces one child of a math run at a given position. The child kind is chosen by a selector
 * fixed at construction. accept switches on that selector, casts the supplied value to the
 * XmlBeans type the chosen setter expects, and calls that set…Array method with the position. The
 * type parameter only shapes the BiConsumer signature and is erased at runtime. The casts inside
 * the switch are what enforce the value type, so a mismatch surfaces as a ClassCastException when
 * accept runs, not when the object is built.
 */
package app.ooxml.accessors;

import java.util.function.BiConsumer;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.experimental.FieldDefaults;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTText;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDrawing;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFldChar;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFtnEdnRef;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPTab;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPicture;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRel;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRuby;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSym;

/**
 * Sets values of run elements at a certain index.
 * @param <T> type aka the run element it works on
 */
@AllArgsConstructor
@FieldDefaults(level = AccessLevel.PUBLIC, makeFinal = true)
public final class RunArraySetter<T> implements BiConsumer<Integer, T> {

    /**
     * Run element whose child arrays are written; Lombok makes it public and final.
     */
    CTRImpl run;

    /**
     * Selector for the child kind: 0 to 28 are named cases, and any other value falls to the
     * noBreakHyphen setter.
     */
    int index;


    /**
     * A callback that is called with the arguments according to the {@code accept}
     * method semantics
     *
     * @param index The index where the value should be applied.
     * @param value The value that should be applied at the given index.
     */
    @Override
    public void accept(Integer index, T value) {
        // The selector is this.index; the parameter index is only the position within the chosen
        // array. For example, new RunArraySetter<CTBr>(run, 6).accept(1, br) replaces the second
        // br child with br. A null position fails when it is unboxed for the setter call. A null
        // value passes every cast and reaches the setter unchanged.
        switch (this.index) {
            case 0:
                // Many selectors share the CTEmpty cast because those child kinds all use that
                // type. Picking the right case still matters, since each case writes to a
                // different array.
                run.setFootnoteRefArray(index, (CTEmpty) value);
                break;
            case 1:
                run.setDayShortArray(index, (CTEmpty) value);
                break;
            case 2:
                run.setEndnoteReferenceArray(index, (CTFtnEdnRef) value);
                break;
            case 3:
                run.setEndnoteRefArray(index, (CTEmpty) value);
                break;
            case 4:
                run.setDayLongArray(index, (CTEmpty) value);
                break;
            case 5:
                run.setContinuationSeparatorArray(index, (CTEmpty) value);
                break;
            case 6:
                run.setBrArray(index, (CTBr) value);
                break;
            case 7:
                run.setCommentReferenceArray(index, (CTMarkup) value);
                break;
            case 8:
                run.setMonthLongArray(index, (CTEmpty) value);
                break;
            case 9:
                run.setSymArray(index, (CTSym) value);
                break;
            case 10:
                run.setTabArray(index, (CTEmpty) value);
                break;
            case 11:
                run.setPtabArray(index, (CTPTab) value);
                break;
            case 12:
                run.setContentPartArray(index, (CTRel) value);
                break;
            case 13:
                run.setDrawingArray(index, (CTDrawing) value);
                break;
            case 14:
                // Only this case uses the math-namespace CTText imported at the top. The text
                // cases below need the wordprocessingml CTText, which shares the simple name and
                // so has to be written fully qualified.
                run.setT2Array(index, (CTText) value);
                break;
            case 15:
                run.setAnnotationRefArray(index, (CTEmpty) value);
                break;
            case 16:
                run.setSeparatorArray(index, (CTEmpty) value);
                break;
            case 17:
                run.setYearShortArray(index, (CTEmpty) value);
                break;
            case 18:
                // Instruction text, deleted text, plain text and deleted instruction text
                // (selectors 18, 19, 24 and 27) all take the wordprocessingml CTText.
                run.setInstrTextArray(index, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTText) value);
                break;
            case 19:
                run.setDelTextArray(index, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTText) value);
                break;
            case 20:
                run.setPictArray(index, (CTPicture) value);
                break;
            case 21:
                run.setSoftHyphenArray(index, (CTEmpty) value);
                break;
            case 22:
                run.setYearLongArray(index, (CTEmpty) value);
                break;
            case 23:
                run.setCrArray(index, (CTEmpty) value);
                break;
            case 24:
                run.setTArray(index, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTText) value);
                break;
            case 25:
                run.setMonthShortArray(index, (CTEmpty) value);
                break;
            case 26:
                run.setFldCharArray(index, (CTFldChar) value);
                break;
            case 27:
                run.setDelInstrTextArray(index, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTText) value);
                break;
            case 28:
                run.setRubyArray(index, (CTRuby) value);
                break;
            // Any selector outside 0 to 28 ends here, so the value must then be a CTEmpty or the
            // cast fails.
            default:
                run.setNoBreakHyphenArray(index, (CTEmpty) value);
                break;
        }
    }
}
