/*
 * Date format strings, with aliases for the formats used with the server.
 */
package com.belralio.box.extensions

enum class DatePattern(val value: kotlin.String) {
    YMD("yyyy-MM-dd"),
    MD("MM-dd"),
    /**
     * The quoted T is a literal separator between date and time.
     */
    YMDHMS("yyyy-MM-dd'T'HH:mm:ss");

    companion object {
        val serverDate get() = YMD
        val serverDateTime get() = YMDHMS
        /**
         * Same value as serverDateTime.
         */
        fun getServer() = YMDHMS
    }
}
