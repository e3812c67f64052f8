/*
 * Annotation placed on the spreadsheet builder classes Cell, Sheet and Workbook.
 */
package com.belralio.box.excel

/**
 * Allowed on class declarations and on type usages.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
annotation class ExcelElementMarker
