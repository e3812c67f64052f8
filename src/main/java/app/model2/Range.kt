/*
 * Holds a span as a start index plus a length, unchecked.
 */
package app.model2

data class Range(val startIndex: Int, val length: Int)
