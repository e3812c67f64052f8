/*
 * Serializable, immutable record of one advertisement, where only link and description may be
 * null.
 */
package com.belralio.box.models

import com.belralio.box.constants.AdType
import java.io.Serializable

data class Advertisement(
    val type: AdType,
    val title: String,
    val link: String?,
    val cover: String,
    val description: String?
) : Serializable
