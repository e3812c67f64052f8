/*
 * Loads a user's GroupsInGroups from either the mock service or the remote client, chosen by the
 * apiMock flag in the app config, and converts the response to the model.
 */
package com.belralio.box.repositories

import com.belralio.box.BoxApplication
import com.belralio.box.datasources.remote.ApiConvertor
import com.belralio.box.datasources.remote.ApiMockService
import com.belralio.box.datasources.remote.BoxClient
import com.belralio.box.datasources.remote.convert
import com.belralio.box.models.GroupsInGroups
import io.reactivex.Single

class GroupRepositoryImpl : GroupRepository {

    override fun getGroupsInGroups(userId: Long): Single<GroupsInGroups> {
        val request = (
                if (BoxApplication.shared.config.apiMock) {
                    // The mock service takes the user id as a String, so it is converted here.
                    ApiMockService.getGroupsInGroups(userId.toString())
                } else {
                    BoxClient.retrofit().getGroupsInGroups(userId)
                })
        return ApiConvertor.convertSingle(request)
            .map {
                it.convert()
            }
    }

}
