/*
 * Reads the join-us channel values from the shared app config once, when the view model is built.
 */
package com.belralio.box.ui.fragments.join

import com.belralio.box.BoxApplication
import com.belralio.box.ui.base.BaseViewModel

class JoinUsViewModel : BaseViewModel() {
    val qqGroupKey = BoxApplication.shared.config.qqGroupKey
    val qqGroup = BoxApplication.shared.config.qqGroup
    val wechatGroup = BoxApplication.shared.config.wechatGroup
    val weibo = "https://weibo.com/" + BoxApplication.shared.config.weibo
    val customerService = BoxApplication.shared.config.customerService
    val webUrl = BoxApplication.shared.config.webIndexUrl
}
