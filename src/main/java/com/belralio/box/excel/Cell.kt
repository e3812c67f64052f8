/*
 * Writes one value into a new POI cell at a given column of a row, choosing the setter by the
 * value's runtime type. It then applies a style if one was passed. All work happens during
 * construction, so each Cell instance adds exactly one cell to the row.
 */
package com.belralio.box.excel

import org.apache.poi.xssf.usermodel.XSSFCellStyle
import org.apache.poi.xssf.usermodel.XSSFRow
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar
import java.util.Date

@ExcelElementMarker
class Cell(
    override val xssfWorkbook: XSSFWorkbook,
    private val style: XSSFCellStyle?,
    content: Any,
    xssfRow: XSSFRow,
    index: Int
): ExcelElement() {
    init {

        val xssfCell = xssfRow.createCell(index)
        // Numbers become doubles. LocalDate is taken at start of day and LocalDateTime as is, both
        // in the system default time zone, then stored as a Date. A Formula stores its content as
        // a formula, and any other type falls back to toString text.
        when(content) {
            is Boolean -> xssfCell.setCellValue(content)
            is Number -> xssfCell.setCellValue(content.toDouble())
            is Date -> xssfCell.setCellValue(content)
            is Calendar -> xssfCell.setCellValue(content)
            is LocalDate -> xssfCell.setCellValue(Date.from(content.atStartOfDay(ZoneId.systemDefault()).toInstant()))
            is LocalDateTime -> xssfCell.setCellValue(Date.from(content.atZone(ZoneId.systemDefault()).toInstant()))
            is Formula -> xssfCell.cellFormula = content.content
            else -> xssfCell.setCellValue(content.toString())
        }

        // With a null style the cell keeps the workbook's default style.
        style?.let {
            xssfCell.cellStyle = style
        }

    }
}
