/*
 * Exposes get and insert methods of a CTDirContentRunImpl through one Function, returning either
 * an existing child or a freshly created one at a boxed index. The selector chosen at construction
 * decides both the child kind and whether apply reads or creates. Several kinds have only an
 * insert case here, so selector numbers cannot be derived from the method names.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

// Gets or inserts a child element at the given index, chosen by selector.
public final class DirContentRunAccessor2 implements Function {
    /**
     * Stays fixed per instance. Cases 0 to 28 are explicit, and anything else falls to the
     * default.
     */
    public final int selector;
    /**
     * Insert cases add children to this object, so apply with such a selector changes the
     * document, while get cases leave it as it was.
     */
    public final CTDirContentRunImpl target;

    public DirContentRunAccessor2(CTDirContentRunImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    /**
     * The Integer cast and intValue run before the XML call. A wrong argument type therefore gives
     * ClassCastException, and null gives NullPointerException.
     */
    @Override
    public final Object apply(Object boxedIndex) {
        // For example, selector 5 with argument 0 returns getRArray(0), the first element of that
        // array. Selector 6 with argument 0 instead calls insertNewR(0) and returns the new
        // element.
        switch (selector) {
            case 0:
                return target.getPermStartArray(((Integer) boxedIndex).intValue());
            case 1:
                return target.insertNewPermStart(((Integer) boxedIndex).intValue());
            case 2:
                return target.insertNewMoveToRangeEnd(((Integer) boxedIndex).intValue());
            case 3:
                return target.getSubDocArray(((Integer) boxedIndex).intValue());
            case 4:
                return target.insertNewSubDoc(((Integer) boxedIndex).intValue());
            case 5:
                return target.getRArray(((Integer) boxedIndex).intValue());
            case 6:
                return target.insertNewR(((Integer) boxedIndex).intValue());
            case 7:
                return target.insertNewMoveFromRangeEnd(((Integer) boxedIndex).intValue());
            case 8:
                return target.getFldSimpleArray(((Integer) boxedIndex).intValue());
            case 9:
                return target.insertNewFldSimple(((Integer) boxedIndex).intValue());
            case 10:
                return target.getSdtArray(((Integer) boxedIndex).intValue());
            case 11:
                return target.insertNewSdt(((Integer) boxedIndex).intValue());
            case 12:
                return target.getMoveFromRangeStartArray(((Integer) boxedIndex).intValue());
            case 13:
                return target.insertNewMoveFromRangeStart(((Integer) boxedIndex).intValue());
            case 14:
                return target.getCustomXmlDelRangeStartArray(((Integer) boxedIndex).intValue());
            case 15:
                return target.insertNewCustomXmlDelRangeStart(((Integer) boxedIndex).intValue());
            case 16:
                return target.getCustomXmlInsRangeStartArray(((Integer) boxedIndex).intValue());
            case 17:
                return target.insertNewCustomXmlInsRangeStart(((Integer) boxedIndex).intValue());
            case 18:
                return target.getCustomXmlMoveToRangeEndArray(((Integer) boxedIndex).intValue());
            case 19:
                return target.insertNewCustomXmlMoveToRangeEnd(((Integer) boxedIndex).intValue());
            case 20:
                return target.getInsArray(((Integer) boxedIndex).intValue());
            case 21:
                return target.getOMathParaArray(((Integer) boxedIndex).intValue());
            case 22:
                return target.insertNewOMathPara(((Integer) boxedIndex).intValue());
            case 23:
                return target.getCustomXmlMoveToRangeStartArray(((Integer) boxedIndex).intValue());
            case 24:
                return target.insertNewCustomXmlMoveToRangeStart(((Integer) boxedIndex).intValue());
            case 25:
                return target.getDirArray(((Integer) boxedIndex).intValue());
            case 26:
                return target.insertNewDir(((Integer) boxedIndex).intValue());
            case 27:
                return target.getMoveToArray(((Integer) boxedIndex).intValue());
            case 28:
                return target.insertNewMoveTo(((Integer) boxedIndex).intValue());
            // Selector 29 and every unlisted value insert a new Ins element; reading an existing
            // one needs selector 20.
            default:
                return target.insertNewIns(((Integer) boxedIndex).intValue());
        }
    }
}
