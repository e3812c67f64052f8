/*
 * Pairs a calendar unit with a signed amount.
 */
package com.belralio.box.extensions

data class DateOperator(val unit: DateOptUnit, val value: Int)
