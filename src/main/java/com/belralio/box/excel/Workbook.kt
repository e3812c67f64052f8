package com.belralio.box.excel

import org.apache.poi.xssf.usermodel.XSSFCellStyle
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import java.io.FileOutputStream

@ExcelElementMarker
class Workbook(
    override val xssfWorkbook: XSSFWorkbook,
    private val style: XSSFCellStyle?
): ExcelElement() {

    /**
     * Each call adds a new sheet. A null style here falls back to the workbook-level style.
     */
    fun sheet(name: String? = null, style: XSSFCellStyle? = null, init: Sheet.() -> Unit): Sheet {
        val sheet = Sheet(xssfWorkbook, style ?: this.style, name)
        sheet.init()
        return sheet
    }

    /**
     * Overwrites any existing file, and use closes the stream even if writing throws.
     */
    fun write(filename: String) {
        FileOutputStream(filename).use { outputStream -> xssfWorkbook.write(outputStream) }
    }
}
