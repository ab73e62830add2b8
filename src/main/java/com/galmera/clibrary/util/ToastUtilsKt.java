package com.galmera.clibrary.util;

import android.content.Context;
import android.widget.Toast;

import com.galmera.clibrary.StringDecoder;

public abstract class ToastUtilsKt {
    public static final void showToast(Context context, String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
        Toast.makeText(context, str, 0).show();
    }
}
