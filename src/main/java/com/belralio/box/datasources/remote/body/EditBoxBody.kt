package com.belralio.box.datasources.remote.body

/**
 * @description: 编辑箱子请求体
 */
data class EditBoxBody(
    // 箱子名称
    val title: String? = null,
    // 箱子分类id
    val boxCategoryId: Long? = null,
    // 箱子权限（是否公开）
    val isPublic: Int? = null,
    // 排序
    val sort: Int = 0,
    // 箱子封面图
    val cover: String? = null,

)
