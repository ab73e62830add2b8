/*
 * Runs a runtime-permission request for one activity at a time and routes the outcome to
 * callbacks, dialogs or extra pages. request copies a PermissionConfig into the singleton's fields
 * and calls checkAndRequest. That either reports a grant at once or asks AndPermission, whose
 * result goes to notifyGranted or handleDenied. Whenever settingPermissions is non-empty, both
 * outcomes open SettingPermissionActivity instead; otherwise a grant fires the granted callback
 * plus analytics, and a denial shows a rationale dialog, the lack-permission page or the denied
 * callback. Accepting a dialog loops back to checkAndRequest, and resume lets a returning page
 * finish or re-prompt from the saved state.
 */
package com.custom.permission.manager;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.custom.dynamic.uicomponents.DialogContent;
import com.custom.dynamic.uicomponents.DynamicDialogFragment;
import com.custom.dynamic.uicomponents.dialog.DialogButton;
import com.custom.permission.R;
import com.custom.permission.api.GrantCallback;
import com.custom.permission.api.PermissionConfig;
import com.custom.permission.api.RationaleProvider;
import com.custom.permission.dialog.PersuadeDialogFactory;
import com.custom.permission.event.EventProperties;
import com.custom.permission.event.PermissionEvent;
import com.custom.permission.ui.LackPermissionActivity;
import com.custom.permission.ui.SettingPermissionActivity;
import com.custom.permission.util.PermissionUtils;
import com.library.bi.Bi;
import com.library.bi.BiEventModel;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.PermissionRequest;

