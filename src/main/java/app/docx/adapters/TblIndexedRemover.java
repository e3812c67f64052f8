/*
 * Adapts one table element to a Consumer that deletes the entry at a given Integer position from
 * one of the table's child lists; kind fixes the list at construction. Nothing is returned, so a
 * caller that needs the outcome must inspect the table afterwards.
 */
package app.docx.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

public final class TblIndexedRemover implements Consumer
{
  public final CTTblImpl target;

  // selects which element list of the table loses an entry
  public final int kind;

  public TblIndexedRemover(CTTblImpl target, int kind)
  {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object input0)
  {
    int k = kind;
    // A null or non-Integer argument throws during this unboxing, so no removal takes place.
    final int id = (Integer)input0;
    // These codes differ from the ones TblIndexedSetter uses for the same lists. Here 8 removes a
    // Del entry and 14 a MoveTo entry, while the setter writes those with 3 and 9. Code 3 here
    // removes a CustomXml element, a list for which the setter has no code.
    switch (k)
    {
      case 0 -> {
        target.removeCustomXmlInsRangeStart(id);
      }
      case 1 -> {
        target.removeCustomXmlMoveToRangeStart(id);
      }
      case 2 -> {
        target.removeBookmarkEnd(id);
      }
      case 3 -> {
        target.removeCustomXml(id);
      }
      case 4 -> {
        target.removeProofErr(id);
      }
      case 5 -> {
        target.removeCommentRangeEnd(id);
      }
      case 6 -> {
        target.removeMoveToRangeStart(id);
      }
      case 7 -> {
        target.removeCustomXmlInsRangeEnd(id);
      }
      case 8 -> {
        target.removeDel(id);
      }
      case 9 -> {
        target.removeCustomXmlMoveToRangeEnd(id);
      }
      case 10 -> {
        target.removeMoveFromRangeStart(id);
      }
      case 11 -> {
        target.removeCommentRangeStart(id);
      }
      case 12 -> {
        target.removeCustomXmlMoveFromRangeStart(id);
      }
      case 13 -> {
        target.removePermEnd(id);
      }
      case 14 -> {
        target.removeMoveTo(id);
      }
      case 15 -> {
        target.removePermStart(id);
      }
      case 16 -> {
        target.removeIns(id);
      }
      case 17 -> {
        target.removeOMath(id);
      }
      case 18 -> {
        target.removeMoveToRangeEnd(id);
      }
      case 19 -> {
        target.removeMoveFromRangeEnd(id);
      }
      case 20 -> {
        target.removeSdt(id);
      }
      case 21 -> {
        target.removeCustomXmlMoveFromRangeEnd(id);
      }
      case 22 -> {
        target.removeTr(id);
      }
      case 23 -> {
        target.removeCustomXmlDelRangeStart(id);
      }
      case 24 -> {
        target.removeCustomXmlDelRangeEnd(id);
      }
      case 25 -> {
        target.removeOMathPara(id);
      }
      case 26 -> {
        target.removeBookmarkStart(id);
      }
      default -> {
        // Kind 27 and every value outside 0 to 26 remove a MoveFrom entry.
        target.removeMoveFrom(id);
      }
    };
  }
}
