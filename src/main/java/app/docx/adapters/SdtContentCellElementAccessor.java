/*
 * Gives indexed read and insert access to the children of a content-control cell body through a
 * raw Function. The cell body and an operation code are fixed at construction. apply takes a boxed
 * Integer position and either returns the existing child there or inserts a fresh child at that
 * position and returns it. The returned Object must be cast by the caller to the kind the code
 * selects.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

public final class SdtContentCellElementAccessor implements Function {

  public final CTSdtContentCellImpl sdtContentCell;
  /**
   * Fixed for the instance's lifetime; values 0 to 24 are matched explicitly.
   */
  public final int operation;

  public SdtContentCellElementAccessor(CTSdtContentCellImpl sdtContentCell, int operation) {
    this.operation = operation;
    this.sdtContentCell = sdtContentCell;
  }

  @Override
  public final Object apply(Object t) {
    // Codes come in getter-then-inserter pairs except move-from range start, whose getter is 8 and
    // inserter 17, with table cells on 9 and 10 in between.
    switch (operation) {
      case 0:
        return sdtContentCell.getCustomXmlInsRangeEndArray(((Integer) t).intValue());
      case 1:
        return sdtContentCell.insertNewCustomXmlInsRangeEnd(((Integer) t).intValue());
      case 2:
        return sdtContentCell.getCustomXmlDelRangeStartArray(((Integer) t).intValue());
      case 3:
        return sdtContentCell.insertNewCustomXmlDelRangeStart(((Integer) t).intValue());
      case 4:
        return sdtContentCell.getMoveToRangeStartArray(((Integer) t).intValue());
      case 5:
        return sdtContentCell.insertNewMoveToRangeStart(((Integer) t).intValue());
      case 6:
        return sdtContentCell.getPermEndArray(((Integer) t).intValue());
      case 7:
        return sdtContentCell.insertNewPermEnd(((Integer) t).intValue());
      case 8:
        return sdtContentCell.getMoveFromRangeStartArray(((Integer) t).intValue());
      case 9:
        // For example, on a cell body with two cells, code 9 with position 1 returns the second
        // cell, while code 10 with position 1 inserts a new cell ahead of it, leaving three.
        return sdtContentCell.getTcArray(((Integer) t).intValue());
      case 10:
        return sdtContentCell.insertNewTc(((Integer) t).intValue());
      case 11:
        return sdtContentCell.getBookmarkStartArray(((Integer) t).intValue());
      case 12:
        return sdtContentCell.insertNewBookmarkStart(((Integer) t).intValue());
      case 13:
        return sdtContentCell.getCustomXmlInsRangeStartArray(((Integer) t).intValue());
      case 14:
        return sdtContentCell.insertNewCustomXmlInsRangeStart(((Integer) t).intValue());
      case 15:
        return sdtContentCell.getMoveFromRangeEndArray(((Integer) t).intValue());
      case 16:
        return sdtContentCell.insertNewMoveFromRangeEnd(((Integer) t).intValue());
      case 17:
        return sdtContentCell.insertNewMoveFromRangeStart(((Integer) t).intValue());
      case 18:
        return sdtContentCell.getCustomXmlMoveFromRangeStartArray(((Integer) t).intValue());
      case 19:
        return sdtContentCell.insertNewCustomXmlMoveFromRangeStart(((Integer) t).intValue());
      case 20:
        return sdtContentCell.getInsArray(((Integer) t).intValue());
      case 21:
        return sdtContentCell.insertNewIns(((Integer) t).intValue());
      case 22:
        return sdtContentCell.getOMathParaArray(((Integer) t).intValue());
      case 23:
        return sdtContentCell.insertNewOMathPara(((Integer) t).intValue());
      case 24:
        return sdtContentCell.getPermStartArray(((Integer) t).intValue());
      // Code 25 and any other unmatched value insert a permission start.
      default:
        return sdtContentCell.insertNewPermStart(((Integer) t).intValue());
    }
  }
}
