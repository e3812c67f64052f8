/*
 * Wraps one hyperlink element as a raw Function over four indexed child lists. Selectors 0, 2, 4
 * and 6 return the existing child at the given position, and the selector just after each inserts
 * a new one there and returns it.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkChildIndexFunction implements Function {
   // chooses which indexed child-element accessor apply() calls
   public final int selector;
   public final CTHyperlinkImpl target;

   /**
    * The second argument is the selector; every value from 7 up, and any negative, inserts an
    * OMathPara child.
    */
   public HyperlinkChildIndexFunction(CTHyperlinkImpl target, int index) {
      this.selector = index;
      this.target = target;
   }

   @Override
   public final Object apply(Object index) {
      switch(this.selector) {
      case 0:
         return this.target.getCustomXmlInsRangeEndArray((Integer)index);
      case 1:
         return this.target.insertNewCustomXmlInsRangeEnd((Integer)index);
      case 2:
         return this.target.getFldSimpleArray((Integer)index);
      case 3:
         return this.target.insertNewFldSimple((Integer)index);
      case 4:
         return this.target.getMoveToArray((Integer)index);
      case 5:
         return this.target.insertNewMoveTo((Integer)index);
      case 6:
         return this.target.getOMathParaArray((Integer)index);
      default:
         return this.target.insertNewOMathPara((Integer)index);
      }
   }
}
