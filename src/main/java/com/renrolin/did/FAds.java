package com.renrolin.did;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.anythink.core.api.ATSDK;
import com.anythink.core.api.ATSDKInitListener;
import com.anythink.network.toutiao.TTATInitManager;
import com.baidu.mobads.sdk.api.AppActivity;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.mdid.iidentifier.ui.Bi;
import com.mdid.iidentifier.utils.BiDevice;
import com.renrolin.StringDecryptor;
import com.renrolin.model.FAdsInitModel;
import com.renrolin.support.KeyValueStore;
import com.renrolin.support.Logger;

import java.util.HashMap;

import org.json.JSONObject;

public class FAds {

    private FAds(Builder builder) {
    }

    /**
     * 初始化广告配置
     *
     * @param context    全局应用程序Application的Context
     * @param appId      融合SDK账号的AppId
     * @param appConfig  融合SDK账号的AppKey
     * @param fAdsCallBack 融合SDK的初始化回调
     */
    public static void initAds(Application context, String appId, String appConfig, final FAdsCallBack fAdsCallBack) {
        if (context == null) {
            throw new RuntimeException(StringDecryptor.decrypt(""));
        }
        if (TextUtils.isEmpty(appId)) {
            throw new RuntimeException(StringDecryptor.decrypt(""));
        }
        if (TextUtils.isEmpty(appConfig)) {
            throw new RuntimeException(StringDecryptor.decrypt(""));
        }
        ATSDK.init(context, appId, appConfig, new ATSDKInitListener() {

            @Override
            public void onFail(String fail) {
                if (fAdsCallBack != null) {
                    fAdsCallBack.onError(fail);
                }
            }

            @Override
            public void onSuccess() {
                if (fAdsCallBack != null) {
                    fAdsCallBack.onSuccess();
                }
            }
        });
    }

    /**
     * 初始化百度联盟
     *
     * @param context 全局应用程序Application的Context
     * @param appId     百度联盟申请应用AppId
     */
    public static void initBaidu(Context context, String appId) {
        KeyValueStore.putString(StringDecryptor.decrypt(""), appId);
        BDAdConfig baidu = new BDAdConfig.Builder().setAppsid(appId).build(context);
        baidu.init();

        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        MobadsPermissionSettings.setPermissionLocation(true);
        MobadsPermissionSettings.setPermissionStorage(true);
        MobadsPermissionSettings.setPermissionAppList(true);
        AppActivity.canLpShowWhenLocked(true);
    }

    /**
     * 融合SDK的渠道号。（该属性必传）
     *
     * @param channel 填入对应的渠道号
     */
    public static void initChannel(String channel) {
        if (!TextUtils.isEmpty(channel)) {
            ATSDK.setChannel(channel);
        }
    }

    /**
     * 头条下载校验
     *
     * @param onConfirm 如果为true：下载前弹出确认下载弹窗，点击下载才执行下载；如果为false：点击后直接开始下载，不弹出弹窗
     */
    public static void initDownloadConfirm(boolean onConfirm) {
        TTATInitManager TTInit = TTATInitManager.getInstance();
        TTInit.setIsOpenDirectDownload(!onConfirm);
        KeyValueStore.putBoolean(StringDecryptor.decrypt(""), onConfirm);
    }

    /**
     * 总开关
     *
     * @param isEnable true：允许投放广告；false：禁止投放广告
     */
    public static void initEnable(boolean isEnable) {
        KeyValueStore.putBoolean(StringDecryptor.decrypt(""), isEnable);
    }

    /**
     * 排除广告包路径路径
     *
     * @param packageName 填入对应路径，可以禁用路径下的广告ui
     */
    public static void initExcludePath(String packageName) {
        KeyValueStore.putString(StringDecryptor.decrypt(""), packageName);
    }

    /**
     * 排除广告位，此路径下Activity禁用广告
     *
     * @param pages 填入对应路径，可以禁用路径下的广告ui
     */
    public static void initExcludeUI(String pages) {
        KeyValueStore.putString(StringDecryptor.decrypt(""), pages);
    }

