/*
 * Reads or inserts a single property element in a run-properties record, as a raw Function from a
 * boxed Integer position to that element. The operation code fixed at construction decides both
 * the property and whether apply fetches the existing entry or creates one at that position. The
 * result comes back as Object, so callers must cast it to the matching property type.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RPrElementAccessor implements Function {

  public final CTRPrOriginalImpl runProperties;
  public final int operation;

  public RPrElementAccessor(CTRPrOriginalImpl runProperties, int operation) {
    this.operation = operation;
    this.runProperties = runProperties;
  }

  @Override
  public final Object apply(Object t) {
    // Getter and inserter sit on adjacent codes, getter first, for outline (1, 2) through rtl (7,
    // 8) and for shd (10, 11) through color (16, default), while strike is split between 0 and 9.
    switch (operation) {
      case 0:
        return runProperties.getStrikeArray(((Integer) t).intValue());
      case 1:
        return runProperties.getOutlineArray(((Integer) t).intValue());
      case 2:
        return runProperties.insertNewOutline(((Integer) t).intValue());
      case 3:
        return runProperties.getBCsArray(((Integer) t).intValue());
      case 4:
        return runProperties.insertNewBCs(((Integer) t).intValue());
      case 5:
        return runProperties.getRFontsArray(((Integer) t).intValue());
      case 6:
        return runProperties.insertNewRFonts(((Integer) t).intValue());
      case 7:
        return runProperties.getRtlArray(((Integer) t).intValue());
      case 8:
        return runProperties.insertNewRtl(((Integer) t).intValue());
      case 9:
        return runProperties.insertNewStrike(((Integer) t).intValue());
      case 10:
        return runProperties.getShdArray(((Integer) t).intValue());
      case 11:
        return runProperties.insertNewShd(((Integer) t).intValue());
      case 12:
        return runProperties.getSnapToGridArray(((Integer) t).intValue());
      case 13:
        return runProperties.insertNewSnapToGrid(((Integer) t).intValue());
      case 14:
        return runProperties.getEmArray(((Integer) t).intValue());
      case 15:
        return runProperties.insertNewEm(((Integer) t).intValue());
      case 16:
        return runProperties.getColorArray(((Integer) t).intValue());
      // Every code above 16, and any negative one, inserts a color element here.
      default:
        return runProperties.insertNewColor(((Integer) t).intValue());
    }
  }
}
