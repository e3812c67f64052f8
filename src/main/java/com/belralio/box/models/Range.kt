package com.belralio.box.models

/**
 * Range model
 * @param startIndex Start Index Of Range.
 * @param length length of the range
 *
 * @constructor create an instance for range model
 */
data class Range(
    val startIndex: Int,
    val length: Int
)
