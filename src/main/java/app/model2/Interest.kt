/*
 * Serializable record of an interest id, a title key and an icon string.
 */
package app.model2

import java.io.Serializable

data class Interest(
    val interestId: Long,
    val titleKey: String,
    val icon: String
) : Serializable
