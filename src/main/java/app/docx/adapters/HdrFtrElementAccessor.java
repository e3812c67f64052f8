/*
 * Adapts one header/footer element to a Function that maps an Integer position to an entry of one
 * of its child lists. Depending on the kind fixed at construction, it either reads an existing
 * entry or inserts a new one. One instance always reaches the same list with the same operation,
 * so a caller keeps one accessor per list and operation and passes only the position.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;

public final class HdrFtrElementAccessor implements Function
{
  public final CTHdrFtrImpl target;

  // selects which element list of the header/footer is read or extended
  public final int kind;

  public HdrFtrElementAccessor(CTHdrFtrImpl target, int kind)
  {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object apply(Object input0)
  {
    int k = kind;
    // Unboxing throws NullPointerException for a null argument and ClassCastException for a
    // non-Integer one; otherwise the value goes to the chosen call unchanged.
    final int id = (Integer)input0;
    return switch (k)
    {
      case 0 -> target.getAltChunkArray(id);
      case 1 -> target.insertNewAltChunk(id);
      case 2 -> target.getPermEndArray(id);
      case 3 -> target.insertNewPermEnd(id);
      case 4 -> target.getCustomXmlDelRangeStartArray(id);
      case 5 -> target.insertNewCustomXmlDelRangeStart(id);
      case 6 -> target.getPermStartArray(id);
      case 7 -> target.insertNewPermStart(id);
      case 8 -> target.getCustomXmlMoveFromRangeEndArray(id);
      case 9 -> target.insertNewCustomXmlMoveFromRangeEnd(id);
      case 10 -> target.getCustomXmlInsRangeStartArray(id);
      case 11 -> target.insertNewCustomXmlInsRangeStart(id);
      // Reads and inserts are not always paired by neighbouring codes: Tbl entries are read with
      // 12 but inserted with 21.
      case 12 -> target.getTblArray(id);
      case 13 -> target.getMoveFromRangeEndArray(id);
      case 14 -> target.insertNewMoveFromRangeEnd(id);
      case 15 -> target.getCommentRangeStartArray(id);
      case 16 -> target.insertNewCommentRangeStart(id);
      case 17 -> target.getInsArray(id);
      case 18 -> target.insertNewIns(id);
      case 19 -> target.getCustomXmlMoveFromRangeStartArray(id);
      case 20 -> target.insertNewCustomXmlMoveFromRangeStart(id);
      case 21 -> target.insertNewTbl(id);
      case 22 -> target.getCustomXmlInsRangeEndArray(id);
      case 23 -> target.insertNewCustomXmlInsRangeEnd(id);
      case 24 -> target.getSdtArray(id);
      case 25 -> target.insertNewSdt(id);
      case 26 -> target.getCustomXmlArray(id);
      case 27 -> target.insertNewCustomXml(id);
      case 28 -> target.getOMathParaArray(id);
      // Every code outside 0 to 28, negatives included, inserts an OMathPara.
      default -> target.insertNewOMathPara(id);
    };
  }
}
