// Stand-in for AndPermission's com.yanzhenjie.permission.AndPermission (AndPermission is not served by
// any registry), over Android's own permission calls: checkSelfPermission and requestPermissions.
package com.yanzhenjie.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.yanzhenjie.permission.runtime.PermissionRequest;

public class AndPermission {

    public static Options with(FragmentActivity activity) {
        return new Options(activity);
    }

    /**
     * True when every one of the permissions is granted (so also for none).
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static class Options {
        private final FragmentActivity activity;

        Options(FragmentActivity activity) {
            this.activity = activity;
        }

        public Options runtime() {
            return this;
        }

        public PermissionRequest permission(String... permissions) {
            return new PermissionRequest(activity, permissions);
        }
    }
}
