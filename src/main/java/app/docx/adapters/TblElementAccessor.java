/*
 * Reads or inserts one child of a table element by position through a raw Function. The table and
 * an operation code are fixed at construction. apply unboxes its Integer argument and either
 * fetches the child at that position in the chosen list or creates a new one there and returns it.
 * Results are returned as Object, so the caller casts them to the kind its code names.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

public final class TblElementAccessor implements Function {

  public final CTTblImpl table;
  public final int operation;

  public TblElementAccessor(CTTblImpl table, int operation) {
    this.operation = operation;
    this.table = table;
  }

  @Override
  public final Object apply(Object t) {
    // Most kinds use adjacent getter and inserter codes, getter first, but deletions are split
    // between 5 and 14 and move-to elements between 0 and 25.
    switch (operation) {
      case 0:
        // The position is handed straight to the library, which decides what an out-of-range index
        // does; nothing here checks it.
        return table.getMoveToArray(((Integer) t).intValue());
      case 1:
        return table.getCustomXmlInsRangeStartArray(((Integer) t).intValue());
      case 2:
        return table.insertNewCustomXmlInsRangeStart(((Integer) t).intValue());
      case 3:
        return table.getCustomXmlMoveToRangeStartArray(((Integer) t).intValue());
      case 4:
        return table.insertNewCustomXmlMoveToRangeStart(((Integer) t).intValue());
      case 5:
        return table.getDelArray(((Integer) t).intValue());
      case 6:
        return table.getBookmarkEndArray(((Integer) t).intValue());
      case 7:
        return table.insertNewBookmarkEnd(((Integer) t).intValue());
      case 8:
        return table.getCustomXmlArray(((Integer) t).intValue());
      case 9:
        return table.insertNewCustomXml(((Integer) t).intValue());
      case 10:
        return table.getProofErrArray(((Integer) t).intValue());
      case 11:
        return table.insertNewProofErr(((Integer) t).intValue());
      case 12:
        return table.getCommentRangeEndArray(((Integer) t).intValue());
      case 13:
        return table.insertNewCommentRangeEnd(((Integer) t).intValue());
      case 14:
        return table.insertNewDel(((Integer) t).intValue());
      case 15:
        return table.getMoveToRangeStartArray(((Integer) t).intValue());
      case 16:
        return table.insertNewMoveToRangeStart(((Integer) t).intValue());
      case 17:
        return table.getCustomXmlInsRangeEndArray(((Integer) t).intValue());
      case 18:
        return table.insertNewCustomXmlInsRangeEnd(((Integer) t).intValue());
      case 19:
        return table.getCustomXmlMoveToRangeEndArray(((Integer) t).intValue());
      case 20:
        return table.insertNewCustomXmlMoveToRangeEnd(((Integer) t).intValue());
      case 21:
        return table.getMoveFromRangeStartArray(((Integer) t).intValue());
      case 22:
        return table.insertNewMoveFromRangeStart(((Integer) t).intValue());
      case 23:
        return table.getCommentRangeStartArray(((Integer) t).intValue());
      case 24:
        return table.insertNewCommentRangeStart(((Integer) t).intValue());
      case 25:
        // With two move-to children, code 25 with position 0 places a new one first and shifts
        // both existing ones up, so code 0 with position 0 then returns the new one.
        return table.insertNewMoveTo(((Integer) t).intValue());
      case 26:
        return table.getCustomXmlMoveFromRangeStartArray(((Integer) t).intValue());
      case 27:
        return table.insertNewCustomXmlMoveFromRangeStart(((Integer) t).intValue());
      case 28:
        return table.getPermEndArray(((Integer) t).intValue());
      // Code 29 and every other unmatched value insert a permission end.
      default:
        return table.insertNewPermEnd(((Integer) t).intValue());
    }
  }
}
