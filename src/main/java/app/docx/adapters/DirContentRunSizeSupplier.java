/*
 * Exposes one of four child-list counts of a directional run as a raw Supplier. The operation code
 * fixed at construction picks which count get reports, boxed as an Integer.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class DirContentRunSizeSupplier implements Supplier {

  public final CTDirContentRunImpl dirContentRun;
  public final int operation;

  public DirContentRunSizeSupplier(CTDirContentRunImpl dirContentRun, int operation) {
    this.operation = operation;
    this.dirContentRun = dirContentRun;
  }

  @Override
  public final Object get() {
    // Nothing is cached, so each call reads the live count and reflects any elements added or
    // removed since the last call.
    switch (operation) {
      case 0:
        return Integer.valueOf(dirContentRun.sizeOfOMathArray());
      case 1:
        return Integer.valueOf(dirContentRun.sizeOfCustomXmlMoveFromRangeEndArray());
      case 2:
        return Integer.valueOf(dirContentRun.sizeOfCommentRangeEndArray());
      // Codes outside 0 to 2, including negative ones, all report the inserted-content count.
      default:
        return Integer.valueOf(dirContentRun.sizeOfInsArray());
    }
  }
}
