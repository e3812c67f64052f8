/*
 * Two sources of interest selection; of() maps 1 to SignUp and any other integer to Others.
 */
package com.belralio.box.constants

enum class InterestFrom(val value: Int) {
    SignUp(1),
    Others(2);

    companion object{
        fun of(value: Int): InterestFrom {
            return InterestFrom.values().firstOrNull { it.value == value } ?: Others
        }
    }
}
