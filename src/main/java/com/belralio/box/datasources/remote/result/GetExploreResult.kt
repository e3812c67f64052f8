/*
 * Carries explore lists of people, groups, moments, boxes and items; each list may be null, so
 * callers must check it before use.
 */
package com.belralio.box.datasources.remote.result

data class GetExploreResult(
    val people: List<UserResult>?,
    val groups: List<GroupResult>?,
    val moments: List<MomentResult>?,
    val boxes: List<BoxResult>?,
    val items: List<ItemResult>?
)
