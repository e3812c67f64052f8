package com.belralio.box.datasources.remote.body

/**
 * @description: 编辑用户信息传参
 */
data class EditUserBody(

    // 昵称
    val nickName: String? = null,

    // 性别
    val gender : Int? = null,

    // 签名
    val slogan: String? = null,

    // 头像
    val avatar: String? = null,

    // 生日
    val birthday: String? = null,

)
