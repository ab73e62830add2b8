/*
 * Receives the result of the login request started by WxLoginAction, logs it, forwards it to the
 * owner's success or failure callback and then shows a toast using the owner's context.
 */
package com.fenberia.xiyou.helper;

import com.galmera.clibrary.net.model.response.ConfigResponse;
import com.galmera.clibrary.util.Logger;
import com.galmera.clibrary.util.ToastUtilsKt;
import com.up.una.RxError;
import com.up.una.RxModelCallback;

import kotlin.jvm.functions.Function1;

public final class LoginCallback implements RxModelCallback<ConfigResponse> {

	final WxLoginAction owner;

	LoginCallback(WxLoginAction owner) {
		this.owner = owner;
	}

	@Override
	public void success(ConfigResponse response) {
		String message = "loginWithWxOpenId 登录成功 p0==" + response;

		Logger.logDebug(message, null, 2, null);
		// The callback runs before the toast, so an exception thrown by it stops the toast from
		// showing.
		owner.loginSuccess.invoke(response);
		ToastUtilsKt.showToast(owner.context,"微信登录成功");
	}

	@Override
	public void failed(RxError error) {
		StringBuilder message = new StringBuilder();
		String prefix = "loginWithWxOpenId 登录失败 p0==";
		message.append(prefix).append(error != null ? error.getError() : null);
		Logger.logDebug(message.toString(), null, 2, null);
		Function1 loginFail = owner.loginFail;
		String reason;
		String errorText;
		// A null error or null error text becomes an empty string, so loginFail always receives a
		// non-null reason.
		if(error != null && (errorText = error.getError()) != null) {
			reason = errorText;
		} else {
			reason = "";
		}

		loginFail.invoke(reason);
		ToastUtilsKt.showToast(owner.context,"微信登录失败");
	}
}