    /**
     * 排除广告位，设置某个Activity禁用广告
     */
    public static void initExcludeUI(Class<Activity>... pages) {
        StringBuilder info = new StringBuilder();
        if (pages != null && pages.length > 0) {
            for (int i = 0; i < pages.length; i++) {
                if (pages[i] == null) {
                    continue;
                }
                info.append(pages[i].getName()).append(StringDecryptor.decrypt(""));
            }
        }
        initExcludeUI(info.toString());
    }

    /**
     * 激励广告展示开关
     *
     * @param isEnable true：允许展示融合广告；false：不允许展示融合广告
     */
    public static void initInAppAd(boolean isEnable) {
        KeyValueStore.putBoolean(StringDecryptor.decrypt(""), isEnable);
    }

    /**
     * 生命周期初始化
     *
     * @param context 全局应用程序Application的Context
     */
    public static void initLife(Application context) {
        KeyValueStore.init(context);
        FAdsLife.getInstance(context);
    }

    /**
     * 是否开启Log打印融合日志，以及融合错误日志
     *
     * @param log true：打印日志；
     *            false：不打印日志
     */
    public static void initLog(boolean log) {
        ATSDK.setNetworkLogDebug(log);
        Logger.setEnabled(log);
    }

    /**
     * 判断当前进程是否允许初始化
     *
     * @param context      全局应用程序Application的Context
     * @param isMultiPid 如果为false：则请传入false，将只开启当前控件对主进程的初始化;
     *                     如果为true：则请传入true，将开启多进程的初始化，初始化进程的逻辑由用户决定
     * @return <code>true</code>：表示允许初始化，<code>false</code>：表示禁止初始化
     */
    public static boolean initMultiProcess(Context context, boolean isMultiPid) {
        if (isMultiPid) {
            return true;
        } else {
            //获取当前进程信息
            String packageName = context.getPackageName();
            String processName = BiDevice.getProcessName(context);
            if (packageName.equals(processName)) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 融合SDK的子渠道号。
     *
     * @param subChannel 填入对应的替代性渠道号
     */
    public static void initSubChannel(String subChannel) {
        if (!TextUtils.isEmpty(subChannel)) {
            ATSDK.setSubChannel(subChannel);
        }
    }

    /**
     * 融合SDK的子渠道号。
     *
     * @param jsonMap 自定义Map数据
     */
    public static void initSubChannel(String subChannel, HashMap<String, Object> jsonMap) {
        if (!TextUtils.isEmpty(subChannel)) {
            ATSDK.setSubChannel(subChannel);
            ATSDK.initCustomMap(jsonMap);
        }
    }

    /**
     * 初始化头条广告配置
     *
     * @param context 全局应用程序Application的Context
     * @param appId     填入媒体申请的应用Id
     */
    public static void initTTAd(Context context, String appId) {
        TTAdSdk.init(context.getApplicationContext(),
                new TTAdConfig.Builder()
                        //填入媒体申请的应用Id
                        .appId(appId)
                        .useTextureView(true)
                        .appName(context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString())
                        .titleBarTheme(1)
                        .directDownloadNetworkType()
                        .supportMultiProcess(false)
                        .build(),
                new TTAdSdk.InitCallback() {

                    @Override
                    public void success() {
                    }

                    @Override
                    public void fail(int code, String msg) {
                    }
                });
    }

    /**
     * 总开关
     *
     * @return ture：启用总开关；false：总开关关闭
     */
    public static boolean isEnable() {
        return KeyValueStore.getBoolean(StringDecryptor.decrypt(""));
    }

    /**
     * 判断头条是否已经初始化
     */
    public static boolean isTTAdFirstInit() {
        return TTAdSdk.isInitSuccess();
    }

    /**
     * 处理Json配置数据
     * @param context FAds.Builder(Application)中的Application对象
     * @param json Json配置数据
     */
    public static void setJson(Context context, String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                FAdsInitModel baseModel = FAdsInitModel.parseJson(json);
                FAdsInitModel.DataBean data = baseModel.getData();
                if (data != null) {
                    //渠道
                    if (!TextUtils.isEmpty(data.getSubChannel())) {
                        Bi.initSubChannel(data.getSubChannel());
                    }
                    //数据跟踪
                    if (data.getTrack() != null) {
                        Bi.initUserProperty(new JSONObject(data.getTrack().getJson()));
                    }
                    //总开关
                    FAds.initEnable(data.getStatus().equals(StringDecryptor.decrypt("")));
                    //激励广告开关
                    FAds.initInAppAd(!data.isInappProtect());
                    //渠道
                    if (!TextUtils.isEmpty(data.getSubChannel())) {
                        if (!TextUtils.isEmpty(data.getAchieveKey())) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put(StringDecryptor.decrypt(""), data.getAchieveKey());
                            FAds.initSubChannel(data.getSubChannel(), map);
                        } else {
                            FAds.initSubChannel(data.getSubChannel());
                        }
                    }
                    //百度SDK
                    if (!TextUtils.isEmpty(data.getBaiduId())) {
                        String baiduId = KeyValueStore.getString(StringDecryptor.decrypt(""));
                        if (TextUtils.isEmpty(baiduId)) {
                            FAds.initBaidu(context, data.getBaiduId());
                        }
                    }
                    //头条下载校验
                    boolean isDownLoad = FAdsInitModel.isModuleEnable(StringDecryptor.decrypt(""), baseModel);
                    FAds.initDownloadConfirm(isDownLoad);
                    return;
                }
            } catch (Exception e) {
            }
        }
        Logger.log(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    }

