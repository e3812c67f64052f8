/*
 * Removes the child at a given position from one form-field data element; the selector fixed at
 * construction chooses which of twelve child lists accept() removes from.
 */
package app.docx.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;

public final class FFDataIndexRemover implements Consumer {
   // chooses which indexed child-element remover accept() calls
   public final int selector;
   public final CTFFDataImpl target;

   /**
    * The second argument becomes the selector, not a position. Values 0 to 10 pick named removers,
    * and every other value, including negatives, falls to removeCalcOnExit.
    */
   public FFDataIndexRemover(CTFFDataImpl target, int index) {
      this.selector = index;
      this.target = target;
   }

   /**
    * The index is cast to Integer and unboxed, so a null throws NullPointerException before
    * anything is removed; e.g. selector 3 with index 0 removes the first CheckBox child.
    */
   @Override
   public final void accept(Object index) {
      switch(this.selector) {
      case 0:
         this.target.removeTabIndex((Integer)index);
         return;
      case 1:
         this.target.removeLabel((Integer)index);
         return;
      case 2:
         this.target.removeEnabled((Integer)index);
         return;
      case 3:
         this.target.removeCheckBox((Integer)index);
         return;
      case 4:
         this.target.removeDdList((Integer)index);
         return;
      case 5:
         this.target.removeStatusText((Integer)index);
         return;
      case 6:
         this.target.removeName((Integer)index);
         return;
      case 7:
         this.target.removeExitMacro((Integer)index);
         return;
      case 8:
         this.target.removeTextInput((Integer)index);
         return;
      case 9:
         this.target.removeEntryMacro((Integer)index);
         return;
      case 10:
         this.target.removeHelpText((Integer)index);
         return;
      default:
         this.target.removeCalcOnExit((Integer)index);
      }
   }
}
