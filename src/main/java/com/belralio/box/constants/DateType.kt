/*
 * Two entries with no values: a plain date, or a date with a time.
 */
package com.belralio.box.constants

enum class DateType {
    Date,
    DateTime,
}
