package com.custom.permission.dialog;

import android.app.Activity;

import androidx.annotation.StringRes;

import com.custom.dynamic.uicomponents.DialogBuilder;
import com.custom.dynamic.uicomponents.DialogContent;
import com.custom.dynamic.uicomponents.DynamicDialogFragment;
import com.custom.dynamic.uicomponents.button.ButtonStyle;

/**
 * The default dialog that asks again for denied permissions: open them, or not now.
 */
public class PersuadeDialogFactory {

    public static DynamicDialogFragment create(Activity activity, @StringRes int title, DialogContent body) {
        DialogBuilder builder = DialogBuilder.create(activity.getString(title));
        builder.setContent(body);
        builder.setPositiveButtonStyle(ButtonStyle.FRAMEWORK_DIALOG_POSITIVE_RED);
        builder.setPositiveText("去开启");
        builder.setNegativeText("暂不开启");
        builder.setCancelable(false);
        return (DynamicDialogFragment) builder.build();
    }
}
