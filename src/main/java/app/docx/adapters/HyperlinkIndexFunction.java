/*
 * Wraps one hyperlink element as a raw Function that reads or inserts indexed children, with the
 * selector fixed at construction naming both the child list and the operation. Most lists appear
 * as a get case, which returns the existing child at the position, followed by an insert case,
 * which creates one there and returns it.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkIndexFunction implements Function {
   // chooses which indexed child-element accessor apply() calls
   public final int selector;
   public final CTHyperlinkImpl target;

   /**
    * The index parameter is the selector, not a position. Values 0 to 28 are listed, and every
    * other value, e.g. 29 or -1, reaches the default.
    */
   public HyperlinkIndexFunction(CTHyperlinkImpl target, int index) {
      this.selector = index;
      this.target = target;
   }

   /**
    * The position is cast to Integer. E.g. selector 12 with index 0 returns the first R child,
    * while selector 13 with index 0 puts a new R child at position 0, ahead of the existing ones.
    */
   @Override
   public final Object apply(Object index) {
      switch(this.selector) {
      case 0:
         return this.target.getMoveToRangeEndArray((Integer)index);
      case 1:
         return this.target.insertNewMoveToRangeEnd((Integer)index);
      // Selectors 2 and 7 only insert: no case here reads CustomXmlDelRangeStart or
      // CustomXmlMoveFromRangeStart children.
      case 2:
         return this.target.insertNewCustomXmlDelRangeStart((Integer)index);
      case 3:
         return this.target.getCustomXmlDelRangeEndArray((Integer)index);
      case 4:
         return this.target.insertNewCustomXmlDelRangeEnd((Integer)index);
      case 5:
         return this.target.getPermStartArray((Integer)index);
      case 6:
         return this.target.insertNewPermStart((Integer)index);
      case 7:
         return this.target.insertNewCustomXmlMoveFromRangeStart((Integer)index);
      case 8:
         return this.target.getMoveFromRangeEndArray((Integer)index);
      case 9:
         return this.target.insertNewMoveFromRangeEnd((Integer)index);
      case 10:
         return this.target.getBookmarkStartArray((Integer)index);
      case 11:
         return this.target.insertNewBookmarkStart((Integer)index);
      case 12:
         return this.target.getRArray((Integer)index);
      case 13:
         return this.target.insertNewR((Integer)index);
      case 14:
         return this.target.getCommentRangeEndArray((Integer)index);
      case 15:
         return this.target.insertNewCommentRangeEnd((Integer)index);
      case 16:
         return this.target.getSdtArray((Integer)index);
      case 17:
         return this.target.insertNewSdt((Integer)index);
      case 18:
         return this.target.getCustomXmlInsRangeStartArray((Integer)index);
      case 19:
         return this.target.insertNewCustomXmlInsRangeStart((Integer)index);
      // Reading CustomXml is selector 20, but inserting it is the default branch, so this pair is
      // split across the switch.
      case 20:
         return this.target.getCustomXmlArray((Integer)index);
      case 21:
         return this.target.getCustomXmlMoveFromRangeEndArray((Integer)index);
      case 22:
         return this.target.insertNewCustomXmlMoveFromRangeEnd((Integer)index);
      case 23:
         return this.target.getBookmarkEndArray((Integer)index);
      case 24:
         return this.target.insertNewBookmarkEnd((Integer)index);
      case 25:
         return this.target.getBdoArray((Integer)index);
      case 26:
         return this.target.insertNewBdo((Integer)index);
      case 27:
         return this.target.getCommentRangeStartArray((Integer)index);
      case 28:
         return this.target.insertNewCommentRangeStart((Integer)index);
      // Any unlisted selector inserts a new CustomXml child here instead of failing.
      default:
         return this.target.insertNewCustomXml((Integer)index);
      }
   }
}
