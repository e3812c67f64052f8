/*
 * Wraps one run-properties element as a raw Function that reads or inserts indexed children, with
 * the selector fixed at construction naming the child and the operation. Most children have a get
 * case followed by an insert case at the next selector. Outline is read at 5 but inserted at 14,
 * and FitText and Effect have no insert case.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RPrIndexFunction implements Function {
   // chooses which indexed child-element accessor apply() calls
   public final int selector;
   public final CTRPrImpl target;

   /**
    * The index parameter is the selector, not a position; any value below 0 or above 28 inserts a
    * BCs child.
    */
   public RPrIndexFunction(CTRPrImpl target, int index) {
      this.selector = index;
      this.target = target;
   }

   /**
    * The position is cast to Integer. E.g. selector 1 with index 2 returns the third Kern child,
    * and selector 2 with index 2 creates a new Kern at that position and returns it.
    */
   @Override
   public final Object apply(Object index) {
      switch(this.selector) {
      case 0:
         return this.target.getFitTextArray((Integer)index);
      case 1:
         return this.target.getKernArray((Integer)index);
      case 2:
         return this.target.insertNewKern((Integer)index);
      case 3:
         return this.target.getSzCsArray((Integer)index);
      case 4:
         return this.target.insertNewSzCs((Integer)index);
      // Code that derives an insert selector as the get selector plus one goes wrong for Outline,
      // whose insert is 14.
      case 5:
         return this.target.getOutlineArray((Integer)index);
      case 6:
         return this.target.getICsArray((Integer)index);
      case 7:
         return this.target.insertNewICs((Integer)index);
      case 8:
         return this.target.getCapsArray((Integer)index);
      case 9:
         return this.target.insertNewCaps((Integer)index);
      case 10:
         return this.target.getShadowArray((Integer)index);
      case 11:
         return this.target.insertNewShadow((Integer)index);
      case 12:
         return this.target.getHighlightArray((Integer)index);
      case 13:
         return this.target.insertNewHighlight((Integer)index);
      case 14:
         return this.target.insertNewOutline((Integer)index);
      case 15:
         return this.target.getVertAlignArray((Integer)index);
      case 16:
         return this.target.insertNewVertAlign((Integer)index);
      case 17:
         return this.target.getShdArray((Integer)index);
      case 18:
         return this.target.insertNewShd((Integer)index);
      case 19:
         return this.target.getRtlArray((Integer)index);
      case 20:
         return this.target.insertNewRtl((Integer)index);
      case 21:
         return this.target.getEmbossArray((Integer)index);
      case 22:
         return this.target.insertNewEmboss((Integer)index);
      case 23:
         return this.target.getStrikeArray((Integer)index);
      case 24:
         return this.target.insertNewStrike((Integer)index);
      case 25:
         return this.target.getRStyleArray((Integer)index);
      case 26:
         return this.target.insertNewRStyle((Integer)index);
      case 27:
         return this.target.getEffectArray((Integer)index);
      case 28:
         return this.target.getBCsArray((Integer)index);
      default:
         return this.target.insertNewBCs((Integer)index);
      }
   }
}
