/*
 * When called with a string, gathers device and app details from DeviceInfo, DeviceUtils and
 * BiDevice into one mutable map and passes it to the stored callback. The string is only
 * null-checked and otherwise unused.
 */
package com.fenberia.xiyou.helper;

import android.os.Build;

import com.galmera.clibrary.device.DeviceInfo;
import com.galmera.clibrary.util.DeviceUtils;
import com.mdid.iidentifier.utils.BiDevice;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.TuplesKt;

final class ConfigMapBuilder extends Lambda implements Function1 {
	final Function1 callback;
	
	public final void invoke(String it) {
		Intrinsics.checkNotNullParameter(it,"it");
		DeviceInfo info = DeviceInfo.instance;
		// Keys take values as written: packageName from getAppVersion, channelName and the appList
		// channel from getAppSecret, versionNumber from getAppName. appList is empty unless
		// LoginHelper's channel check passes. apiVersion and flag are fixed literals.
		Map params = MapsKt.mutableMapOf(TuplesKt.to("androidId", info.getAndroidId()), TuplesKt.to("packageName", info.getAppVersion()), TuplesKt.to("channelName", info.getAppSecret()), TuplesKt.to("versionNumber", info.getAppName()), TuplesKt.to("apiVersion", "1.6"), TuplesKt.to("appList", LoginHelper.getAppList(info.getContext(), info.getAppSecret())), TuplesKt.to("phoneBrand", DeviceUtils.getManufacturer()), TuplesKt.to("imei", DeviceUtils.getDeviceId(info.getContext())), TuplesKt.to("oaId", BiDevice.getOAID(info.getContext())), TuplesKt.to("mac", BiDevice.getMac(info.getContext())), TuplesKt.to("model", BiDevice.getModel()), TuplesKt.to("osVersion", Build.VERSION.RELEASE), TuplesKt.to("flag", "MODULE_CONFIG"), TuplesKt.to("isSim", DeviceUtils.hasSim(info.getContext())), TuplesKt.to("virtualMachine", DeviceUtils.isFlagSet()));
		callback.invoke(params);
	}
	ConfigMapBuilder(Function1 callback) {
		super(1);
		this.callback = callback;
	}
	@Override
	public Object invoke(Object value) {
		// The argument is cast to String first, so a non-String value throws ClassCastException
		// before the null check runs.
		invoke((String) value);
		return Unit.INSTANCE;
	}
}
