/*
 * Wraps one sheet of the workbook and creates its rows in call order. Each row gets the next index
 * and inherits this sheet's style unless it passes its own.
 */
package com.belralio.box.excel

import org.apache.poi.xssf.usermodel.XSSFCellStyle
import org.apache.poi.xssf.usermodel.XSSFSheet
import org.apache.poi.xssf.usermodel.XSSFWorkbook

@ExcelElementMarker
class Sheet(
    override val xssfWorkbook: XSSFWorkbook,
    private val style: XSSFCellStyle?,
    name: String?
): ExcelElement() {

    /**
     * Post-incremented per row call, so rows land at 0, 1, 2 and so on.
     */
    private var currentRowIndex = 0
    /**
     * The sheet is added to the workbook as soon as this object is constructed; without a name POI
     * picks a default one.
     */
    val xssfSheet = name?.let { this.xssfWorkbook.createSheet(it) } ?: this.xssfWorkbook.createSheet()

    fun row(style: XSSFCellStyle? = null, init: Row.() -> Unit): Row {
        val style_ = style ?: this.style
        val row = Row(xssfWorkbook, style_, xssfSheet, currentRowIndex++)
        row.init()
        return row
    }

}
