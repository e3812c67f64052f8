/*
 * Holds an Apache POI workbook so builder code can pass it around as one object.
 */
package app.excel;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import app.core2.Observable;

public final class ExcelWorkbook extends Observable {
    public final XSSFWorkbook workbook;

    public ExcelWorkbook(XSSFWorkbook workbook) {
        this.workbook = workbook;
    }
}
