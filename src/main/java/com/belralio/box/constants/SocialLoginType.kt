/*
 * Social login providers, each tagged with a fixed integer code.
 */
package com.belralio.box.constants

enum class SocialLoginType(val value: Int) {
    Wechat(1),
    Weibo(2),
    QQ(3)
}
