package com.custom.permission.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.custom.permission.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the permissions still missing (the LACK_PERMISSIONS extra) and leads to the app's
 * settings page, where they can be granted.
 */
public class LackPermissionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> lack = getIntent().getStringArrayListExtra("LACK_PERMISSIONS");
        StringBuilder names = new StringBuilder();
        for (String name : PermissionUtils.getPermissionGroupNames(this, lack == null ? new ArrayList<>() : lack)) {
            names.append("【").append(name).append("】");
        }
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView message = new TextView(this);
        message.setText("缺少以下权限，功能无法正常使用：" + names);
        root.addView(message);
        Button settings = new Button(this);
        settings.setText("去设置");
        settings.setOnClickListener(v -> {
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", getPackageName(), null)));
            finish();
        });
        root.addView(settings);
        setContentView(root);
    }
}
