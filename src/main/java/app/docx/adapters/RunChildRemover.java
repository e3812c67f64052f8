/*
 * Removes one child element, by position, from a text run through a raw Consumer. The instance is
 * bound to a run and to one of thirty child kinds at construction; each accept unboxes its Integer
 * argument and removes the element at that position in the chosen list. Removing shifts later
 * entries of the same list down by one, so a caller deleting several entries by index should go
 * from highest to lowest.
 */
package app.docx.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class RunChildRemover implements Consumer {

  public final CTRImpl run;
  public final int operation;

  public RunChildRemover(CTRImpl run, int operation) {
    this.operation = operation;
    this.run = run;
  }

  @Override
  public final void accept(Object t) {
    // Codes here differ from RunChildSetter's from 4 onward: 4 removes a content part here but
    // sets a soft hyphen there, so removal and replacement codes for one kind are not
    // interchangeable.
    switch (operation) {
      case 0:
        run.removeFootnoteReference(((Integer) t).intValue());
        break;
      case 1:
        run.removeMonthLong(((Integer) t).intValue());
        break;
      case 2:
        run.removeInstrText(((Integer) t).intValue());
        break;
      case 3:
        run.removeFldChar(((Integer) t).intValue());
        break;
      case 4:
        run.removeContentPart(((Integer) t).intValue());
        break;
      case 5:
        run.removeRuby(((Integer) t).intValue());
        break;
      case 6:
        run.removeSeparator(((Integer) t).intValue());
        break;
      case 7:
        run.removeDayShort(((Integer) t).intValue());
        break;
      case 8:
        run.removeSoftHyphen(((Integer) t).intValue());
        break;
      case 9:
        run.removeDayLong(((Integer) t).intValue());
        break;
      case 10:
        run.removeCr(((Integer) t).intValue());
        break;
      case 11:
        run.removeDrawing(((Integer) t).intValue());
        break;
      case 12:
        run.removeContinuationSeparator(((Integer) t).intValue());
        break;
      case 13:
        run.removeYearShort(((Integer) t).intValue());
        break;
      case 14:
        run.removeSym(((Integer) t).intValue());
        break;
      case 15:
        run.removeAnnotationRef(((Integer) t).intValue());
        break;
      case 16:
        run.removePgNum(((Integer) t).intValue());
        break;
      case 17:
        run.removeEndnoteRef(((Integer) t).intValue());
        break;
      case 18:
        run.removeT(((Integer) t).intValue());
        break;
      case 19:
        run.removeTab(((Integer) t).intValue());
        break;
      case 20:
        run.removeFootnoteRef(((Integer) t).intValue());
        break;
      case 21:
        run.removeDelInstrText(((Integer) t).intValue());
        break;
      case 22:
        run.removeNoBreakHyphen(((Integer) t).intValue());
        break;
      case 23:
        run.removePict(((Integer) t).intValue());
        break;
      case 24:
        run.removeYearLong(((Integer) t).intValue());
        break;
      case 25:
        run.removePtab(((Integer) t).intValue());
        break;
      case 26:
        run.removeEndnoteReference(((Integer) t).intValue());
        break;
      case 27:
        run.removeMonthShort(((Integer) t).intValue());
        break;
      case 28:
        run.removeBr(((Integer) t).intValue());
        break;
      // Codes 29 and above, and negative ones, remove an embedded object.
      default:
        run.removeObject(((Integer) t).intValue());
        break;
    }
  }
}
