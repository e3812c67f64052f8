/*
 * Replaces one existing child of a text run through a raw BiConsumer whose first argument is the
 * position as a boxed Integer and whose second is the new element. The run and the child kind are
 * fixed at construction. accept casts the second argument to the XML type that kind takes, so an
 * element of another type fails with ClassCastException before the run is touched. Thirty kinds
 * are covered, sixteen of them empty marker elements that share one type.
 */
package app.docx.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class RunChildSetter implements BiConsumer {

  public final CTRImpl run;
  /**
   * Chooses the child kind: 0 to 28 are matched explicitly, and every other value sets a break.
   */
  public final int operation;

  public RunChildSetter(CTRImpl run, int operation) {
    this.operation = operation;
    this.run = run;
  }

  @Override
  public final void accept(Object t, Object u) {
    // The cast depends only on the code's type, so an empty element built for one marker kind,
    // such as a tab (15), is also accepted by another marker code, such as carriage return (10);
    // the code alone decides which list receives it.
    switch (operation) {
      case 0:
        // Codes 0 and 27 both take a footnote or endnote reference element and differ only in
        // which list they write to.
        run.setFootnoteReferenceArray(((Integer) t).intValue(), (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFtnEdnRef) u);
        break;
      case 1:
        run.setMonthLongArray(((Integer) t).intValue(), (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty) u);
        break;
      case 2:
        // Codes 2, 19, 21 and 26 all cast to the text type; the code alone decides whether
        // instruction text, plain text, deleted instruction text or deleted text is replaced.
        run.setInstrTextArray(((Integer) t).intValue(), (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTText) u);
        break;
      case 3:
        run.setFldCharArray(((Integer) t).intValue(), (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFldChar) u);
        break;
      case 4:
        run.setSoftHyphenArray(((Integer) t).intValue(), (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty) u);
        break;
      case 5:
        run.setContentPartArray(((Integer) t).intValue(), (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRel) u);
        break;
      case 6:
        run.setRubyArray(((Integer) t).intValue(), (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRuby) u);
        break;
      case 7:
        run.setSeparatorArray(((Integer) t).intValue(), (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty) u);
        break;
      case 8:
        run.setDayShortArray(((Integer) t).intValue(), (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty) u);
        break;
      case 9:
        run.setDayLongArray(((Integer) t).intValue(), (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty) u);
        break;
      case 10:
        run.setCrArray(((Integer) t).intValue(), (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty) u);
        break;
      case 11:
        run.setDrawingArray(((Integer) t).intValue(), (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDrawing) u);
        break;
      case 12:
        run.setContinuationSeparatorArray(((Integer) t).intValue(), (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty) u);
        break;
      case 13:
        run.setYearShortArray(((Integer) t).intValue(), (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty) u);
        break;
      case 14:
        run.setSymArray(((Integer) t).intValue(), (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSym) u);
        break;
      case 15:
        // Tab is set here with code 15, while RunChildRemover removes tabs with code 19, which in
        // this class replaces plain text.
        run.setTabArray(((Integer) t).intValue(), (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty) u);
        break;
      case 16:
        run.setAnnotationRefArray(((Integer) t).intValue(), (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty) u);
        break;
      case 17:
        run.setPgNumArray(((Integer) t).intValue(), (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty) u);
        break;
      case 18:
        run.setEndnoteRefArray(((Integer) t).intValue(), (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty) u);
        break;
      case 19:
        run.setTArray(((Integer) t).intValue(), (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTText) u);
        break;
      case 20:
        run.setFootnoteRefArray(((Integer) t).intValue(), (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty) u);
        break;
      case 21:
        run.setDelInstrTextArray(((Integer) t).intValue(), (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTText) u);
        break;
      case 22:
        run.setNoBreakHyphenArray(((Integer) t).intValue(), (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty) u);
        break;
      case 23:
        run.setPictArray(((Integer) t).intValue(), (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPicture) u);
        break;
      case 24:
        run.setYearLongArray(((Integer) t).intValue(), (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty) u);
        break;
      case 25:
        run.setPtabArray(((Integer) t).intValue(), (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPTab) u);
        break;
      case 26:
        // Code 26 replaces deleted text here, whereas the same code in RunChildRemover removes an
        // endnote reference, which this class sets at 27.
        run.setDelTextArray(((Integer) t).intValue(), (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTText) u);
        break;
      case 27:
        run.setEndnoteReferenceArray(((Integer) t).intValue(), (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFtnEdnRef) u);
        break;
      case 28:
        run.setMonthShortArray(((Integer) t).intValue(), (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty) u);
        break;
      // Any unmatched code, negative ones included, expects a break element as the second
      // argument.
      default:
        run.setBrArray(((Integer) t).intValue(), (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBr) u);
        break;
    }
  }
}
