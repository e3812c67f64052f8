package config

import com.belralio.box.constants.AppChannel

/**
 * The app's settings: where the server's config is fetched (configUrl, a setting that whoever
 * starts the app points at its server), the build's channel and keys, request timeouts and
 * limits, and the values that the server's config answer overwrites at start.
 */
class AppConfig {
    /**
     * Points at a local server until whoever starts the app sets the real address.
     */
    var configUrl = "http://localhost:8080/"
    /**
     * Copies configUrl's value when the object is built; changing configUrl later leaves baseUrl
     * as it was.
     */
    @JvmField var baseUrl = configUrl
    @JvmField var ossPath = ""
    @JvmField var shareBaseUrl = ""
    var os = "android"
    var channel = AppChannel.getDefault()
    var secretToken = ""
    var umengAppKey = ""
    var umengPushSecret = ""
    var wechatAppId = ""
    var wechatMerId = ""
    var apiMock = false
    var connectTimeout = 30L
    var writeTimeout = 30L
    var readTimeout = 30L
    /**
     * These caps default to 9, and the server's config answer can overwrite them at start.
     */
    var itemImagesMaxCount = 9
    var itemOtherImagesMaxCount = 9
    var addMutiItemMaxCount = 9
    @JvmField var qqGroup = ""
    var qqGroupKey = ""
    var qqKey = ""
    var qqNumber = ""
    @JvmField var wechatGroup = ""
    var wechatId = ""
    @JvmField var weibo = ""
    var weiboId = ""
    @JvmField var customerService = ""
    /** The app's web pages; the config answer carries their address as shareBaseUrl. */
    val webIndexUrl: String get() = shareBaseUrl
    var websiteUrl = ""
    var pricePerYear = ""
    @JvmField var feedEnable = false
    @JvmField var lastUserPolicyPublishDate: String? = null
}
