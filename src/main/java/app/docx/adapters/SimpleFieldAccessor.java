/*
 * Adapts a simple field element to a Function that, given an Integer position, returns an entry of
 * one of the field's child lists. The entry is either read from what is there or newly inserted at
 * that position. The kind field picks the list and the operation once, at construction.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldAccessor implements Function
{
  public final CTSimpleFieldImpl target;

  // selects which element list of the field is read or extended
  public final int kind;

  public SimpleFieldAccessor(CTSimpleFieldImpl target, int kind)
  {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object apply(Object input0)
  {
    int k = kind;
    // The position is unboxed before the switch, so a null argument throws NullPointerException
    // whatever the kind.
    final int id = (Integer)input0;
    return switch (k)
    {
      case 0 -> target.getCustomXmlMoveFromRangeEndArray(id);
      case 1 -> target.getProofErrArray(id);
      case 2 -> target.insertNewProofErr(id);
      case 3 -> target.getFldSimpleArray(id);
      case 4 -> target.insertNewFldSimple(id);
      // MoveToRangeStart entries are read with 5 and inserted with 14. Some lists have only a read
      // code, such as CustomXmlMoveFromRangeEnd (0) and MoveFromRangeEnd (27).
      case 5 -> target.getMoveToRangeStartArray(id);
      case 6 -> target.getSubDocArray(id);
      case 7 -> target.insertNewSubDoc(id);
      case 8 -> target.getBdoArray(id);
      case 9 -> target.insertNewBdo(id);
      case 10 -> target.getDelArray(id);
      case 11 -> target.insertNewDel(id);
      case 12 -> target.getPermEndArray(id);
      case 13 -> target.insertNewPermEnd(id);
      case 14 -> target.insertNewMoveToRangeStart(id);
      case 15 -> target.getCustomXmlArray(id);
      case 16 -> target.insertNewCustomXml(id);
      case 17 -> target.getCustomXmlInsRangeStartArray(id);
      case 18 -> target.insertNewCustomXmlInsRangeStart(id);
      case 19 -> target.getCustomXmlInsRangeEndArray(id);
      case 20 -> target.insertNewCustomXmlInsRangeEnd(id);
      case 21 -> target.getMoveToArray(id);
      case 22 -> target.insertNewMoveTo(id);
      case 23 -> target.getPermStartArray(id);
      case 24 -> target.insertNewPermStart(id);
      case 25 -> target.getCommentRangeStartArray(id);
      case 26 -> target.insertNewCommentRangeStart(id);
      case 27 -> target.getMoveFromRangeEndArray(id);
      case 28 -> target.getDirArray(id);
      default -> target.insertNewDir(id);
    };
  }
}
