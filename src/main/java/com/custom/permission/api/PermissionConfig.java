package com.custom.permission.api;

import android.accessibilityservice.AccessibilityService;

import java.util.ArrayList;
import java.util.List;

/**
 * One permission request for PermissionManager: the runtime permissions, those granted on a
 * settings page, how a denial is answered (a rationale dialog, the lack page, or the denied
 * callback) and the two callbacks.
 */
public class PermissionConfig {
    public final List<String> permissions = new ArrayList<>();
    public final List<String> settingPermissions = new ArrayList<>();
    public boolean useRationale;
    public boolean launchLackActivity;
    public GrantCallback grantedCallback;
    public GrantCallback deniedCallback;
    public Class<? extends AccessibilityService> accessibilityServiceClass;
}
