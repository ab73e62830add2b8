/*
 * Keeps the Application passed to setApplication and, once one is set, returns the Android ID from
 * BiDevice; before that, getDeviceId returns an empty string.
 */
package com.fenberia.xiyou.app;

import android.app.Application;

import com.galmera.clibrary.device.DeviceInfo;
import com.mdid.iidentifier.utils.BiDevice;

public final class AppContext {
   public static final AppContext instance = new AppContext();
   private static Application application;

   private AppContext() {}

   public final String getDeviceId() {
      if(application == null) {
         return "";
      } else {
         // The stored application only gates the lookup; the context comes from DeviceInfo.
         String androidId = BiDevice.getAndroidId(DeviceInfo.INSTANCE.getContext());
         return androidId;
      }
   }

   public static void setApplication(Application context) {
      application = context;
   }
}
