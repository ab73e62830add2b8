package com.fenberia.xiyou.helper;

import android.os.Build;

import com.galmera.clibrary.device.DeviceInfo;
import com.galmera.clibrary.util.DeviceUtils;
import com.mdid.iidentifier.utils.BiDevice;

import java.util.Map;

import kotlin.a0;
import kotlin.c0.s0;
import kotlin.h0.c.l;
import kotlin.h0.d.n;
import kotlin.h0.d.p;
import kotlin.w;

/**
 * Device-info collector: receives a query id, builds the parameter map and passes it to callback.
 */
final class ConfigMapBuilder extends p implements l {
	final l callback;
	
	public final void invoke(String it) {
		// The incoming id is only null-checked; it never appears in the map.
		n.e(it,"it");
		DeviceInfo info = DeviceInfo.instance;
		// apiVersion and flag are fixed strings. appList stays empty unless the channel qualifies
		// in LoginHelper.
		Map params = s0.l(w.a("androidId", info.getAndroidId()), w.a("packageName", info.getAppVersion()), w.a("channelName", info.getAppSecret()), w.a("versionNumber", info.getAppName()), w.a("apiVersion", "1.6"), w.a("appList", LoginHelper.getAppList(info.getContext(), info.getAppSecret())), w.a("phoneBrand", DeviceUtils.getManufacturer()), w.a("imei", DeviceUtils.getDeviceId(info.getContext())), w.a("oaId", BiDevice.getOAID(info.getContext())), w.a("mac", BiDevice.getMac(info.getContext())), w.a("model", BiDevice.getModel()), w.a("osVersion", Build.VERSION.RELEASE), w.a("flag", "MODULE_CONFIG"), w.a("isSim", DeviceUtils.hasSim(info.getContext())), w.a("virtualMachine", DeviceUtils.isFlagSet()));
		callback.invoke(params);
	}
	ConfigMapBuilder(l callback) {
		super(1);
		this.callback = callback;
	}
	@Override
	public Object invoke(Object value) {
		invoke((String) value);
		return a0.a;
	}
}
