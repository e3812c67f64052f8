/*
 * Declares a single call that loads a user's GroupsInGroups as a Single.
 */
package com.belralio.box.repositories

import com.belralio.box.models.GroupsInGroups
import io.reactivex.Single

interface GroupRepository {
    fun getGroupsInGroups(userId: Long): Single<GroupsInGroups>
 }
