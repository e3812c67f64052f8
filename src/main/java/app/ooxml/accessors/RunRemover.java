/*
 * Deletes one child of a math run at a given position. The child kind is picked by a selector
 * passed to the Lombok-generated constructor after the run. accept switches on that selector and
 * forwards the position to the matching remove method of the generated XmlBeans type. As a
 * Consumer of Integer, an instance can be passed wherever positions are delivered one by one.
 */
package app.ooxml.accessors;

import java.util.function.Consumer;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.experimental.FieldDefaults;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

/**
 * Removes a child element from the run at a certain index.
 */
@AllArgsConstructor
@FieldDefaults(level = AccessLevel.PUBLIC, makeFinal = true)
public final class RunRemover implements Consumer<Integer> {

    /**
     * The run whose children are removed; it is public and final and set once by the constructor.
     */
    CTRImpl run;

    /**
     * Child-kind selector: 0 to 28 are named cases, and every other value uses the default branch.
     */
    int index;


    /**
     * A callback that is called with the {@link Integer} argument of the index that should be removed.
     *
     * @param index the index to remove
     */
    @Override
    public void accept(Integer index) {
        // this.index selects the child array, while the parameter index is the position inside
        // that array only. For example, with a selector of 5 and a position of 0, the first br
        // child is removed. A null position fails when it is unboxed inside the chosen case.
        switch (this.index) {
            case 0:
                run.removeFootnoteRef(index);
                break;
            case 1:
                run.removeDayShort(index);
                break;
            case 2:
                run.removeEndnoteReference(index);
                break;
            case 3:
                run.removeEndnoteRef(index);
                break;
            case 4:
                run.removeContinuationSeparator(index);
                break;
            case 5:
                run.removeBr(index);
                break;
            case 6:
                run.removeCommentReference(index);
                break;
            case 7:
                run.removeMonthLong(index);
                break;
            case 8:
                run.removeDayLong(index);
                break;
            case 9:
                run.removeSym(index);
                break;
            case 10:
                run.removeTab(index);
                break;
            case 11:
                run.removePtab(index);
                break;
            case 12:
                run.removeContentPart(index);
                break;
            case 13:
                run.removeDrawing(index);
                break;
            case 14:
                run.removeT2(index);
                break;
            case 15:
                run.removeAnnotationRef(index);
                break;
            case 16:
                run.removeYearShort(index);
                break;
            case 17:
                run.removeInstrText(index);
                break;
            case 18:
                run.removeDelText(index);
                break;
            case 19:
                run.removePict(index);
                break;
            case 20:
                run.removeSeparator(index);
                break;
            case 21:
                run.removeSoftHyphen(index);
                break;
            case 22:
                run.removeYearLong(index);
                break;
            case 23:
                run.removeCr(index);
                break;
            case 24:
                run.removeT(index);
                break;
            case 25:
                run.removeMonthShort(index);
                break;
            case 26:
                run.removeFldChar(index);
                break;
            case 27:
                run.removeRuby(index);
                break;
            case 28:
                run.removeNoBreakHyphen(index);
                break;
            // Selectors outside the named range, such as 30 or -1, remove a footnoteReference
            // child. This is not the footnoteRef kind, which has selector 0.
            default:
                run.removeFootnoteReference(index);
                break;
        }
    }
}
