/*
 * Adapts one row-level Sdt content element to a Function from an Integer position to one child
 * entry. That entry is either read from a list or freshly inserted at that position. The kind
 * chosen at construction fixes both the list and whether the call reads or inserts, and it never
 * changes afterwards.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;

public final class SdtContentRowAccessor implements Function
{
  public final CTSdtContentRowImpl target;

  // selects which element list of the row content is read or extended
  public final int kind;

  public SdtContentRowAccessor(CTSdtContentRowImpl target, int kind)
  {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object apply(Object input0)
  {
    int k = kind;
    // A null or non-Integer argument fails here, before the row content is touched.
    final int id = (Integer)input0;
    return switch (k)
    {
      // Codes do not follow a read-then-insert order: MoveFromRangeStart entries are read with 0
      // but inserted with 25, and Del entries are read with 5 but inserted with 14.
      case 0 -> target.getMoveFromRangeStartArray(id);
      case 1 -> target.getInsArray(id);
      case 2 -> target.insertNewIns(id);
      case 3 -> target.getMoveToRangeStartArray(id);
      case 4 -> target.insertNewMoveToRangeStart(id);
      case 5 -> target.getDelArray(id);
      case 6 -> target.getOMathArray(id);
      case 7 -> target.insertNewOMath(id);
      case 8 -> target.getSdtArray(id);
      case 9 -> target.insertNewSdt(id);
      case 10 -> target.getCustomXmlMoveToRangeStartArray(id);
      case 11 -> target.insertNewCustomXmlMoveToRangeStart(id);
      case 12 -> target.getCommentRangeEndArray(id);
      case 13 -> target.insertNewCommentRangeEnd(id);
      case 14 -> target.insertNewDel(id);
      case 15 -> target.getProofErrArray(id);
      case 16 -> target.insertNewProofErr(id);
      case 17 -> target.getCustomXmlInsRangeStartArray(id);
      case 18 -> target.insertNewCustomXmlInsRangeStart(id);
      case 19 -> target.getTrArray(id);
      case 20 -> target.insertNewTr(id);
      case 21 -> target.getMoveToRangeEndArray(id);
      case 22 -> target.insertNewMoveToRangeEnd(id);
      case 23 -> target.getCustomXmlArray(id);
      case 24 -> target.insertNewCustomXml(id);
      case 25 -> target.insertNewMoveFromRangeStart(id);
      case 26 -> target.getCustomXmlInsRangeEndArray(id);
      case 27 -> target.insertNewCustomXmlInsRangeEnd(id);
      case 28 -> target.getCustomXmlDelRangeEndArray(id);
      default -> target.insertNewCustomXmlDelRangeEnd(id);
    };
  }
}
