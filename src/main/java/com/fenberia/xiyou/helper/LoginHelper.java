/*
 * Drives a login by first building a device parameter map and then sending it with a login id.
 * wxLogin wraps its arguments in a WxLoginAction and hands it to requestConfigMap. That asks
 * DeviceIdManager for a query id, with one ConfigMapBuilder as both callbacks. The builder
 * collects the map and calls the action, which starts the request.
 */
package com.fenberia.xiyou.helper;

import android.content.Context;

import com.galmera.clibrary.scenes.SceneLoader;
import com.galmera.clibrary.net.model.response.ConfigResponse;
import com.galmera.clibrary.util.DeviceUtils;
import com.galmera.clibrary.reward.DeviceIdManager;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class LoginHelper {
	public static final String getAppList(Context context, String channel) {
		return buildAppList(context,channel);
	}
	private static final String buildAppList(Context context, String channel) {
		// Strips the brackets from the list's text form, so a text such as [a, b] becomes a, b.
		// When the check fails the result is an empty string.
		return isDdlOrDebug( channel)?StringsKt.replace(StringsKt.replace(DeviceUtils.getAppPackageNames(context).toString(), "[", "",false), "]", "",false):"";
	}
	private static final boolean isDdlOrDebug(String channel) {
		// The prefix check is case-sensitive, since ignoreCase is false. Either condition alone
		// enables the list.
		return StringsKt.startsWith(channel,"ddl",false)||SceneLoader.isSceneEnabled();
	}

	public static final void wxLogin(String wxOpenId, Context context,Function1<? super ConfigResponse, Unit> loginSuccess,Function1<? super String, Unit> loginFail) {
		Intrinsics.checkNotNullParameter(wxOpenId, "wxOpenId");
		Intrinsics.checkNotNullParameter(context,"context");
		Intrinsics.checkNotNullParameter(loginSuccess,"loginSuccess");
		Intrinsics.checkNotNullParameter(loginFail,"loginFail");
		// Login starts once the device query id arrives, whichever of its two callbacks the
		// answer reaches.
		requestConfigMap(new WxLoginAction(context,wxOpenId,loginSuccess,loginFail));
	}

	public static final void requestConfigMap(Function1<? super Map<String, ? extends Object>, Unit> configModelCreateSuccess) {
		Intrinsics.checkNotNullParameter(configModelCreateSuccess, "configModelCreateSuccess");
		DeviceIdManager manager = DeviceIdManager.INSTANCE;
		ConfigMapBuilder callback = new ConfigMapBuilder(configModelCreateSuccess);
		manager.requestQueryId(callback,callback);
	}
}
