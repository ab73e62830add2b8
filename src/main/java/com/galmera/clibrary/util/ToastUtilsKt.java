package com.galmera.clibrary.util;

import android.content.Context;
import android.widget.Toast;

import com.galmera.clibrary.StringDecoder;

public abstract class ToastUtilsKt {
    public static final void showToast(Context context, String str) {
        kotlin.h0.d.n.e(context, StringDecoder.decode(""));
        kotlin.h0.d.n.e(str, StringDecoder.decode(""));
        Toast.makeText(context, str, 0).show();
    }
}
