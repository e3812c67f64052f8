/*
 * Declares fetching ConfigInfo for a given os, version and channel.
 */
package com.belralio.box.repositories

import app.model2.ConfigInfo

import io.reactivex.Single

interface ConfigRepository {
    fun getConfig(os: String, version: String, channel: String): Single<ConfigInfo>
}
