/*
 * Reports the size of one of thirty child lists of a header or footer element through a raw
 * Supplier. The element and an operation code are fixed at construction in public final fields, so
 * a caller builds one instance per list it wants to follow and calls get whenever it needs the
 * current count. Counts are read fresh on every call and returned boxed as Integer.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;

public final class HdrFtrSizeSupplier implements Supplier {

  /**
   * The element whose lists are counted; the reference never changes, but the element's contents
   * may change between calls.
   */
  public final CTHdrFtrImpl headerFooter;
  /**
   * Selects the list: 0 to 28 each name one list, and any other value counts tables.
   */
  public final int operation;

  public HdrFtrSizeSupplier(CTHdrFtrImpl headerFooter, int operation) {
    this.operation = operation;
    this.headerFooter = headerFooter;
  }

  @Override
  public final Object get() {
    // Codes follow no grouping by element kind, so a new list belongs in a new case before the
    // default; renumbering would make existing callers read a different count.
    switch (operation) {
      case 0:
        return Integer.valueOf(headerFooter.sizeOfCustomXmlMoveToRangeEndArray());
      case 1:
        return Integer.valueOf(headerFooter.sizeOfBookmarkEndArray());
      case 2:
        return Integer.valueOf(headerFooter.sizeOfCommentRangeEndArray());
      case 3:
        return Integer.valueOf(headerFooter.sizeOfDelArray());
      case 4:
        return Integer.valueOf(headerFooter.sizeOfMoveToRangeStartArray());
      case 5:
        return Integer.valueOf(headerFooter.sizeOfOMathArray());
      case 6:
        return Integer.valueOf(headerFooter.sizeOfCustomXmlDelRangeEndArray());
      case 7:
        return Integer.valueOf(headerFooter.sizeOfMoveFromRangeStartArray());
      case 8:
        return Integer.valueOf(headerFooter.sizeOfBookmarkStartArray());
      case 9:
        return Integer.valueOf(headerFooter.sizeOfMoveFromArray());
      case 10:
        return Integer.valueOf(headerFooter.sizeOfCustomXmlMoveToRangeStartArray());
      case 11:
        // For example, with code 11 on a header holding three paragraphs, get returns Integer 3.
        return Integer.valueOf(headerFooter.sizeOfPArray());
      case 12:
        return Integer.valueOf(headerFooter.sizeOfMoveToRangeEndArray());
      case 13:
        return Integer.valueOf(headerFooter.sizeOfMoveToArray());
      case 14:
        return Integer.valueOf(headerFooter.sizeOfAltChunkArray());
      case 15:
        return Integer.valueOf(headerFooter.sizeOfPermEndArray());
      case 16:
        return Integer.valueOf(headerFooter.sizeOfCustomXmlDelRangeStartArray());
      case 17:
        return Integer.valueOf(headerFooter.sizeOfPermStartArray());
      case 18:
        return Integer.valueOf(headerFooter.sizeOfProofErrArray());
      case 19:
        return Integer.valueOf(headerFooter.sizeOfCustomXmlMoveFromRangeEndArray());
      case 20:
        return Integer.valueOf(headerFooter.sizeOfCustomXmlInsRangeStartArray());
      case 21:
        return Integer.valueOf(headerFooter.sizeOfMoveFromRangeEndArray());
      case 22:
        return Integer.valueOf(headerFooter.sizeOfCommentRangeStartArray());
      case 23:
        return Integer.valueOf(headerFooter.sizeOfInsArray());
      case 24:
        return Integer.valueOf(headerFooter.sizeOfCustomXmlMoveFromRangeStartArray());
      case 25:
        return Integer.valueOf(headerFooter.sizeOfCustomXmlInsRangeEndArray());
      case 26:
        return Integer.valueOf(headerFooter.sizeOfSdtArray());
      case 27:
        return Integer.valueOf(headerFooter.sizeOfCustomXmlArray());
      case 28:
        return Integer.valueOf(headerFooter.sizeOfOMathParaArray());
      // The fallback for every unmatched code, so a mistyped code yields the table count rather
      // than an error.
      default:
        return Integer.valueOf(headerFooter.sizeOfTblArray());
    }
  }
}
