package com.belralio.box.datasources.remote.body

/**
 * @description: 编辑物品标签请求体
 */
data class EditItemTagBody(

    // 标签类型
    val tagType: Int,
    // 标签名称
    val name: String,
    // 新标签名称
    val newName: String?,

)
