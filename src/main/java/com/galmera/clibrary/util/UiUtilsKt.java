package com.galmera.clibrary.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galmera.clibrary.R;
import com.galmera.clibrary.StringDecoder;

public abstract class UiUtilsKt {
    public static final void startIntentActivity(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setFlags(268435456);
        intent.addCategory(StringDecoder.decode(""));
        context.startActivity(intent);
    }

    public static final void showAlertDialog(Context context, String message, String positiveText, String negativeText, DialogInterface.OnClickListener listener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, StringDecoder.decode(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(positiveText, StringDecoder.decode(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(negativeText, StringDecoder.decode(""));
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setCancelable(false);
        if (listener != null) {
            builder.setPositiveButton(positiveText, listener);
            builder.setNegativeButton(negativeText, CancelClickListener.INSTANCE);
        } else {
            builder.setPositiveButton(R.string.text_know, DismissClickListener.INSTANCE);
        }
        if (context instanceof AppCompatActivity && !((AppCompatActivity) context).isFinishing()) {
            builder.show().setCanceledOnTouchOutside(false);
        }
        if ((Object) context instanceof Fragment && !((Fragment) (Object) context).isResumed()) {
            builder.show().setCanceledOnTouchOutside(false);
        }
    }

    public static final <T> LiveData<T> asLiveData(MutableLiveData<T> mutableLiveData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mutableLiveData, StringDecoder.decode(""));
        return mutableLiveData;
    }
}
