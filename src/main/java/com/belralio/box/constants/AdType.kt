/*
 * Maps integer ad codes to entries; of() returns Unknown for any unmatched code, e.g. of(2).
 */
package com.belralio.box.constants

enum class AdType(val value: Int) {
    Link(1),
    Unknown(-1);

    companion object {
        fun of(value: Int): AdType {
            return AdType.values().firstOrNull { it.value == value } ?: AdType.Unknown
        }
    }
}