    /**
     * 限制融合SDK上传设备信息
     *
     * @param isLimitReport 是否禁止融合SDK上传设备信息，
     *                      true：停止上传列出的设备信息，
     *                      false：不限制上传
     */
    public static void setLimitReport(boolean isLimitReport) {
        if (isLimitReport) {
            ATSDK.deniedUploadDeviceInfo(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""));
        } else {
            ATSDK.deniedUploadDeviceInfo(null);
        }
    }

    /**
     * 在Android P及以后的版本，为非主进程设置WebView数据目录后缀
     *
     * @param context 全局应用程序Application的Context
     */
    public static void setWebView(Application context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                String processName = Application.getProcessName();
                String packageName = context.getPackageName();
                if (!packageName.equals(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 建造者模式，简化控件的创建
     */
    public static class Builder {
        //全局应用程序Application的Context
        private Application context;
        //融合SDK账号的AppId和融合SDK账号的AppKey
        private String appKey, appId;
        //融合SDK的初始化回调
        private FAdsCallBack adsCallBack;
        //是否允许多进程初始化
        private boolean isMultiProcess;
        //融合SDK的Log打印融合日志，以及融合错误日志
        private boolean isLog;
        //融合SDK的渠道号。（该属性必传）
        private String channel;
        //融合SDK的子渠道号。（可选）
        private String subChannel;
        //记录排除广告的页面路径
        private String path;
        //记录排除广告的页面类名
        private String page;
        //入口Activity类名
        private String enter;
        //百度广告联盟初始化
        private String baiduId;
        //头条广告联盟初始化
        private String ttId;
        //快手广告联盟AppId
        private String ksId;

        /**
         * 初始化广告配置
         *
         * @param context 全局应用程序Application的Context
         */
        public Builder(Application context) {
            this.context = context;
        }

        /**
         * 融合SDK的账号，融合SDK的密钥
         *
         * @param appId  融合SDK账号的AppId
         * @param appKey 融合SDK账号的AppKey
         */
        public Builder setAds(String appId, String appKey, FAdsCallBack callBack) {
            this.appId = appId;
            this.appKey = appKey;
            this.adsCallBack = callBack;
            return this;
        }

        /**
         * 初始化百度联盟
         *
         * @param baiduId 百度联盟申请应用AppId
         */
        public Builder setBaiduNews(String baiduId) {
            this.baiduId = baiduId;
            return this;
        }

        /**
         * 融合SDK的渠道号。（该属性必传）
         *
         * @param channel 填入对应的渠道号
         */
        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setEnterActivity(Class<? extends Activity> clazz) {
            this.enter = clazz.getName();
            return this;
        }

        /**
         * 排除广告包路径路径
         *
         * @param packageName 填入对应路径，可以禁用路径下的广告ui
         */
        public Builder setExcludePath(String packageName) {
            this.path = packageName;
            return this;
        }

        /**
         * 排除广告位，此路径下Activity禁用广告
         *
         * @param pages 填入对应路径，可以禁用路径下的广告ui
         */
        public Builder setExcludeUI(String pages) {
            this.page = pages;
            return this;
        }

        /**
         * 排除广告位，设置某个Activity禁用广告
         */
        public Builder setExcludeUI(Class<? extends Activity>... pages) {
            StringBuilder info = new StringBuilder();
            if (pages != null && pages.length > 0) {
                for (int i = 0; i < pages.length; i++) {
                    if (pages[i] == null) {
                        continue;
                    }
                    info.append(pages[i].getName()).append(StringDecryptor.decrypt(""));
                }
            }
            this.page = info.toString();
            return this;
        }

        /**
         * 快手广告联盟AppId
         *
         * @param appId 快手广告联盟申请应用AppId
         */
        public Builder setKsVideo(String appId) {
            this.ksId = appId;
            return this;
        }

        /**
         * 是否开启Log打印融合日志，以及融合错误日志
         *
         * @param logEnable true：打印日志；
         *                  false：不打印日志
         */
        public Builder setLog(boolean logEnable) {
            this.isLog = logEnable;
            return this;
        }

        /**
         * 是否开启多进程初始化
         *
         * @param isMultiPid 如果为false：则请传入false，将只开启当前控件对主进程的初始化;
         *                     如果为true：则请传入true，将开启多进程的初始化，初始化进程的逻辑由用户决定
         */
        public Builder setMultiProcess(boolean isMultiPid) {
            this.isMultiProcess = isMultiPid;
            return this;
        }

        /**
         * 融合SDK的子渠道号。
         */
        public Builder setSubChannel(String subChannel) {
            this.subChannel = subChannel;
            return this;
        }

        /**
         * 初始化头条广告联盟
         *
         * @param appId 头条id
         */
        public Builder setTTAdInit(String appId) {
            this.ttId = appId;
            return this;
        }

        /**
         * 建造
         */
        public FAds build() {
            if (context == null) {
                throw new RuntimeException(StringDecryptor.decrypt(""));
            }
            if (TextUtils.isEmpty(appId)) {
                throw new RuntimeException(StringDecryptor.decrypt(""));
            }
            if (TextUtils.isEmpty(appKey)) {
                throw new RuntimeException(StringDecryptor.decrypt(""));
            }
            if (TextUtils.isEmpty(channel)) {
                throw new RuntimeException(StringDecryptor.decrypt(""));
            }
            if (!initMultiProcess(context, isMultiProcess)) {
                return new FAds(this);
            }
            //生命周期初始化
            initLife(context);
            //入口Activity
            FAdsSplash.setEnterActivity(this.enter);
            //排除的包路径
            if (!TextUtils.isEmpty(path)) {
                initExcludePath(path);
            }
            //排除的Activity界面
            if (!TextUtils.isEmpty(this.page)) {
                initExcludeUI(this.page);
            }
            //初始化广告配置(融合)
            initAds(context, this.appId, this.appKey, this.adsCallBack);
            //是否打印Log
            if (this.isLog) {
                initLog(true);
            }
            //融合渠道
            initChannel(this.channel);
            //融合子渠道
            initSubChannel(this.subChannel);
            //头条初始化
            if (!TextUtils.isEmpty(this.ttId)) {
                initTTAd(context, this.ttId);
            }
            //百度初始化
            if (!TextUtils.isEmpty(this.baiduId)) {
                initBaidu(context, this.baiduId);
            }
            return new FAds(this);
        }
    }
}
