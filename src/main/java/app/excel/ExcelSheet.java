/*
 * Wraps one sheet of an Apache POI workbook and hands out its rows in order. The constructor
 * creates the sheet, named when a name is given, and keeps a default style. createRow picks a
 * style, makes the row at the next index, and runs a caller block on it to fill the cells before
 * returning it.
 */
package app.excel;

import app.checks.Intrinsics;

import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import app.core2.Observable;
import app.functions.Function1;

public final class ExcelSheet extends Observable {
    public final XSSFSheet sheet;
    public final XSSFWorkbook workbook;
    public final XSSFCellStyle style;
    /**
     * Index used by the next createRow call; rows are added top-down from 0.
     */
    public int rowIndex;

    public ExcelSheet(XSSFWorkbook wb, XSSFCellStyle style, String name) {
        this.workbook = wb;
        this.style = style;

        // A null name falls back to a sheet whose name is chosen by POI.
        XSSFSheet sheet = name != null ? wb.createSheet(name) : null;
        if (sheet == null) {
            sheet = wb.createSheet();

        }
        this.sheet = sheet;
    }

    public final ExcelRow createRow(XSSFCellStyle style, Function1 block) {
        // A style passed here wins over the sheet's default, for this row only.
        XSSFCellStyle xssfCellStyle = style != null ? style : this.style;

        ExcelRow row;
        XSSFSheet xSSFSheet = this.sheet;
        Intrinsics.checkExpression(xSSFSheet, "xssfSheet");
        // Post-increment: the first call builds row 0 and leaves rowIndex at 1.
        int i = this.rowIndex++;
        XSSFWorkbook xSSFWorkbook = this.workbook;
        row = new ExcelRow(xSSFWorkbook, xssfCellStyle, xSSFSheet, i);
        // The block runs before the return, so the row's cells are already written when the caller
        // gets it.
        block.invoke(row);
        return row;
    }
}
