/*
 * Carries configuration values: update status, base addresses, contact channels, maintenance
 * state, notice and yearly price.
 */
package com.belralio.box.models

/**
 * Fields without defaults must always be given; nullable ones default to null.
 */
data class ConfigInfo(
    val hasNewVersion: Boolean,
    val forceUpdate: Boolean? = null,   // 强制更新
    val lastVersion: String? = null,    // 最新版本号
    val whatIsNew: String? = null,
    val baseUrl: String,                // 服务端的基地址
    val ossUrl: String,
    val updateUrl: String? = null,
    val qqGroup: String,
    val wechatGroup: String,
    val weibo: String,
    val customerService: String,
    val lastUserAgreementDate: String,
    val isInMaintaince: Boolean? = null,
    val maintainceMessage: String? = null,
    val notice: String? = null,
    val shareBaseUrl: String? = null,
    val pricePerYear: String? = null     // 每年价格
)
