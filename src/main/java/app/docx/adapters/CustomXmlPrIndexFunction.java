/*
 * Adapts one custom-XML properties element to a raw Function: given a position, it returns the
 * attribute child already there or inserts and returns a new one.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlPrImpl;

public final class CustomXmlPrIndexFunction implements Function {
   // chooses which indexed child-element accessor apply() calls
   public final int selector;
   public final CTCustomXmlPrImpl target;

   public CustomXmlPrIndexFunction(CTCustomXmlPrImpl target, int index) {
      this.selector = index;
      this.target = target;
   }

   @Override
   public final Object apply(Object index) {
      switch(this.selector) {
      case 0:
         return this.target.getAttrArray((Integer)index);
      // Every selector but 0 lands here, so 1 and -5 both insert.
      default:
         return this.target.insertNewAttr((Integer)index);
      }
   }
}
