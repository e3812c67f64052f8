/*
 * Distribution channel names as lowercase strings; LianXiang maps to "lenovo", Three60 to "360",
 * and getDefault() returns Vivo.
 */
package com.belralio.box.constants

enum class AppChannel(val value: String) {
    Xiaomi("xiaomi"),
    Huawei("huawei"),
    Vivo("vivo"),
    Oppo("oppo"),
    Samsung("samsung"),
    Box("box"),
    LianXiang("lenovo"),
    YingYongBao("yingyongbao"),
    Three60("360");

    companion object {
        fun getDefault(): AppChannel = Vivo
    }

}
