package app.model2

import java.io.Serializable

/**
 * 基本配置信息
 */
data class ConfigInfo(
    /**
     * 是否有新版本
     */
    val hasNewVersion: Boolean,
    /**
     * 是否强制更新
     */
    val forceUpdate: Boolean? = null,
    /**
     * 最新版本
     */
    val lastVersion: String? = null,
    /**
     * 最新版本介绍
     */
    val whatIsNew: String? = null,
    /**
     * 基本url地址
     */
    val baseUrl: String,
    /**
     * OSS地址
     */
    val ossUrl: String,
    /**
     * 更新地址
     */
    val updateUrl: String? = null,
    /**
     * QQ群
     */
    val qqGroup: String,
    /**
     * 微信群
     */
    val wechatGroup: String,
    /**
     * 微博
     */
    val weibo: String,
    /**
     * 客服
     */
    val customerService: String,
    /**
     * 用户协议最新日期
     */
    val lastUserAgreementDate: String,
    /**
     * 是不是在维护中
     */
    val isInMaintaince: Boolean? = null,
    /**
     * 维护信息
     */
    val maintainceMessage: String? = null,
    /**
     * 通知
     */
    val notice: String? = null,
    /**
     * 分享链接基础地址
     */
    val shareBaseUrl: String? = null,
    /**
     * 每年价格
     */
    val pricePerYear: String? = null,
    /**
     * 是否启用信息流
     */
    val feedEnable: Boolean? = false
) : Serializable
