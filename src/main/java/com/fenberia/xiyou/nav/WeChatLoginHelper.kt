package com.fenberia.xiyou.nav

import android.content.Context
import android.widget.Toast
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 发起微信授权登录；授权结果由 wxapi.WXEntryActivity 接收
 */
object WeChatLoginHelper {
    // The same app id WXEntryActivity registers with.
    private const val WX_APP_ID = "YOUR_WECHAT_APP_ID"

    fun login(context: Context, fromSplash: Boolean) {
        val api = WXAPIFactory.createWXAPI(context, WX_APP_ID, false)
        api.registerApp(WX_APP_ID)
        if (!api.isWXAppInstalled) {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show()
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = if (fromSplash) "splash" else "main"
        api.sendReq(req)
    }
}
