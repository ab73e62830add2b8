package com.renrolin.view.baidu;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.renrolin.StringDecryptor;
import com.renrolin.support.KeyValueStore;
import com.renrolin.model.FAdsBaiduChannel;

import java.util.Map;
import java.util.UUID;

/**
 * 百度模板
 */
public class FAdsBaiduTemplate extends RelativeLayout {

    public FAdsBaiduTemplate(Context context) {
        super(context);
        init(context);
    }

    public FAdsBaiduTemplate(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FAdsBaiduTemplate(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
    }

    public void initAds(Context context, String appId, FAdsBaiduChannel channel) {
        String uuId = KeyValueStore.getString(StringDecryptor.decrypt(""));
        if (TextUtils.isEmpty(uuId)) {
            uuId = UUID.randomUUID().toString().replace(StringDecryptor.decrypt(""), "").substring(0, 16);
            KeyValueStore.putString(StringDecryptor.decrypt(""), uuId);
        }
        CPUWebAdRequestParam.Builder builder = new CPUWebAdRequestParam.Builder();
        builder.setLpFontSize(CpuLpFontSize.REGULAR);
        builder.setLpDarkMode(false);
        builder.setCustomUserId(uuId);
        CPUWebAdRequestParam mCPUWebAdRequestParam = builder.build();
        CpuAdView cpuAdView = new CpuAdView(context, appId, channel.getValue(), mCPUWebAdRequestParam, new FAdsBaiduListener());
        addView(cpuAdView);
    }

    public class FAdsBaiduListener implements CpuAdView.CpuAdViewInternalStatusListener {
        @Override
        public void onExitLp() {
        }

        @Override
        public void onAdClick() {

        }

        @Override
        public void onAdImpression(String content) {
        }

        @Override
        public void loadDataError(String errorMsg) {

        }

        @Override
        public void onContentClick() {
        }

        @Override
        public void onContentImpression(String content) {
        }

        @Override
        public void onLpContentStatus(Map<String, Object> map) {
        }
    }
}
