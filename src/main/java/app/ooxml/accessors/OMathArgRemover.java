/*
 * Deletes one child of an Office Math argument element. The child kind is fixed when the object is
 * built, and the position arrives with each call. The Lombok-generated constructor takes the
 * element and then a selector number, in field order. accept switches on that selector and
 * forwards the position to the matching remove method of the generated XmlBeans type. Because the
 * class implements Consumer of Integer, an instance can be handed to any code that delivers
 * positions one at a time.
 */
package app.ooxml.accessors;

import java.util.function.Consumer;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.experimental.FieldDefaults;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

/**
 * Removes a child element from the math element at a certain index.
 */
@AllArgsConstructor
@FieldDefaults(level = AccessLevel.PUBLIC, makeFinal = true)
public final class OMathArgRemover implements Consumer<Integer> {

    /**
     * The argument element whose children are removed; the Lombok field defaults make it public
     * and final, so it stays the same for the life of the object.
     */
    CTOMathArgImpl mathArg;

    /**
     * Selector that picks the child kind: the numbers 0 to 28 each name one kind, and every other
     * value, negatives included, falls to the default branch.
     */
    int index;


    /**
     * A callback that is called with the {@link Integer} argument of the index that should be removed.
     *
     * @param index the index to remove
     */
    @Override
    public void accept(Integer index) {
        // The switch reads the field, not the parameter of the same name: this.index chooses the
        // child array, and the bare index is the position inside that array only. For example, a
        // selector of 6 with an argument of 2 removes the third rad child and leaves other kinds
        // untouched. A null argument fails when it is unboxed inside the chosen case.
        switch (this.index) {
            case 0:
                mathArg.removeCustomXmlMoveFromRangeEnd(index);
                break;
            case 1:
                mathArg.removeD(index);
                break;
            case 2:
                mathArg.removeOMathPara(index);
                break;
            case 3:
                mathArg.removeBookmarkStart(index);
                break;
            case 4:
                mathArg.removeFunc(index);
                break;
            case 5:
                mathArg.removeMoveFromRangeStart(index);
                break;
            case 6:
                mathArg.removeRad(index);
                break;
            case 7:
                mathArg.removeMoveFromRangeEnd(index);
                break;
            case 8:
                mathArg.removeF(index);
                break;
            case 9:
                mathArg.removeNary(index);
                break;
            case 10:
                mathArg.removeDel(index);
                break;
            case 11:
                mathArg.removeBookmarkEnd(index);
                break;
            case 12:
                mathArg.removeMoveToRangeStart(index);
                break;
            case 13:
                mathArg.removeAcc(index);
                break;
            case 14:
                mathArg.removeCustomXmlInsRangeEnd(index);
                break;
            case 15:
                mathArg.removeCustomXmlMoveToRangeEnd(index);
                break;
            case 16:
                mathArg.removeHyperlink(index);
                break;
            case 17:
                mathArg.removeGroupChr(index);
                break;
            case 18:
                mathArg.removeMoveToRangeEnd(index);
                break;
            case 19:
                mathArg.removeCommentRangeStart(index);
                break;
            case 20:
                mathArg.removeCustomXmlDelRangeStart(index);
                break;
            case 21:
                mathArg.removeBar(index);
                break;
            case 22:
                mathArg.removeCustomXmlMoveToRangeStart(index);
                break;
            case 23:
                mathArg.removeCustomXmlDelRangeEnd(index);
                break;
            case 24:
                mathArg.removeSdt(index);
                break;
            case 25:
                mathArg.removeSPre(index);
                break;
            case 26:
                mathArg.removeIns(index);
                break;
            case 27:
                mathArg.removeMoveFrom(index);
                break;
            case 28:
                mathArg.removeFldSimple(index);
                break;
            // Selector values above 28 or below 0, for example 29 or -1, land here and remove a
            // smartTag child.
            default:
                mathArg.removeSmartTag(index);
                break;
        }
    }
}
