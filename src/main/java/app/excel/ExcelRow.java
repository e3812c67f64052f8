/*
 * Wraps one Apache POI spreadsheet row and fills it with text cells from left to right. The
 * constructor creates the row on the given sheet. Each writeCell call puts a string in the next
 * free column and applies the row's style when one was given, so cell order follows call order.
 */
package app.excel;

import app.checks.Intrinsics;

import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import app.core2.Observable;

public final class ExcelRow extends Observable {
    public final XSSFRow row;
    public final XSSFCellStyle style;
    /**
     * Column used by the next writeCell call; it starts at 0 and goes up by one for each written
     * cell.
     */
    public int cellIndex;

    public ExcelRow(XSSFWorkbook wb, XSSFCellStyle style, XSSFSheet xssfSheet, int rowIndex) {
        Intrinsics.checkParam(xssfSheet, "xssfSheet");
        this.style = style;

        this.row = xssfSheet.createRow(rowIndex);
    }

    public static void writeCell(ExcelRow excelRow, String content) {
        Intrinsics.checkParam(content, "content");
        XSSFCellStyle xssfCellStyle = excelRow.style;
        // Post-increment: the first call writes column 0 and leaves cellIndex at 1, the second
        // writes column 1, and so on.
        XSSFCell cell = excelRow.row.createCell(excelRow.cellIndex++);
        cell.setCellValue(content.toString());
        // A null style leaves the cell with the workbook's default look.
        if (xssfCellStyle != null) {
            cell.setCellStyle(xssfCellStyle);
        }
    }
}