import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PermissionManager {
    /**
     * Held weakly so the singleton does not keep an activity in memory; each request() replaces
     * it, and getActivity() yields null once it is collected.
     */
    private static WeakReference<FragmentActivity> currentActivity;
    /**
     * Copied from config.permissions on each request; the set that is checked, requested, handed
     * to the granted callback and tracked.
     */
    private final List<String> requiredPermissions = new ArrayList<>();
    /**
     * When non-empty, both a grant and a denial open the settings page instead of callbacks or
     * prompts; it is created as an ArrayList, which the cast in openSettingPage relies on.
     */
    private final List<String> settingPermissions = new ArrayList<>();
    private final List<String> deniedPermissions = new ArrayList<>();
    /**
     * Denials awaiting a prompt: cleared at the start of each check, replaced in handleDenied,
     * extended by promptWithPending and shown again by resume.
     */
    private final List<String> pendingPermissions = new ArrayList<>();
    public Class<? extends AppCompatActivity> activityClass;
    public Class<? extends LackPermissionActivity> lackPermissionActivity;
    public int requestCode = -1;
    public RationaleProvider<List<String>> rationaleProvider;
    private boolean useRationale;
    private PermissionConfig config;
    private GrantCallback deniedCallback; // 拒绝授权的回调
    private GrantCallback grantedCallback; // 已授权的回调
    private boolean launchLackActivity; // 是否打开缺少权限页面
    private Class<? extends AccessibilityService> accessibilityServiceClass;
    /**
     * Set to true on a grant and cleared at the start of each request().
     */
    private boolean permissionsGranted; // 授权状态

    public static PermissionManager getInstance() {
        return ManagerHolder.manager;
    }

    public Class<? extends AccessibilityService> getAccessibilityServiceClass() {
        return accessibilityServiceClass;
    }

    public PermissionConfig getConfig() {
        return config;
    }

    /* 接收请求,通知拒绝 */
    public void notifyDenied(List<String> permissions) {
        if (deniedCallback != null) {
            deniedCallback.onResult(permissions);
        }
    }

    /* 处理被拒绝权限列表 */
    public void handleDenied(List<String> deniedList) {
        // With no setting permissions configured the prompt flow runs; with at least one, the
        // settings page opens and no prompt is shown.
        if (settingPermissions.isEmpty()) {
            showPrompt(deniedList);
        } else {
            openSettingPage();
        }
        // Saved after the prompt starts so that resume() can show the same denials again when the
        // user returns.
        pendingPermissions.clear();
        pendingPermissions.addAll(deniedList);
    }

    /* 接收请求,通知授予 */
    public void notifyGranted() {
        // Set before the branch, so resume() treats the request as granted even when the settings
        // page opens instead of the callback.
        permissionsGranted = true;
        if (settingPermissions.isEmpty()) {
            if (grantedCallback != null) {
                grantedCallback.onResult(requiredPermissions);
            }
            trackPermissions(requiredPermissions);
        } else {
            openSettingPage();
        }
    }

    /**
     * 判断界面是否存活
     */
    private boolean isActivityAlive(FragmentActivity activity) {
        // Keeps dialogs from being shown on an activity that is finishing or already destroyed.
        return !activity.isDestroyed() && !activity.isFinishing();
    }

    /**
     * Accepting re-runs checkAndRequest, which asks again for all required permissions; declining
     * opens the lack-permission page or reports the denial, and any other button value does
     * nothing.
     */
    private void onRationaleDismiss(List<String> denied, DialogButton which) {
        switch (which) {
            case POSITIVE:
                checkAndRequest();
                break;
            case NEGATIVE:
                if (launchLackActivity) {
                    startLackActivity(lackPermissionActivity, denied);
                } else {
                    notifyDenied(denied);
                }
        }
    }

    /**
     * Same outcome as onRationaleDismiss, used for the built-in persuade dialog.
     */
    private void onPersuadeDismiss(List<String> denied, DialogButton which) {
        switch (which) {
            case POSITIVE:
                checkAndRequest();
                break;
            case NEGATIVE:
                if (launchLackActivity) {
                    startLackActivity(lackPermissionActivity, denied);
                } else {
                    notifyDenied(denied);
                }
        }
    }

    private void requestPermissions() {
        // Asks for every required permission, including ones already held; AndPermission then
        // calls onGranted or onDenied with its own list.
        PermissionRequest permission = AndPermission.with(getActivity()).runtime().permission(toStringArray(requiredPermissions));
        permission.onGranted((datas) -> onGranted(datas));
        permission.onDenied((datas) -> onDenied(datas));
        permission.start();
    }

    /**
     * The library's granted list is ignored; notifyGranted reports requiredPermissions instead.
     */
    private void onGranted(List<String> datas) {
        notifyGranted();
    }

    private void onDenied(List<String> deniedList) {
        handleDenied(deniedList);
    }

    private String[] toStringArray(List<String> list) {
        return list.toArray(new String[0]);
    }

    /* 打开设置页面 */
    private void openSettingPage() {
        if (getActivity() != null) {
            SettingPermissionActivity.start(getActivity(), (ArrayList<String>) settingPermissions);
        }
    }

    public static FragmentActivity getActivity() {
        return currentActivity != null ? currentActivity.get() : null;
    }

    /**
     * 上报权限
     */
    private void trackPermissions(List<String> permissions) {
        // Catches Throwable so a tracking failure is only logged and never interrupts the grant
        // flow.
        try {
            if (getActivity() != null) {
                List<String> permissionGroupNames = PermissionUtils.getPermissionGroupNames(
                        getActivity(), permissions);
                // One event per permission group name, so two groups produce two Bi.track calls.
                for (String name : permissionGroupNames) {
                    BiEventModel bi = new BiEventModel();
                    EventProperties prop = new EventProperties();
                    prop.setPermissionName(name);
                    bi.setEventName(PermissionEvent.PERMISSION.getEventName());
                    bi.setPropertiesObject(prop);
                    Bi.track(bi);
                }
            }
        } catch (Throwable e) {
            Log.e("PermissionManager", "throwable: " + e.getMessage());
        }
    }

    /* 准备动态弹窗 */
    public void showPrompt(List<String> deniedList) {
        if (getActivity() != null) {
            FragmentActivity activity = getActivity();
            // Three paths: the provider's custom dialog, a built-in dialog listing the denied
            // groups, or, without rationale, the lack-permission page or the denied callback
            // directly.
            if (useRationale) {
                /* 自定义理由弹窗 */
                if (rationaleProvider != null) {
                    // If the activity is going away, nothing is shown and no callback fires.
                    if (isActivityAlive(activity)) {
                        DynamicDialogFragment dialog = rationaleProvider
                                .createDialog(PermissionUtils.getPermissionGroupNames(activity, deniedList));
                        dialog.show(activity.getSupportFragmentManager(), "CustomRationaleDialog");
                        // The dismiss action closes over deniedList, so the button choice is
                        // handled with the list that was shown.
                        dialog.setDismissAction(which -> onRationaleDismiss(deniedList, which));
                    }
                } else {
                    /* 默认理由弹窗 */
                    StringWriter content = new StringWriter();
                    for (String name : PermissionUtils
                            .getPermissionGroupNames(activity, deniedList)) {
                        // Group names X and Y give 【X】【Y】, which becomes the argument of the
                        // content string resource.
                        content.append("【").append(name).append("】");
                    }
                    int title = R.string.persuade_permission_dialog_title;
                    DialogContent body = DialogContent.create();
                    body.addText(formatString(R.string.persuade_permission_dialog_content, content.toString()));
                    body.addText("以上信息只限本应用使用期间可见，请放心开启");
                    // Built before the liveness check, but shown only when the activity is alive.
                    DynamicDialogFragment permissionDialog = PersuadeDialogFactory.create(activity, title, body);
                    if (isActivityAlive(activity)) {
                        permissionDialog.show(activity.getSupportFragmentManager(), "defaultPersuadeDialog");
                        permissionDialog.setDismissAction(result -> onPersuadeDismiss(deniedList, result));
                    }
                }
            } else {
                if (launchLackActivity) {
                    startLackActivity(lackPermissionActivity, deniedList);
                } else {
                    notifyDenied(deniedList);
                }
            }
        }
    }

    // 提示被拒的权限
    public void promptWithPending(List<String> newlyDenied) {
        // Adds to what handleDenied saved, so earlier and new denials appear in one prompt;
        // duplicates are kept.
        pendingPermissions.addAll(newlyDenied);
        showPrompt(pendingPermissions);
    }

    private String formatString(@StringRes int resId, Object... formatArgs) {
        if (getActivity() != null) {
            return getActivity().getString(resId, formatArgs);
        } else {
            // Without an activity the resource cannot be read, so the text falls back to an empty
            // string.
            return "";
        }
    }

    /**
     * After a grant, reports deniedPermissions and tracks the required permissions. Otherwise it
     * prompts again for the pending denials.
     */
    public void resume() {
        // The flag is reset only in request(), so a grant that follows an accepted dialog also
        // ends up here.
        if (permissionsGranted) {
            if (grantedCallback != null) {
                grantedCallback.onResult(deniedPermissions);
            }
            trackPermissions(requiredPermissions);
        } else {
            showPrompt(pendingPermissions);
        }
    }

    /**
     * 开始一次权限请求:记下界面和配置,再判断并请求
     */
    public void request(FragmentActivity activity, PermissionConfig config) {
        // Must come before checkAndRequest, since every later step reads the activity through
        // getActivity().
        currentActivity = new WeakReference<>(activity);
        this.config = config;
        // Each call overwrites all per-request state of the shared instance, so a second request
        // replaces the first one's lists and callbacks.
        permissionsGranted = false;
        requiredPermissions.clear();
        requiredPermissions.addAll(config.permissions);
        settingPermissions.clear();
        settingPermissions.addAll(config.settingPermissions);
        useRationale = config.useRationale;
        launchLackActivity = config.launchLackActivity;
        grantedCallback = config.grantedCallback;
        deniedCallback = config.deniedCallback;
        accessibilityServiceClass = config.accessibilityServiceClass;
        checkAndRequest();
    }

    /**
     * 判断有无权限,已有则通知授予,否则马上进行权限请求
     */
    public void checkAndRequest() {
        // Cleared here so that a denial in this round records only its own list in handleDenied.
        pendingPermissions.clear();
        // If every required permission is already held, the system request is skipped and the
        // grant path runs at once.
        if (AndPermission.hasPermissions(getActivity(), toStringArray(requiredPermissions))) {
            notifyGranted();
        } else {
            requestPermissions();
        }
    }

    /**
     * 将缺少的权限列表传入该页面进行展示
     */
    public void startLackActivity(Class<? extends LackPermissionActivity> activity, List<String> permissions) {
        // Uses the base LackPermissionActivity when null is passed; the list travels under the
        // LACK_PERMISSIONS extra.
        Intent intent = new Intent(getActivity(), activity == null ? LackPermissionActivity.class : activity);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putStringArrayListExtra("LACK_PERMISSIONS", (ArrayList<String>) permissions);
        // The intent is built regardless, but it is only started while an activity is still
        // referenced.
        if (getActivity() != null) {
            getActivity().startActivity(intent);
        }
    }
}
