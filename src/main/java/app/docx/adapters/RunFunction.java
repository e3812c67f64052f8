/*
 * Wraps one text run as a Function that reads or inserts a run child at an index, with the
 * selector fixed at construction choosing among thirty get/insert methods. apply unboxes its
 * argument to an int and returns whatever the chosen method returns, as Object. Not every kind has
 * both operations: tabs and symbols can only be read (selectors 0 and 27), and a soft hyphen is
 * read with 5 but inserted with 14.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class RunFunction implements Function {
    // picks which get/insert accessor of the run apply() calls
    public final int selector;
    /**
     * The run each apply call targets; fixed once constructed.
     */
    public final CTRImpl run;

    public RunFunction(final CTRImpl run, final int selector) {
        this.selector=selector;
        this.run=run;
    }

    @Override
    public final Object apply(final Object argument) {
        // The argument must be a non-null Integer or the cast throws before the run is touched.
        // Selector 23 with 0 returns the first drawing, while 29, 100 or -1 all fall to default
        // and insert a new short-year element at the given index.
        switch (selector) {
            case 0:
                return run.getTabArray((int) argument);
            case 1:
                return run.getFootnoteReferenceArray((int) argument);
            case 2:
                return run.insertNewFootnoteReference((int) argument);
            case 3:
                return run.getMonthLongArray((int) argument);
            case 4:
                return run.insertNewMonthLong((int) argument);
            case 5:
                return run.getSoftHyphenArray((int) argument);
            case 6:
                return run.getInstrTextArray((int) argument);
            case 7:
                return run.insertNewInstrText((int) argument);
            case 8:
                return run.getFldCharArray((int) argument);
            case 9:
                return run.insertNewFldChar((int) argument);
            case 10:
                return run.getContentPartArray((int) argument);
            case 11:
                return run.insertNewContentPart((int) argument);
            case 12:
                return run.getRubyArray((int) argument);
            case 13:
                return run.insertNewRuby((int) argument);
            // Insert counterpart of the soft-hyphen read at selector 5.
            case 14:
                return run.insertNewSoftHyphen((int) argument);
            case 15:
                return run.getSeparatorArray((int) argument);
            case 16:
                return run.insertNewSeparator((int) argument);
            case 17:
                return run.getDayShortArray((int) argument);
            case 18:
                return run.insertNewDayShort((int) argument);
            case 19:
                return run.getDayLongArray((int) argument);
            case 20:
                return run.insertNewDayLong((int) argument);
            case 21:
                return run.getCrArray((int) argument);
            case 22:
                return run.insertNewCr((int) argument);
            case 23:
                return run.getDrawingArray((int) argument);
            case 24:
                return run.insertNewDrawing((int) argument);
            case 25:
                return run.getContinuationSeparatorArray((int) argument);
            case 26:
                return run.insertNewContinuationSeparator((int) argument);
            case 27:
                return run.getSymArray((int) argument);
            case 28:
                return run.getYearShortArray((int) argument);
            default:
                return run.insertNewYearShort((int) argument);
        }
    }
}
