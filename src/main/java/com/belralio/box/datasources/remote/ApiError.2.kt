package com.belralio.box.datasources.remote

/**
 * Carries the server's code in errorCode so callers can compare it with the MessageCode constants
 * below; the message becomes the exception message. The network interceptor also throws it with
 * code "400" when the device is offline, before any request goes out.
 */
class ApiError(val errorCode: String, errorMessage: String):RuntimeException(errorMessage){
}

/**
 * Server error message codes.
 */

const val MessageCodeE1001 = "E1001"

/**
 * Each constant's value is its own name without the prefix. A new code should follow that, so one
 * code is never matched under two values.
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
