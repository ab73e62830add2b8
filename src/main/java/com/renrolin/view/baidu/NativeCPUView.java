package com.renrolin.view.baidu;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.renrolin.support.DensityUtil;

import helper.image.AdImageLoader;

/**
 * One item of the Baidu content feed: thumbnail, title and source line.
 */
public class NativeCPUView extends LinearLayout {

    private final ImageView thumbView;
    private final TextView titleView;
    private final TextView sourceView;

    public NativeCPUView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        int padding = DensityUtil.dp2px(context, 10f);
        setPadding(padding, padding, padding, padding);
        thumbView = new ImageView(context);
        thumbView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int thumbWidth = DensityUtil.dp2px(context, 110f);
        addView(thumbView, new LayoutParams(thumbWidth, thumbWidth * 2 / 3));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(padding, 0, 0, 0);
        titleView = new TextView(context);
        titleView.setMaxLines(2);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        sourceView = new TextView(context);
        sourceView.setTextColor(Color.GRAY);
        texts.addView(titleView);
        texts.addView(sourceView);
        addView(texts, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    public void setAttribute(int background, int textSize) {
        setBackgroundColor(background);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        sourceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Math.max(textSize - 6, 10));
    }

    public void setItemData(IBasicCPUData data, AdImageLoader imageLoader) {
        titleView.setText(data.getTitle());
        sourceView.setText(data.getAuthor());
        if (TextUtils.isEmpty(data.getThumbUrl())) {
            thumbView.setVisibility(GONE);
        } else {
            thumbView.setVisibility(VISIBLE);
            imageLoader.displayImage(data.getThumbUrl(), thumbView);
        }
    }
}
