package app.item

//更新用户登录信息的body
data class UpdateUserLoginInfoBody(
    val deviceId: String,
    val deviceOs: String,
    val deviceOsVersion: String,
    val deviceModel: String,
    val appVersion: String,
    val channel: String,
)
