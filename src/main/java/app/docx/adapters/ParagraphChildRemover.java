/*
 * Removes one child from a paragraph by index, as a raw Consumer. The operation code fixed at
 * construction picks the child list, and accept unboxes the Integer it is given as the position.
 */
package app.docx.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class ParagraphChildRemover implements Consumer {

  public final CTPImpl paragraph;
  public final int operation;

  public ParagraphChildRemover(CTPImpl paragraph, int operation) {
    this.operation = operation;
    this.paragraph = paragraph;
  }

  @Override
  public final void accept(Object t) {
      switch (operation) {
        case 0:
            // A non-Integer argument fails the cast and a null one fails on unboxing, both before
            // anything is removed.
            paragraph.removeDel(((Integer) t).intValue());
            break;
        case 1:
            paragraph.removeCustomXmlMoveFromRangeEnd(((Integer) t).intValue());
            break;
        case 2:
            paragraph.removeProofErr(((Integer) t).intValue());
            break;
        default:
            paragraph.removeR(((Integer) t).intValue());
            break;
      }
    }
}
