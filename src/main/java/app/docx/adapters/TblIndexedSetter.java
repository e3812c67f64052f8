/*
 * Adapts one table element to a BiConsumer that replaces the entry at an Integer position in one
 * of the table's child lists with an element the caller supplies; kind fixes the list at
 * construction. Each branch first casts the element to the type that list holds, then calls the
 * matching typed setter, so one untyped callback can serve every list. Its kind numbering is its
 * own and does not match TblIndexedRemover for the same lists.
 */
package app.docx.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRow;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRow;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

public final class TblIndexedSetter implements BiConsumer
{
  public final CTTblImpl target;

  // selects which element list of the table is written
  public final int kind;

  public TblIndexedSetter(CTTblImpl target, int kind)
  {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object input1, Object input2)
  {
    int k = kind;
    // The position is unboxed before the switch, so a null or non-Integer first argument fails
    // whatever the kind.
    int id = (Integer)input1;
    // Each branch casts before it calls the setter, so an element of the wrong class throws
    // ClassCastException and leaves the table unchanged. For instance, kind 22 needs a CTRow, and
    // passing a CTSdtRow there fails even though kind 19 would accept it.
    switch (k)
    {
      case 0 -> {
        // Several lists share an element type: codes 0, 1, 12 and 23 all take a CTTrackChange. A
        // valid entry passed with the wrong one of these kinds is not caught by the cast and lands
        // in another list.
        var entry = (CTTrackChange)input2;
        target.setCustomXmlInsRangeStartArray(id, entry);
      }
      case 1 -> {
        var entry = (CTTrackChange)input2;
        target.setCustomXmlMoveToRangeStartArray(id, entry);
      }
      case 2 -> {
        var entry = (CTMarkupRange)input2;
        // BookmarkEnd entries take a CTMarkupRange, while BookmarkStart entries under 25 need a
        // CTBookmark.
        target.setBookmarkEndArray(id, entry);
      }
      case 3 -> {
        var entry = (CTRunTrackChange)input2;
        // Del, Ins (15), MoveTo (9) and MoveFrom (default) entries all use CTRunTrackChange.
        target.setDelArray(id, entry);
      }
      case 4 -> {
        var entry = (CTProofErr)input2;
        target.setProofErrArray(id, entry);
      }
      case 5 -> {
        var entry = (CTMarkupRange)input2;
        target.setCommentRangeEndArray(id, entry);
      }
      case 6 -> {
        var entry = (CTMoveBookmark)input2;
        target.setMoveToRangeStartArray(id, entry);
      }
      case 7 -> {
        var entry = (CTMarkup)input2;
        target.setCustomXmlInsRangeEndArray(id, entry);
      }
      case 8 -> {
        var entry = (CTMarkup)input2;
        target.setCustomXmlMoveToRangeEndArray(id, entry);
      }
      case 9 -> {
        var entry = (CTRunTrackChange)input2;
        target.setMoveToArray(id, entry);
      }
      case 10 -> {
        var entry = (CTMoveBookmark)input2;
        target.setMoveFromRangeStartArray(id, entry);
      }
      case 11 -> {
        var entry = (CTMarkupRange)input2;
        target.setCommentRangeStartArray(id, entry);
      }
      case 12 -> {
        var entry = (CTTrackChange)input2;
        target.setCustomXmlMoveFromRangeStartArray(id, entry);
      }
      case 13 -> {
        var entry = (CTPerm)input2;
        // PermEnd entries take a CTPerm, but PermStart entries under 14 take a CTPermStart.
        target.setPermEndArray(id, entry);
      }
      case 14 -> {
        var entry = (CTPermStart)input2;
        target.setPermStartArray(id, entry);
      }
      case 15 -> {
        var entry = (CTRunTrackChange)input2;
        target.setInsArray(id, entry);
      }
      case 16 -> {
        var entry = (CTOMath)input2;
        target.setOMathArray(id, entry);
      }
      case 17 -> {
        var entry = (CTMarkupRange)input2;
        target.setMoveToRangeEndArray(id, entry);
      }
      case 18 -> {
        var entry = (CTMarkupRange)input2;
        target.setMoveFromRangeEndArray(id, entry);
      }
      case 19 -> {
        var entry = (CTSdtRow)input2;
        target.setSdtArray(id, entry);
      }
      case 20 -> {
        var entry = (CTOMathPara)input2;
        target.setOMathParaArray(id, entry);
      }
      case 21 -> {
        var entry = (CTMarkup)input2;
        target.setCustomXmlMoveFromRangeEndArray(id, entry);
      }
      case 22 -> {
        var entry = (CTRow)input2;
        target.setTrArray(id, entry);
      }
      case 23 -> {
        var entry = (CTTrackChange)input2;
        target.setCustomXmlDelRangeStartArray(id, entry);
      }
      case 24 -> {
        var entry = (CTMarkup)input2;
        target.setCustomXmlDelRangeEndArray(id, entry);
      }
      case 25 -> {
        var entry = (CTBookmark)input2;
        target.setBookmarkStartArray(id, entry);
      }
      default -> {
        var entry = (CTRunTrackChange)input2;
        // Kind 26 and every value outside 0 to 25 write a MoveFrom entry.
        target.setMoveFromArray(id, entry);
      }
    }
  }
}
