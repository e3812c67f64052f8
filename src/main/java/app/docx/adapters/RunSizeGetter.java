/*
 * Adapts one run element to a Supplier that counts the entries of one of its child lists, such as
 * the T, Tab, Br or Drawing list, selected by the kind given at construction. Each call asks the
 * run again, so no count is cached here.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class RunSizeGetter implements Supplier
{
  public final CTRImpl target;

  // selects which element list of the run is counted
  public final int kind;

  public RunSizeGetter(CTRImpl target, int kind)
  {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object get()
  {
    int k = kind;
    // Codes 0 to 28 each name one list, and kind 29 or any other value, negatives included, falls
    // to the Object count. For example, kind 18 returns the number of T entries, boxed as an
    // Integer.
    return switch (k)
    {
      case 0 -> target.sizeOfFootnoteReferenceArray();
      case 1 -> target.sizeOfMonthLongArray();
      case 2 -> target.sizeOfInstrTextArray();
      case 3 -> target.sizeOfFldCharArray();
      case 4 -> target.sizeOfContentPartArray();
      case 5 -> target.sizeOfRubyArray();
      case 6 -> target.sizeOfSeparatorArray();
      case 7 -> target.sizeOfDayShortArray();
      case 8 -> target.sizeOfDayLongArray();
      case 9 -> target.sizeOfCrArray();
      case 10 -> target.sizeOfSoftHyphenArray();
      case 11 -> target.sizeOfDrawingArray();
      case 12 -> target.sizeOfContinuationSeparatorArray();
      case 13 -> target.sizeOfYearShortArray();
      case 14 -> target.sizeOfSymArray();
      case 15 -> target.sizeOfAnnotationRefArray();
      case 16 -> target.sizeOfPgNumArray();
      case 17 -> target.sizeOfEndnoteRefArray();
      case 18 -> target.sizeOfTArray();
      case 19 -> target.sizeOfFootnoteRefArray();
      case 20 -> target.sizeOfDelInstrTextArray();
      case 21 -> target.sizeOfTabArray();
      case 22 -> target.sizeOfNoBreakHyphenArray();
      case 23 -> target.sizeOfPictArray();
      case 24 -> target.sizeOfYearLongArray();
      case 25 -> target.sizeOfPtabArray();
      case 26 -> target.sizeOfEndnoteReferenceArray();
      case 27 -> target.sizeOfMonthShortArray();
      case 28 -> target.sizeOfBrArray();
      default -> target.sizeOfObjectArray();
    };
  }
}
