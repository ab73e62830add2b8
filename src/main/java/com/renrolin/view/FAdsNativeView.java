package com.renrolin.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.renrolin.R;
import com.renrolin.StringDecryptor;
import com.renrolin.did.FAdsNative;
import com.renrolin.did.FAdsNativeListener;
import com.renrolin.support.DensityUtil;

import java.lang.ref.WeakReference;

public class FAdsNativeView extends RelativeLayout implements ViewTreeObserver.OnGlobalLayoutListener {


    FAdsNative nativeAd;

    Context cxt;
    String nativeId;
    FAdsNativeListener listener;

    String scene;

    WeakReference<Context> reference;


    public FAdsNativeView(Context context) {
        super(context);
        init(context);
    }

    public FAdsNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        initAttrs(context, attrs);
    }

    public FAdsNativeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        initAttrs(context, attrs);
    }


    private void init(Context context) {
        this.cxt = context;
        this.reference = new WeakReference<>(context);
    }

    private void initAttrs(Context context, AttributeSet attrs) {

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FAdsNative);
        this.nativeId = array.getString(R.styleable.FAdsNative_native_id);
        this.scene = array.getString(R.styleable.FAdsNative_native_scene);
        array.recycle();
    }


    private void show(int width, int height) {
        if (reference == null || reference.get() == null) {
            return;
        }
        if (TextUtils.isEmpty(nativeId)) {
            throw new RuntimeException((StringDecryptor.decrypt("")));
        }

        if (TextUtils.isEmpty(this.scene)) {
            this.scene = "";
        }
        Context context = reference.get();
        this.nativeAd = new FAdsNative();
        nativeAd.show(context, nativeId, width, height, this, listener, this.scene);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(this);

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (nativeAd != null) {
            nativeAd.onDestroy();
        }
    }


    @Override
    public void onGlobalLayout() {
        // The tag marks that the ad has already been shown once
        if (getWidth() > 0 && getTag() == null) {
            setTag(true);

            getViewTreeObserver().removeOnGlobalLayoutListener(this);
            show(DensityUtil.pxToDp(cxt, this.getWidth()), DensityUtil.pxToDp(cxt, this.getHeight()));
        }
    }


    public void setNativeListener(FAdsNativeListener listener) {
        this.listener = listener;
    }

    public void setNativeId(String nativeId) {
        this.nativeId = nativeId;
    }

    public void setNativeScene(String scene) {
        this.scene = scene;
    }
}
