/*
 * String helpers: digit checks, line cleanup, a "<title>" prefix marker and an MD5 hex digest.
 */
package com.belralio.box.extensions

import java.math.BigInteger
import java.security.MessageDigest

/**
 * The whole string must be exactly 10 or 13 digits, with no hyphens or X check digit.
 */
private val isbnReg = Regex("""(\d{10}$)|(\d{13}$)""")
fun String.isIsbn() :Boolean = isbnReg.matches(this)

/**
 * Also true for the empty string.
 */
private val isNumberReg = Regex("""\d*$""")
fun String.isNumber() :Boolean = isNumberReg.matches(this)

fun String.insert(offset :Int, value: String) :String {
    return StringBuilder(this).insert(offset, value).toString()
}

fun String.removeAllEmptyLines() :String {
    return this.split("\n").filter { it.trim().isNotEmpty() }.joinToString("\n") { it.trim() }
}

fun String.isBoxTitleCover() : Boolean {
    return this.startsWith("<title>")
}

fun String.toBoxTitleCover() :String {
    return this.removePrefix("<title>")
}

fun String.md5Value() : String{
    val md = MessageDigest.getInstance("MD5")
    val md5Byte = md.digest(this.toByteArray())
    // BigInteger drops leading zeros, so padding restores all 32 hex characters.
    return BigInteger(1, md5Byte).toString(16).padStart(32, '0')
}
