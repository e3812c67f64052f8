/*
 * Receives WeChat SDK callbacks. onCreate builds the API with the configured app id and passes it
 * the launching intent, which the SDK dispatches to onReq or onResp. Login authorization responses
 * are posted on the default EventBus as a WechatCodeEvent carrying the returned code.
 */
package com.belralio.box.wxapi

import android.app.Activity
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.belralio.box.BoxApplication
import com.belralio.box.constants.Events
import org.greenrobot.eventbus.EventBus

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private val appId: String = BoxApplication
        .shared
        .config
        .wechatAppId

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // If createWXAPI returns null, the intent is not handled and api stays null.
        api = WXAPIFactory.createWXAPI(this, appId)?.apply {
            handleIntent(intent, this@WXEntryActivity)
        }
    }

    /**
     * Incoming requests are ignored.
     */
    override fun onReq(req: BaseReq?) {

    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp) {
            // A null code finishes the activity, but execution continues and still posts an event
            // with an empty string. A non-null code does not finish the activity here.
            if (resp.code == null) {
                finish()
            }

            EventBus.getDefault().post(Events.WechatCodeEvent(resp.code.orEmpty()))
        }
    }

    private var api: IWXAPI? = null
}
