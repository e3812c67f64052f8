/*
 * Entry point of the spreadsheet builder: it creates an empty XSSF workbook and runs the caller's
 * block against it.
 */
package com.belralio.box.excel

import org.apache.poi.xssf.usermodel.XSSFCellStyle
import org.apache.poi.xssf.usermodel.XSSFWorkbook

/**
 * The style is the default handed down to sheets. The returned Workbook is only in memory until
 * write is called.
 */
fun workbook(style: XSSFCellStyle? = null, init: Workbook.() -> Unit): Workbook {
    val workbook = Workbook(XSSFWorkbook(), style)
    workbook.init()
    return workbook
}
