/*
 * Form checks that return true when a nullable string is usable: nickname non-empty, auth code
 * exactly 6 characters, phone exactly 11, password at least 6, and titles non-blank after
 * trimming.
 */
package com.belralio.box.utils

object ValidatorUtil {

    fun nicknameEnable(name: String?): Boolean = !name.isNullOrEmpty()

    fun authCodeEnable(code: String?): Boolean = !code.isNullOrEmpty() && code.length == 6

    fun phoneEnable(phone: String?): Boolean =
        !phone.isNullOrEmpty() && phone.length == 11

    fun passwordEnable(password: String?): Boolean = !password.isNullOrEmpty() && password.length >= 6

    /**
     * Trimming means a title of only spaces fails, whereas nicknameEnable would accept it.
     */
    fun boxTitleEnable(title: String?): Boolean = !title?.trim().isNullOrEmpty()

    fun boxCategoryTitleEnable(title: String?): Boolean = !title?.trim().isNullOrEmpty()

    fun itemTitleEnable(title: String?): Boolean = !title?.trim().isNullOrEmpty()

}
