package app.item

//用户设置推荐body
data class SetUserRecommendBody(
    val allow: Boolean,
)
