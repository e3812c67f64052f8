/*
 * Lists like target kinds; of() returns null for any value other than 1.
 */
package com.belralio.box.constants

enum class LikedType(val value: Int) {
    Item(1)
    ;

    companion object {
        fun of(value: Int) = values().firstOrNull { it.value == value }
    }
}
