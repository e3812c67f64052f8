package app.item

/**用户反馈body*/
data class SuggestBody(
    val description: String,
)
