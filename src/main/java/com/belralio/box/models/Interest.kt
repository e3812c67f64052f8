/*
 * Serializable interest record whose three fields are all required, non-null and immutable.
 */
package com.belralio.box.models

import java.io.Serializable

data class Interest (
    val interestId: Long,
    val titleKey: String,
    val icon: String
) : Serializable
