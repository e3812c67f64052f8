/*
 * Lists report target kinds with fixed integer values; there is no of() lookup.
 */
package com.belralio.box.constants

enum class ReportType(val value: Int) {
    User(1),
    Item(2),
    Box(3),
    Feed(4),
    Comment(5)
}
