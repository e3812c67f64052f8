package com.belralio.box.datasources.remote.body

/**
 * @description: 编辑箱子分类请求体
 */
data class EditBoxCategoryBody(
    // 分类标题
    val title: String,
    // 物品参数列表
    val itemParams: List<Int>
)
