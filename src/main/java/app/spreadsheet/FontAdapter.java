/*
 * Reads or inserts entries in the many repeating property lists of a font bean, one list per pair
 * of selectors, returning Object so callers must cast to the list's element type. Get and insert
 * cases for one property are not always adjacent, and the mapping is fixed only by this switch, so
 * renumbering changes what an existing selector value does.
 */
package app.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;

public final class FontAdapter implements Function<Integer, Object> {
    public final int selector;
    public final CTFontImpl target;

    public FontAdapter(final CTFontImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public Object apply(final Integer index) {
        switch (this.selector) {
            // getUArray is 0 but its insert, insertNewU, is 9, out of step with the other pairs.
            case 0:
                return this.target.getUArray(index);
            case 1:
                return this.target.getIArray(index);
            case 2:
                return this.target.insertNewI(index);
            case 3:
                return this.target.getSzArray(index);
            case 4:
                return this.target.insertNewSz(index);
            case 5:
                return this.target.getCondenseArray(index);
            case 6:
                return this.target.insertNewCondense(index);
            case 7:
                return this.target.getNameArray(index);
            case 8:
                return this.target.insertNewName(index);
            // This U insert belongs with selector 0 above, not with the name entries just before
            // it.
            case 9:
                return this.target.insertNewU(index);
            case 10:
                return this.target.getBArray(index);
            case 11:
                return this.target.insertNewB(index);
            case 12:
                return this.target.getColorArray(index);
            case 13:
                return this.target.insertNewColor(index);
            case 14:
                return this.target.getSchemeArray(index);
            case 15:
                return this.target.insertNewScheme(index);
            case 16:
                return this.target.getFamilyArray(index);
            case 17:
                return this.target.insertNewFamily(index);
            case 18:
                return this.target.getStrikeArray(index);
            case 19:
                return this.target.insertNewStrike(index);
            case 20:
                return this.target.getVertAlignArray(index);
            case 21:
                return this.target.insertNewVertAlign(index);
            // getExtendArray is 22, yet insertNewExtend is the default branch, not 23, which reads
            // charset.
            case 22:
                return this.target.getExtendArray(index);
            case 23:
                return this.target.getCharsetArray(index);
            case 24:
                return this.target.insertNewCharset(index);
            case 25:
                return this.target.getOutlineArray(index);
            case 26:
                return this.target.insertNewOutline(index);
            case 27:
                return this.target.getShadowArray(index);
            case 28:
                return this.target.insertNewShadow(index);
            // Every selector not matched above, including negatives and 29 or more, inserts a new
            // extend entry at index.
            default:
                return this.target.insertNewExtend(index);
        }
    }
}
