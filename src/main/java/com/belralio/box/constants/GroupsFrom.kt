package com.belralio.box.constants

/**
 * No lookup by code exists, so only the values sent out need to match.
 */
enum class GroupsFrom(val value:Int){
    Mine(1),       //我的
    Category(2),   //分类
    Recommend(3),  //推荐
    Search(4)      //搜索
}
