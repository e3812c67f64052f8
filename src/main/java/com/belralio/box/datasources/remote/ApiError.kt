/*
 * Defines the error raised for failed server calls and the list of server error codes. Each
 * ApiError builds its own table from code to string resource text when it is constructed, and
 * descrption reads that table first. A known code therefore shows the app's own wording, while an
 * unknown code falls back to the text that came with the error. The MessageCode constants name the
 * same keys the table holds.
 */
package com.belralio.box.datasources.remote

import com.belralio.box.R
import com.belralio.box.extensions.getString

/**
 * code and msg may be null; both default to empty strings when omitted.
 * Carries the server's code in errorCode so callers can compare it with the MessageCode constants
 * below; the message becomes the exception message. The network interceptor also throws it with
 * code "400" when the device is offline, before any request goes out.
 */
open class ApiError(val code: String? = "", private val msg: String? = "") : Error(msg) {

    /**
     * Read-only view of code, returned unchanged, including null.
     */
    val errorCode: String? get() = code

    /**
     * Filled with one getString lookup per entry each time an ApiError is constructed, so every
     * instance performs all the lookups even if descrption is never read.
     */
    private val codeMessage = HashMap<String, String>().apply {
        put("E1001", getString(R.string.messge_code_e1001))
        put("E1002", getString(R.string.messge_code_e1002))
        put("E1003", getString(R.string.messge_code_e1003))
        put("E2001", getString(R.string.messge_code_e2001))
        put("E2002", getString(R.string.messge_code_e2002))
        put("E2003", getString(R.string.messge_code_e2003))
        put("E2004", getString(R.string.messge_code_e2004))
        put("E2005", getString(R.string.messge_code_e2005))
        put("E2006", getString(R.string.messge_code_e2006))
        put("E2007", getString(R.string.messge_code_e2007))
        put("E2008", getString(R.string.messge_code_e2008))
        put("E2009", getString(R.string.messge_code_e2009))
        put("E3001", getString(R.string.messge_code_e3001))
        put("E3002", getString(R.string.messge_code_e3002))
        put("E3003", getString(R.string.messge_code_e3003))
        put("E3004", getString(R.string.messge_code_e3004))
        put("E3005", getString(R.string.messge_code_e3005))
        put("E3006", getString(R.string.messge_code_e3006))
        put("E4001", getString(R.string.messge_code_e4001))
        put("E4002", getString(R.string.messge_code_e4002))
        put("E4003", getString(R.string.messge_code_e4003))
        put("E4004", getString(R.string.messge_code_e4004))
        put("E4005", getString(R.string.messge_code_e4005))
        put("E5001", getString(R.string.messge_code_e5001))
        put("E5002", getString(R.string.messge_code_e5002))
        put("E6001", getString(R.string.messge_code_e6001))
        put("E6002", getString(R.string.messge_code_e6002))
        put("E7001", getString(R.string.messge_code_e7001))
        put("E8001", getString(R.string.messge_code_e8001))
        put("E8002", getString(R.string.messge_code_e8002))
        put("E8003", getString(R.string.messge_code_e8003))
        put("E8004", getString(R.string.messge_code_e8004))
        put("E9001", getString(R.string.messge_code_e9001))
        put("E9002", getString(R.string.messge_code_e9002))
        put("E9003", getString(R.string.messge_code_e9003))

        // The E11xx to E14xx codes form a second group, and some of them share text with codes in
        // this group.
        put("E1101", getString(R.string.messge_code_e1101))
        put("E1102", getString(R.string.messge_code_e1102))
        put("E1103", getString(R.string.messge_code_e1103))
        // E1201 and E1301 reuse E1101's text and E1202 reuses E1102's, so these codes display the
        // same words.
        put("E1201", getString(R.string.messge_code_e1101))
        put("E1202", getString(R.string.messge_code_e1102))
        put("E1301", getString(R.string.messge_code_e1101))
        put("E1401", getString(R.string.messge_code_e1401))
        put("E1402", getString(R.string.messge_code_e1402))
        put("E1403", getString(R.string.messge_code_e1403))
        put("E1404", getString(R.string.messge_code_e1404))
        put("E1405", getString(R.string.messge_code_e1405))


        // This range skips E9996, which has no table entry and no constant, so it falls back to
        // the supplied message.
        put("E9994", getString(R.string.messge_code_e9994))
        put("E9995", getString(R.string.messge_code_e9995))
        put("E9997", getString(R.string.messge_code_e9997))
        put("E9998", getString(R.string.messge_code_e9998))
        put("E9999", getString(R.string.messge_code_e9999))
    }

    /**
     * Fallback order: the table text for code, then msg, then the Throwable message, then an empty
     * string. Example: code "E0001" with msg "response data null" finds no table entry and returns
     * that msg. A null code also misses the table, and a null code with a null msg returns "".
     */
    val descrption: String get() = codeMessage[code] ?: msg ?: message ?: ""

}

/**
 * Server error message codes.
 */

const val MessageCodeE1001 = "E1001"

/**
 * Every constant declared here has a matching key in codeMessage, so an ApiError built with any of
 * them shows the table text in descrption rather than its own message.
 */
const val MessageCodeE1002 = "E1002"

const val MessageCodeE1003 = "E1003"

const val MessageCodeE1101 = "E1101"

const val MessageCodeE1102 = "E1102"

const val MessageCodeE1103 = "E1103"

const val MessageCodeE1201 = "E1201"

const val MessageCodeE1202 = "E1202"

const val MessageCodeE1301 = "E1301"

const val MessageCodeE1401 = "E1401"

const val MessageCodeE1402 = "E1402"

const val MessageCodeE1403 = "E1403"

const val MessageCodeE1404 = "E1404"

const val MessageCodeE1405 = "E1405"

const val MessageCodeE2001 = "E2001"

const val MessageCodeE2002 = "E2002"

const val MessageCodeE2003 = "E2003"

const val MessageCodeE2004 = "E2004"

const val MessageCodeE2005 = "E2005"

const val MessageCodeE2006 = "E2006"

const val MessageCodeE2007 = "E2007"

const val MessageCodeE2008 = "E2008"

const val MessageCodeE2009 = "E2009"

const val MessageCodeE3001 = "E3001"

const val MessageCodeE3002 = "E3002"

const val MessageCodeE3003 = "E3003"

const val MessageCodeE3004 = "E3004"

const val MessageCodeE3005 = "E3005"

const val MessageCodeE3006 = "E3006"

const val MessageCodeE4001 = "E4001"

const val MessageCodeE4002 = "E4002"

const val MessageCodeE4003 = "E4003"

const val MessageCodeE4004 = "E4004"

const val MessageCodeE4005 = "E4005"

const val MessageCodeE5001 = "E5001"

const val MessageCodeE5002 = "E5002"

const val MessageCodeE6001 = "E6001"

const val MessageCodeE6002 = "E6002"

const val MessageCodeE7001 = "E7001"

const val MessageCodeE8001 = "E8001"

const val MessageCodeE8002 = "E8002"

const val MessageCodeE8003 = "E8003"

const val MessageCodeE8004 = "E8004"

const val MessageCodeE9001 = "E9001"

const val MessageCodeE9002 = "E9002"

const val MessageCodeE9003 = "E9003"

const val MessageCodeE9994 = "E9994"

const val MessageCodeE9995 = "E9995"

const val MessageCodeE9997 = "E9997"

const val MessageCodeE9998 = "E9998"

const val MessageCodeE9999 = "E9999"
