/*
 * Wraps one CTSdtContentRunImpl as a raw Function that reads or inserts indexed children, with the
 * selector fixed at construction choosing the child list and whether to get or insert. Most lists
 * appear as a get case followed by an insert case, and the argument is the position, cast to
 * Integer.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

public final class SdtContentRunIndexFunction implements Function {
   // chooses which indexed child-element accessor apply() calls
   public final int selector;
   public final CTSdtContentRunImpl target;

   /**
    * The second argument is the selector; any value outside 0 to 28 inserts a
    * CustomXmlMoveFromRangeStart child via the default.
    */
   public SdtContentRunIndexFunction(CTSdtContentRunImpl target, int index) {
      this.selector = index;
      this.target = target;
   }

   /**
    * E.g. selector 3 with index 1 returns the second Ins child. Selector 4 with index 1 creates a
    * new Ins there, so the child previously at index 1 moves to index 2.
    */
   @Override
   public final Object apply(Object index) {
      switch(this.selector) {
      // Selectors 0 and 27 only read: no case inserts CommentRangeEnd or MoveFromRangeEnd
      // children.
      case 0:
         return this.target.getCommentRangeEndArray((Integer)index);
      case 1:
         return this.target.getCustomXmlMoveFromRangeEndArray((Integer)index);
      case 2:
         return this.target.insertNewCustomXmlMoveFromRangeEnd((Integer)index);
      case 3:
         return this.target.getInsArray((Integer)index);
      case 4:
         return this.target.insertNewIns((Integer)index);
      // CustomXmlDelRangeStart is read here but inserted at selector 14, so its two cases are not
      // adjacent.
      case 5:
         return this.target.getCustomXmlDelRangeStartArray((Integer)index);
      case 6:
         return this.target.getOMathParaArray((Integer)index);
      case 7:
         return this.target.insertNewOMathPara((Integer)index);
      case 8:
         return this.target.getSdtArray((Integer)index);
      case 9:
         return this.target.insertNewSdt((Integer)index);
      case 10:
         return this.target.getBookmarkStartArray((Integer)index);
      case 11:
         return this.target.insertNewBookmarkStart((Integer)index);
      case 12:
         return this.target.getDelArray((Integer)index);
      case 13:
         return this.target.insertNewDel((Integer)index);
      case 14:
         return this.target.insertNewCustomXmlDelRangeStart((Integer)index);
      case 15:
         return this.target.getMoveFromRangeStartArray((Integer)index);
      case 16:
         return this.target.insertNewMoveFromRangeStart((Integer)index);
      case 17:
         return this.target.getOMathArray((Integer)index);
      case 18:
         return this.target.insertNewOMath((Integer)index);
      case 19:
         return this.target.getCommentRangeStartArray((Integer)index);
      case 20:
         return this.target.insertNewCommentRangeStart((Integer)index);
      case 21:
         return this.target.getProofErrArray((Integer)index);
      case 22:
         return this.target.insertNewProofErr((Integer)index);
      case 23:
         return this.target.getRArray((Integer)index);
      case 24:
         return this.target.insertNewR((Integer)index);
      case 25:
         return this.target.getHyperlinkArray((Integer)index);
      case 26:
         return this.target.insertNewHyperlink((Integer)index);
      case 27:
         return this.target.getMoveFromRangeEndArray((Integer)index);
      // This case is paired with the default, so inserting this child is reached by 29 or any
      // other unlisted selector.
      case 28:
         return this.target.getCustomXmlMoveFromRangeStartArray((Integer)index);
      default:
         return this.target.insertNewCustomXmlMoveFromRangeStart((Integer)index);
      }
   }
}
