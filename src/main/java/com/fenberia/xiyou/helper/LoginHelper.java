package com.fenberia.xiyou.helper;

import android.content.Context;

import com.galmera.clibrary.scenes.SceneLoader;
import com.galmera.clibrary.net.model.response.ConfigResponse;
import com.galmera.clibrary.util.DeviceUtils;
import com.galmera.clibrary.reward.DeviceIdManager;

import java.util.Map;

import kotlin.a0;
import kotlin.h0.c.l;
import kotlin.h0.d.n;
import kotlin.n0.o;

/**
 * Static entry points for building device parameters and logging in.
 */
public abstract class LoginHelper {
	public static final String getAppList(Context context, String channel) {
		return buildAppList(context,channel);
	}
	private static final String buildAppList(Context context, String channel) {
		// Strips the brackets from the list's toString. For example, "[a, b]" becomes "a, b".
		// Other channels get "".
		return isDdlOrDebug( channel)?o.I(o.I(DeviceUtils.getAppPackageNames(context).toString(), "[", "",false, 4, null), "]", "",false, 4, null):"";
	}
	private static final boolean isDdlOrDebug(String channel) {
		// Matches when channel starts with "ddl", case-sensitively, or when scenes are enabled.
		return o.T(channel,"ddl",false, 2, null)||SceneLoader.isSceneEnabled();
	}

	public static final void wxLogin(String wxOpenId, Context context,l<? super ConfigResponse, a0> loginSuccess,l<? super String, a0> loginFail) {
		n.e(wxOpenId, "wxOpenId");
		n.e(context,"context");
		n.e(loginSuccess,"loginSuccess");
		n.e(loginFail,"loginFail");
		// Login starts only after the device query id arrives; a failed query reaches only the
		// no-op consumer, so neither login callback fires.
		requestConfigMap(new WxLoginAction(context,wxOpenId,loginSuccess,loginFail));
	}

	public static final void requestConfigMap(l<? super Map<String, ? extends Object>, a0> configModelCreateSuccess) {
		n.e(configModelCreateSuccess, "configModelCreateSuccess");
		DeviceIdManager manager = DeviceIdManager.INSTANCE;
		ConfigMapBuilder callback = new ConfigMapBuilder(configModelCreateSuccess);
		NoopStringConsumer failed = NoopStringConsumer.instance;
		manager.requestQueryId(callback,failed);
	}
}
