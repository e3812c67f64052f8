/*
 * Holds a serializable group whose cover, title and user can change after creation, while the two
 * ids cannot; user defaults to null.
 */
package com.belralio.box.models

import java.io.Serializable

data class Group (
    val groupId: Long,
    val userId: Long,
    var cover: String,
    var title: String,
    var user: User? = null
) : Serializable
