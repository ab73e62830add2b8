// Stand-in for AndPermission's com.yanzhenjie.permission.runtime.PermissionRequest (AndPermission is
// not served by any registry): asks Android for the permissions not yet granted through a headless
// fragment and reports the granted or the denied ones.
package com.yanzhenjie.permission.runtime;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.yanzhenjie.permission.Action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionRequest {
    public static final String BRIDGE_TAG = "AndPermissionBridge";
    static final int REQUEST_CODE = 1;
    private final FragmentActivity activity;
    private final String[] permissions;
    private Action<List<String>> granted;
    private Action<List<String>> denied;

    public PermissionRequest(FragmentActivity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    public PermissionRequest onGranted(Action<List<String>> action) {
        granted = action;
        return this;
    }

    public PermissionRequest onDenied(Action<List<String>> action) {
        denied = action;
        return this;
    }

    public void start() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            deliver(new ArrayList<>());
            return;
        }
        Bridge bridge = new Bridge();
        bridge.request = this;
        activity.getSupportFragmentManager().beginTransaction().add(bridge, BRIDGE_TAG).commitNow();
        bridge.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }

    void deliver(List<String> deniedList) {
        if (deniedList.isEmpty()) {
            if (granted != null) granted.onAction(Arrays.asList(permissions));
        } else if (denied != null) {
            denied.onAction(deniedList);
        }
    }

    /**
     * Receives Android's answer to the request and removes itself.
     */
    public static class Bridge extends Fragment {
        PermissionRequest request;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            List<String> deniedList = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    deniedList.add(permissions[i]);
                }
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (request != null) {
                request.deliver(deniedList);
            }
        }
    }
}
