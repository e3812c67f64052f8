/*
 * Names four kinds of user information; the constants carry no data.
 */
package com.belralio.box.constants

enum class UserInfoType {
    NickName,
    Slogan,
    Avatar,
    Gender,
}
