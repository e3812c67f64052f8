/*
 * Writes a value into one of four indexed child lists of a simple-field element through a raw
 * BiConsumer; the selector fixed at construction chooses the list and the type the value is cast
 * to.
 */
package app.docx.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldIndexSetter implements BiConsumer {
   // chooses which indexed child-element setter accept() calls
   public final int selector;
   public final CTSimpleFieldImpl target;

   /**
    * Selectors 0 to 2 pick listed setters; every other value writes a CTBookmark into the
    * bookmark-start list.
    */
   public SimpleFieldIndexSetter(CTSimpleFieldImpl target, int index) {
      this.selector = index;
      this.target = target;
   }

   @Override
   public final void accept(Object index, Object value) {
      // A value of the wrong type fails its cast with ClassCastException before the setter runs,
      // e.g. selector 2 given anything that is not a CTRunTrackChange.
      switch(this.selector) {
      case 0:
         this.target.setCustomXmlMoveToRangeEndArray((Integer)index, (CTMarkup)value);
         return;
      case 1:
         this.target.setBookmarkEndArray((Integer)index, (CTMarkupRange)value);
         return;
      case 2:
         this.target.setMoveFromArray((Integer)index, (CTRunTrackChange)value);
         return;
      default:
         this.target.setBookmarkStartArray((Integer)index, (CTBookmark)value);
      }
   }
}
