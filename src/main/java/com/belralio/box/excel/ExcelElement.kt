package com.belralio.box.excel

import org.apache.poi.xssf.usermodel.XSSFWorkbook

/**
 * Base of the DSL receivers (workbook, sheet, row, cell): each one writes into the same POI workbook.
 */
@ExcelElementMarker
abstract class ExcelElement {
    /**
     * Styles handed to rows and cells must be created from this same workbook.
     */
    abstract val xssfWorkbook: XSSFWorkbook
}
