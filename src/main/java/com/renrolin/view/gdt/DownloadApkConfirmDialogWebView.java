package com.renrolin.view.gdt;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;

/**
 * 下载确认弹窗：展示应用信息页，确认后才开始下载，取消或关闭弹窗则不下载
 */
public class DownloadApkConfirmDialogWebView extends Dialog implements View.OnClickListener {

    private final String url;
    private DownloadConfirmCallBack callBack;
    private Button confirm;

    public DownloadApkConfirmDialogWebView(Context context, String url, DownloadConfirmCallBack callBack) {
        super(context);
        this.url = url;
        this.callBack = callBack;
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        WebView webView = new WebView(getContext());
        layout.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout buttons = new LinearLayout(getContext());
        Button cancel = new Button(getContext());
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(this);
        confirm = new Button(getContext());
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(this);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(buttons);
        setContentView(layout);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onClick(View v) {
        DownloadConfirmCallBack current = callBack;
        callBack = null;
        dismiss();
        if (current != null) {
            if (v == confirm) {
                current.onConfirm();
            } else {
                current.onCancel();
            }
        }
    }

    @Override
    public void cancel() {
        DownloadConfirmCallBack current = callBack;
        callBack = null;
        super.cancel();
        if (current != null) {
            current.onCancel();
        }
    }
}
