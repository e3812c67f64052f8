/*
 * Turns errors and plain strings into short Toasty toasts shown against the application context
 * held in BoxApplication.shared. The showError path first passes the Throwable through
 * errorDescriptionOf, which picks the text by exception type and, for HTTP failures, by status
 * code. The other three methods show a given message in error, success or info style.
 */
package com.belralio.box.utils

import android.widget.Toast

import com.belralio.box.BoxApplication
import com.belralio.box.R
import com.belralio.box.constants.AppError
import com.belralio.box.datasources.remote.ApiError
import com.belralio.box.extensions.getString

import es.dmoral.toasty.Toasty

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

object MessageUtil {
    fun showError(error: Throwable) {
        Toasty.error(BoxApplication.shared, errorDescriptionOf(error), Toast.LENGTH_SHORT, true)
            .show()
    }

    fun showErrorMessage(message: String) {
        Toasty.error(BoxApplication.shared, message, Toast.LENGTH_SHORT, true)
            .show()
    }

    fun showSuccessMessage(message: String) {
        Toasty.success(BoxApplication.shared, message, Toast.LENGTH_SHORT, true)
            .show()
    }

    fun showInfoMessage(message: String) {
        Toasty.info(BoxApplication.shared, message,  Toast.LENGTH_SHORT, true)
            .show()
    }

    /**
     * Branches are checked in order, so ApiError and AppError keep their own text before the HTTP
     * and network cases. Any other Throwable falls back to the same generic string used for
     * unlisted HTTP codes.
     */
    fun errorDescriptionOf(error: Throwable): String {
        return when (error) {
            is ApiError -> error.descrption
            is AppError -> error.localizedMessage
            is HttpException -> {
                // Only 400 and 401 get their own resources; a 500, for example, lands in the else
                // branch with the generic string.
                return when (error.code()) {
                    400 -> {
                        getString(R.string.messge_code_e9997)
                    }
                    401 -> {
                        getString(R.string.messge_code_e9994)
                    }
                    else -> {
                        getString(R.string.messge_code_e9999)
                    }
                }
            }
            is SocketTimeoutException -> {
                getString(R.string.messge_code_timeout)
            }
            is UnknownHostException -> {
                getString(R.string.messge_code_network)
            }
            else -> getString(R.string.messge_code_e9999)
        }
    }
}
