/*
 * A title with a list of statistic items, with a generated Moshi adapter.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AdminStatisticInfoResult(
    var title: String,
    val items: List<AdminStatisticItem>
): Serializable
