/*
 * Holds the decoded remote configuration response, covering version updates, service and contact
 * URLs, maintenance state and feature flags.
 */
package com.belralio.box.datasources.remote.result

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter; JSON missing a non-default non-null field fails to parse, while
 * absent defaulted fields become null, or false for feedEnable.
 */
@JsonClass(generateAdapter = true)
data class GetConfigResult(
	val hasNewVersion: Boolean,
	val forceUpdate: Boolean? = null,
	val lastVersion: String? = null,
	val whatIsNew: String? = null,
	val apiUrl: String,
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
	val pricePerYear: String? = null,
	val feedEnable: Boolean? = false
)
