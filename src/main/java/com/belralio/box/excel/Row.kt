/*
 * Adds one POI row to the sheet as soon as it is built; each cell call then places the next cell
 * to the right of the last.
 */
package com.belralio.box.excel

import org.apache.poi.xssf.usermodel.XSSFCellStyle
import org.apache.poi.xssf.usermodel.XSSFSheet
import org.apache.poi.xssf.usermodel.XSSFWorkbook

@ExcelElementMarker
class Row(
    override val xssfWorkbook: XSSFWorkbook,
    private val style: XSSFCellStyle?,
    xssfSheet: XSSFSheet,
    index: Int
): ExcelElement() {

    /**
     * Cells are numbered from 0 in call order, left to right.
     */
    private var currentCellIndex = 0
    val xssfRow = xssfSheet.createRow(index)

    /**
     * The cell's own style wins; otherwise the row's style is passed on, and it may be null.
     */
    fun cell(content: Any, style: XSSFCellStyle? = null): Cell =
        Cell(xssfWorkbook, style ?: this.style, content, xssfRow, currentCellIndex++)
}
