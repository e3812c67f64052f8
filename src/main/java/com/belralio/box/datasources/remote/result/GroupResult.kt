/*
 * Describes one group by id, owner id, cover and title; user is null unless given.
 */
package com.belralio.box.datasources.remote.result

data class GroupResult(
    val groupId: Long,
    val userId: Long,
    val cover: String,
    val title: String,
    val user: UserResult? = null
)
