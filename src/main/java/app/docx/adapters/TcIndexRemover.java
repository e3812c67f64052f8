/*
 * Removes the child at a given position from one table-cell element through a raw Consumer, with
 * the selector fixed at construction naming which of thirty child lists to remove from. The
 * argument is cast to Integer and unboxed, so a null or non-Integer position fails before the cell
 * changes.
 */
package app.docx.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;

public final class TcIndexRemover implements Consumer {
   // chooses which indexed child-element remover accept() calls
   public final int selector;
   public final CTTcImpl target;

   /**
    * Selector values 0 to 28 each pick one remover; any other value, negative or above 28, removes
    * an Sdt child through the default.
    */
   public TcIndexRemover(CTTcImpl target, int index) {
      this.selector = index;
      this.target = target;
   }

   /**
    * E.g. selector 26 with index 0 removes the first P child, and the later P children then sit
    * one position lower. Removing several by ascending index therefore skips elements, while
    * descending order removes each intended child.
    */
   @Override
   public final void accept(Object index) {
      switch(this.selector) {
      // Start and end removers for one range kind sit far apart and work on separate lists, e.g.
      // CustomXmlMoveToRangeStart at 0 and its end at 28, so removing a start leaves its end in
      // place.
      case 0:
         this.target.removeCustomXmlMoveToRangeStart((Integer)index);
         return;
      case 1:
         this.target.removeMoveToRangeStart((Integer)index);
         return;
      case 2:
         this.target.removeCustomXml((Integer)index);
         return;
      case 3:
         this.target.removeMoveTo((Integer)index);
         return;
      case 4:
         this.target.removeTbl((Integer)index);
         return;
      case 5:
         this.target.removeOMath((Integer)index);
         return;
      case 6:
         this.target.removeCommentRangeStart((Integer)index);
         return;
      case 7:
         this.target.removeCustomXmlDelRangeStart((Integer)index);
         return;
      case 8:
         this.target.removeAltChunk((Integer)index);
         return;
      case 9:
         this.target.removeCustomXmlDelRangeEnd((Integer)index);
         return;
      case 10:
         this.target.removeProofErr((Integer)index);
         return;
      case 11:
         this.target.removeMoveToRangeEnd((Integer)index);
         return;
      case 12:
         this.target.removeCustomXmlMoveFromRangeEnd((Integer)index);
         return;
      case 13:
         this.target.removeCustomXmlMoveFromRangeStart((Integer)index);
         return;
      case 14:
         this.target.removePermStart((Integer)index);
         return;
      case 15:
         this.target.removeDel((Integer)index);
         return;
      case 16:
         this.target.removeMoveFromRangeEnd((Integer)index);
         return;
      case 17:
         this.target.removePermEnd((Integer)index);
         return;
      case 18:
         this.target.removeCommentRangeEnd((Integer)index);
         return;
      case 19:
         this.target.removeBookmarkEnd((Integer)index);
         return;
      case 20:
         this.target.removeOMathPara((Integer)index);
         return;
      case 21:
         this.target.removeCustomXmlInsRangeEnd((Integer)index);
         return;
      case 22:
         this.target.removeBookmarkStart((Integer)index);
         return;
      case 23:
         this.target.removeIns((Integer)index);
         return;
      case 24:
         this.target.removeMoveFromRangeStart((Integer)index);
         return;
      case 25:
         this.target.removeCustomXmlInsRangeStart((Integer)index);
         return;
      case 26:
         this.target.removeP((Integer)index);
         return;
      case 27:
         this.target.removeMoveFrom((Integer)index);
         return;
      case 28:
         this.target.removeCustomXmlMoveToRangeEnd((Integer)index);
         return;
      // Catches every unlisted selector, so a mistaken value removes an Sdt child rather than
      // throwing.
      default:
         this.target.removeSdt((Integer)index);
      }
   }
}
