package app.model2

/**
 * Not Serializable, even though the User2 it holds is.
 */
data class AuthUserInfo(
        val accessToken: String,
        val user: User2
) {
    // Printed under the name "UserDatasInfoV2"
    override fun toString(): String {
        return "UserDatasInfoV2(accessToken=$accessToken, user=$user)"
    }
}
