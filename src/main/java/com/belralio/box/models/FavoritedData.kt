/*
 * Pairs an id with a mutable favorite count that starts at zero.
 */
package com.belralio.box.models

import java.io.Serializable

data class FavoritedData(
        val id: Long,
        var favoritedCount: Int = 0
) : Serializable
