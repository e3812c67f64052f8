package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * One row of an admin statistics section: a label and its value, both required.
 */
@JsonClass(generateAdapter = true)
data class AdminStatisticItem(
    val key: String,
    val value: String
): Serializable
