package com.renrolin.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.renrolin.R;
import com.renrolin.StringDecryptor;
import com.renrolin.did.FAdsBanner;
import com.renrolin.did.FAdsBannerListener;
import com.renrolin.did.FAdsBannerSize;
import com.renrolin.support.DensityUtil;

import java.lang.ref.WeakReference;

public class FAdsBannerView extends RelativeLayout implements ViewTreeObserver.OnGlobalLayoutListener {


    FAdsBanner banner;

    Context cxt;
    String bannerId;
    FAdsBannerListener listener;

    String scene;

    WeakReference<Context> reference;

    public FAdsBannerView(Context context) {
        super(context);
        init(context);
    }

    public FAdsBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        initAttrs(context, attrs);
    }

    public FAdsBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        initAttrs(context, attrs);
    }


    private void init(Context context) {

        this.reference = new WeakReference<>(context);
        this.cxt = context;
    }


    private void initAttrs(Context context, AttributeSet attrs) {

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FAdsBanner);
        this.bannerId = array.getString(R.styleable.FAdsBanner_banner_id);
        this.scene = array.getString(R.styleable.FAdsBanner_banner_scene);

        array.recycle();
    }

    private void show(int width, int height) {
        if (   reference == null || reference.get() == null){
            return;
        }
        if (TextUtils.isEmpty(bannerId)) {
            throw new RuntimeException((StringDecryptor.decrypt("")));
        }

        if (TextUtils.isEmpty(this.scene)) {
            this.scene = "";
        }
        Context context = reference.get();

        // Without a measured size the banner wraps its content
        if (width == 0 || height == 0) {
            banner = new FAdsBanner();
            banner.show(context, bannerId, FAdsBannerSize.WRAP_CONTENT, this, listener, this.scene);
        } else {


            banner = new FAdsBanner();
            banner.show(context, bannerId, width, height, this, listener, this.scene);
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (banner != null) {
            banner.onDestroy();
        }
    }

    @Override
    public void onGlobalLayout() {
        // The tag marks that the banner has already been shown once
        if (getWidth() > 0 && getTag() == null) {
            setTag(true);
            getViewTreeObserver().removeOnGlobalLayoutListener(this);
            show(DensityUtil.pxToDp(cxt, this.getWidth()), DensityUtil.pxToDp(cxt, this.getHeight()));
        }
    }


    public void setBannerListener(FAdsBannerListener listener) {
        this.listener = listener;
    }


    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setBannerScene(String scene) {
        this.scene = scene;
    }
}
