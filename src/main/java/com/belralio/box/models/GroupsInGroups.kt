/*
 * Bundles five nullable lists of Group under separate names; unlike Group itself, this holder is
 * not Serializable.
 */
package com.belralio.box.models

data class GroupsInGroups (
    val myGroups: List<Group>?,
    val groupsJoined: List<Group>?,
    val groupsRecommend: List<Group>?,
    val groupsTop: List<Group>?,
    val groupsHot: List<Group>?
)
