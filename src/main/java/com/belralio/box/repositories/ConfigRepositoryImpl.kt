/*
 * Fetches ConfigInfo from the configUrl in the application's config; the response skips
 * ApiConvertor, and only its data field is converted.
 */
package com.belralio.box.repositories

import com.belralio.box.BoxApplication
import com.belralio.box.datasources.remote.BoxClient
import com.belralio.box.datasources.remote.convert
import app.model2.ConfigInfo

import io.reactivex.Single

class ConfigRepositoryImpl: ConfigRepository {

    override fun getConfig(
        os: String,
        version: String,
        channel: String
    ): Single<ConfigInfo> {
        // Arguments go in the order version, os, channel.
        val single = BoxClient
            .retrofit(configUrl = BoxApplication.shared.config.configUrl)
            .getConfig(version, os, channel)
        return single.map { it.data?.convert() }
    }

}
