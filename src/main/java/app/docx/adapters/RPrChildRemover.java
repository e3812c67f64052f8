/*
 * Removes a single property element by position from a run-properties record, as a raw Consumer.
 * The operation code chosen at construction picks among nine property lists, and accept takes the
 * position as a boxed Integer.
 */
package app.docx.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RPrChildRemover implements Consumer {

  public final CTRPrOriginalImpl runProperties;
  public final int operation;

  public RPrChildRemover(CTRPrOriginalImpl runProperties, int operation) {
    this.operation = operation;
    this.runProperties = runProperties;
  }

  @Override
  public final void accept(Object t) {
    // Codes here do not line up with RPrElementAccessor's: outline is 0 here but 1 there, so a
    // code cannot be shared between the two classes.
    switch (operation) {
      case 0:
        runProperties.removeOutline(((Integer) t).intValue());
        break;
      case 1:
        runProperties.removeBCs(((Integer) t).intValue());
        break;
      case 2:
        runProperties.removeRFonts(((Integer) t).intValue());
        break;
      case 3:
        runProperties.removeRtl(((Integer) t).intValue());
        break;
      case 4:
        runProperties.removeShd(((Integer) t).intValue());
        break;
      case 5:
        runProperties.removeSnapToGrid(((Integer) t).intValue());
        break;
      case 6:
        runProperties.removeStrike(((Integer) t).intValue());
        break;
      case 7:
        runProperties.removeEm(((Integer) t).intValue());
        break;
      // Codes 8 and above, and negative ones, all remove a color entry.
      default:
        runProperties.removeColor(((Integer) t).intValue());
        break;
    }
  }
}
