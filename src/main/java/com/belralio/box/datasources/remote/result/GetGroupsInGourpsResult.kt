/*
 * Bundles five lists of GroupResult; each can be null, so callers must check it before reading.
 */
package com.belralio.box.datasources.remote.result

data class GetGroupsInGourpsResult(
    val myGroups: List<GroupResult>?,
    val groupsJoined: List<GroupResult>?,
    val groupsRecommend: List<GroupResult>?,
    val groupsTop: List<GroupResult>?,
    val groupsHot: List<GroupResult>?
)
