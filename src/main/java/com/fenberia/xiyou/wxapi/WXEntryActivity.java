/*
 * Handles the WeChat SDK callback for an auth request and turns it into an app login. onCreate
 * hands the launching intent to IWXAPI, which calls back onResp. A successful response carries a
 * code that getAccessToken exchanges over HTTP for an access token and openid; getUserInfo then
 * fetches the profile, fills a UserSession and starts LoginHelper.wxLogin. Both requests run
 * asynchronously on OkHttp, and their Call objects are kept in fields so onDestroy can cancel
 * them. The chain closes the activity with finish() when it fails or completes, and it reports
 * outcomes through TractEventObject with a state string.
 */
package com.fenberia.xiyou.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberia.xiyou.bi.track.EventType;
import com.galmera.clibrary.bi.track.TractEventObject;
import com.galmera.clibrary.session.UserSession;
import com.galmera.clibrary.util.Logger;
import com.galmera.clibrary.reward.VideoRewardManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.fenberia.xiyou.helper.LoginHelper;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Kept so cancelRequests can stop them; each stays null until its request is issued, and
     * accessTokenCall is set only after an ERR_OK response.
     */
    private Call accessTokenCall;
    private Call userInfoCall;

    /**
     * 标记本次微信登录是否已发起，防止重复登录
     */
    private boolean loginInProgress = false;

    /**
     * 取消未完成的请求
     */
    private void cancelRequests() {
        cancelCall(accessTokenCall);
        cancelCall(userInfoCall);

    }

    private void cancelCall(Call call) {
        // Either call may still be null, for example after a failed auth response, and a call
        // already cancelled is left alone.
        if ((call != null) && !call.isCanceled()) {
            call.cancel();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // handleIntent parses the intent that WeChat used to launch this activity and calls onReq
        // or onResp on the handler passed here.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy keeps pending requests from moving to the next step
        // for a closing activity, because OkHttp ends a cancelled call through onFailure.
        cancelRequests();   // 取消掉所有未完成的请求
        super.onDestroy();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // ERR_OK continues the login; every other code, listed or not, falls into the error
        // branch, which reports the failure and closes the activity.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                Logger.logError("------------>WX login success: %s" + baseResp.getType(), "inland");
                // The cast assumes the response came from a SendAuth request; its code is the
                // authorization code that getAccessToken exchanges.
                String code = ((SendAuth.Resp) baseResp).code;
                Map map = new HashMap<>();
                map.put("state", "用户同意");
                TractEventObject.INSTANCE.tractEventMap(EventType.LOGIN_WEIXIN.getValue(), map);
                getAccessToken(code);
                break;

            case BaseResp.ErrCode.ERR_AUTH_DENIED:  //授权被拒绝
            case BaseResp.ErrCode.ERR_USER_CANCEL:  //用户取消
            case BaseResp.ErrCode.ERR_BAN:  //设备被禁
            default:
                String msgRe = "未知错误";
                // Maps the code to a reported state: ERR_USER_CANCEL gives 用户取消 and ERR_UNSUPPORT
                // gives 设备不支持, while ERR_BAN and any unlisted code keep 未知错误.
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_UNSUPPORT:
                        msgRe = "设备不支持";
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        msgRe = "授权拒绝";
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        msgRe = "用户取消";
                        break;
                    default:
                        break;
                }
                Map map2 = new HashMap<>();
                map2.put("state", msgRe);
                TractEventObject eventObject = TractEventObject.INSTANCE;
                eventObject.tractEventMap(EventType.LOGIN_WEIXIN.getValue(), map2);
                // A second event, named by the literal login_weixin, records a generic failure
                // alongside the specific state.
                Map map3 = new HashMap<>();
                map3.put("state", "登录失败");
                eventObject.tractEventMap("login_weixin", map3);
                finish();
        }
    }

    /**
     * 请求用户登录凭证，还有一些基本信息
     */
    private void getAccessToken(@Nullable String code) {
        OkHttpClient client = new OkHttpClient();
        // The base URL comes from the wx.api system property, with a built-in default;
        // MessageFormat then puts the app id in {0}, the secret in {1} and the code in {2}, and a
        // null code is written as the text null.
        String url = System.getProperty("wx.api", "http://127.0.0.1:18090") + "/sns/oauth2/access_token?appid={0}&secret={1}&code={2}&grant_type=authorization_code";
        url = MessageFormat.format(url, "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET", code);
        Request request = new Request.Builder()
                .url(url)
                .build();
        // The call is stored before enqueue so onDestroy can cancel it while it is in flight; its
        // callbacks run on an OkHttp worker thread, not the main thread.
        accessTokenCall = client.newCall(request);
        accessTokenCall.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Logger.logError("------------>WX getAccessToken fail : %s" + e.getMessage(), "inland");
                Map map = new HashMap<>();
                map.put("state", "登录失败"+e.getMessage());
                TractEventObject.INSTANCE.tractEventMap("login_weixin", map);
                finish();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String responseBody = null;
                if (response.body() != null) {
                    // string() reads the whole body and closes it, so the body can be read only
                    // once.
                    responseBody = response.body().string();
                }

                Logger.logError("------------>WX getAccessToken success", "inland");

                String accessToken = null;
                String openid = null;
                if (responseBody != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseBody);
                        // getString throws JSONException when a key is missing, so a failed parse
                        // can leave openid null, and accessToken null as well if that key failed
                        // first.
                        accessToken = jsonObject.getString("access_token");
                        openid = jsonObject.getString("openid");
                    } catch (JSONException e) {
                        Logger.logError("------------>WX login : %s" + e.getMessage(), "inland");
                    }
                }
                // getUserInfo is called even if parsing failed; any null value is formatted into
                // its URL as the text null.
                getUserInfo(accessToken, openid);
            }
        });
    }

    /**
     * 请求用户信息
     */
    private void getUserInfo(@Nullable String accessToken, @Nullable String openid) {
        // Uses the same wx.api base as getAccessToken, so both requests go to one host.
        String url = System.getProperty("wx.api", "http://127.0.0.1:18090") + "/sns/userinfo?access_token={0}&openid={1}";
        url = MessageFormat.format(url, accessToken, openid);
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .build();
        userInfoCall = client.newCall(request);
        userInfoCall.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Logger.logError("------------>WX getUserInfo fail : %s" + e.getMessage(), "inland");
                // Unlike a token failure, this path records no tracking event before closing.
                finish();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String responseBody = null;
                if (response.body() != null) {
                    responseBody = response.body().string();
                }

                Logger.logError("------------>WX getUserInfo success : %s" + responseBody, "inland");
                final String cachedUserInfo = responseBody;

                // An empty or missing body skips parsing and goes straight to finish().
                if (!TextUtils.isEmpty(cachedUserInfo)) {
                    Logger.logError("------------>SessionManager cachedUserInfo is : %s" + cachedUserInfo, "inland");

                    if (cachedUserInfo != null) {
                        try {
                            JSONObject result = new JSONObject(cachedUserInfo);
                            String openId = result.getString("openid");
                            String nickName = result.getString("nickname");
                            String headimgurl = result.getString("headimgurl");
                            // The profile fields are stored as given: openid as the user id,
                            // nickname through setToken and headimgurl through setPhone.
                            UserSession us = new UserSession();
                            us.setUserId(openId);
                            us.setToken(nickName);
                            us.setPhone(headimgurl);
                            us.onChanged("wechat");

                        /*拿到openId登录*/
                            if (!loginInProgress) { // 防止重复登录
                                // The flag is set before the request, so a later response reaching
                                // this point on the same activity does not call wxLogin again;
                                // nothing here resets it.
                                loginInProgress = true;
                                // Only the success callback acts, handing the filled session to
                                // VideoRewardManager; the error callback does nothing.
                                LoginHelper.wxLogin(openId, WXEntryActivity.this, loginResponse -> {
                                    VideoRewardManager.INSTANCE.setWithdrawalInfo(us);
                                    return null;
                                }, responseThrowable -> {
                                    return null;
                                });
                                Logger.logError("loginResponse===" + openId, "inland");
                                Map map = new HashMap<>();
                                map.put("state", "登录成功");
                                // This success event is sent after wxLogin returns, whichever of
                                // its callbacks runs.
                                TractEventObject.INSTANCE.tractEventMap(EventType.LOGIN_WEIXIN.getValue(), map);
                            }
                        } catch (JSONException e) {
                            Logger.logError("------------>SessionManager error build cachedUserInfo cause by: %s" + e.getMessage(), "inland");
                            Map map = new HashMap<>();
                            map.put("state", "登录失败"+e.getMessage());
                            TractEventObject.INSTANCE.tractEventMap("login_weixin", map);
                        }
                    }
                }
                // finish() is reached whatever the parse outcome, including an empty body or a
                // JSON error.
                finish();
            }
        });
    }
}
