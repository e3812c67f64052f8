/*
 * Lists scan kinds; of() returns null for any value other than 0 or 1.
 */
package com.belralio.box.constants

enum class ScanType(val value: Int) {
    Isbn(0),
    Good(1)
    ;

    companion object {
        fun of(value: Int) = values().firstOrNull { it.value == value }
    }
}
