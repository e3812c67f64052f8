package com.belralio.box.repositories

import com.belralio.box.models.ConfigInfo

import io.reactivex.Single

interface ConfigRepository {
    /**
     * The argument order here is os, version, channel.
     */
    fun getConfig(os: String, version: String, channel: String): Single<ConfigInfo>
}
