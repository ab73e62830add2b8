package com.custom.permission.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.custom.permission.manager.PermissionManager;

import java.util.ArrayList;

/**
 * Opens the system settings page for the permissions granted only there (overlay, system
 * settings, else the app's details) and, on the way back, lets PermissionManager resume.
 */
public class SettingPermissionActivity extends AppCompatActivity {
    private static final String SETTING_PERMISSIONS = "SETTING_PERMISSIONS";
    private static final int REQUEST_SETTING = 1;

    public static void start(Activity activity, ArrayList<String> permissions) {
        Intent intent = new Intent(activity, SettingPermissionActivity.class);
        intent.putStringArrayListExtra(SETTING_PERMISSIONS, permissions);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        ArrayList<String> permissions = getIntent().getStringArrayListExtra(SETTING_PERMISSIONS);
        String action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        if (permissions != null && permissions.contains(Manifest.permission.SYSTEM_ALERT_WINDOW)) {
            action = Settings.ACTION_MANAGE_OVERLAY_PERMISSION;
        } else if (permissions != null && permissions.contains(Manifest.permission.WRITE_SETTINGS)) {
            action = Settings.ACTION_MANAGE_WRITE_SETTINGS;
        }
        startActivityForResult(new Intent(action, Uri.fromParts("package", getPackageName(), null)), REQUEST_SETTING);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SETTING) {
            finish();
            PermissionManager.getInstance().resume();
        }
    }
}
