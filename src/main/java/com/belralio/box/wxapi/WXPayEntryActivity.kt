/*
 * Receives WeChat SDK callbacks for payment. onCreate builds the API with the configured app id
 * and passes it the launching intent. A qualifying response is posted on the default EventBus as a
 * WechatPayResultEvent carrying success or failure, and the activity closes after every response.
 */
package com.belralio.box.wxapi

import android.app.Activity
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.belralio.box.BoxApplication
import com.belralio.box.constants.Events
import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private val appId: String = BoxApplication
        .shared
        .config
        .wechatAppId

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        api = WXAPIFactory.createWXAPI(this, appId)?.apply {
            handleIntent(intent, this@WXPayEntryActivity)
        }
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // Only responses whose type equals 5 are reported. An errCode of 0 maps to true and any
        // other errCode maps to false.
        if (resp != null && resp.type == 5) {
            EventBus.getDefault().post(Events.WechatPayResultEvent(resp.errCode == 0))
        }
        // The activity finishes for every response, including null ones and ones that were not
        // reported.
        finish()
    }

    private var api: IWXAPI? = null
}
