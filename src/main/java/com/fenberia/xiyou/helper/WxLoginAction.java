package com.fenberia.xiyou.helper;

import android.content.Context;

import com.galmera.clibrary.net.model.response.ConfigResponse;
import com.up.una.RxInit;

import java.util.Map;

import kotlin.a0;
import kotlin.c0.s0;
import kotlin.h0.c.l;
import kotlin.h0.d.n;
import kotlin.h0.d.p;
import kotlin.w;

/**
 * Takes the device parameter map and starts a forced login using the WeChat openId.
 */
final class WxLoginAction extends p implements l {
	final Context context;
	final l loginFail;
	final l loginSuccess;
	final String wxOpenId;
	
	public final void login(Map<String, ? extends Object> it) {
		n.e(it,"it");
		// The device map becomes extend params; loginId and loginType WECHAT go separately as
		// login params.
		RxInit.with(context).setForceLogin(true).setExtendParams((Map) it).setLoginParams(s0.l(w.a("loginId", wxOpenId), w.a("loginType", "WECHAT"))).init(new LoginCallback(this), ConfigResponse.class);
	}

	WxLoginAction(Context context, String wxOpenId, l loginSuccess, l loginFail) {
		super(1);
		this.context = context;
		this.wxOpenId = wxOpenId;
		this.loginSuccess = loginSuccess;
		this.loginFail = loginFail;
	}

	@Override
	public Object invoke(Object value) {
		login((Map) value);
		return a0.a;
	}
}
