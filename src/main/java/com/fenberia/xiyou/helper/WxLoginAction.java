/*
 * Receives the device parameter map and starts a forced login through RxInit. The map is sent as
 * extra parameters, and the stored open id is sent with a fixed login type. The result arrives at
 * a LoginCallback, which reads this object's context and callbacks.
 */
package com.fenberia.xiyou.helper;

import android.content.Context;

import com.galmera.clibrary.net.model.response.ConfigResponse;
import com.up.una.RxInit;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.TuplesKt;

final class WxLoginAction extends Lambda implements Function1 {
	final Context context;
	final Function1 loginFail;
	final Function1 loginSuccess;
	final String wxOpenId;
	
	public final void login(Map<String, ? extends Object> it) {
		Intrinsics.checkNotNullParameter(it,"it");
		RxInit.with(context).setForceLogin(true).setExtendParams((Map) it).setLoginParams(MapsKt.mutableMapOf(TuplesKt.to("loginId", wxOpenId), TuplesKt.to("loginType", "WECHAT"))).init(new LoginCallback(this), ConfigResponse.class);
	}

	WxLoginAction(Context context, String wxOpenId, Function1 loginSuccess, Function1 loginFail) {
		super(1);
		this.context = context;
		this.wxOpenId = wxOpenId;
		this.loginSuccess = loginSuccess;
		this.loginFail = loginFail;
	}

	@Override
	public Object invoke(Object value) {
		// The cast is unchecked: the map's key and value types are not verified here.
		login((Map) value);
		return Unit.INSTANCE;
	}
}
