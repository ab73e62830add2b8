/*
 * Builds two-button confirmation dialogs as DynamicDialogFragment instances through DialogBuilder,
 * with a red-styled positive button and the dialog marked non-cancelable. When the caller passes
 * an action callback, every button action is forwarded to it. With no callback, only the negative
 * action has an effect: it finishes the given activity. createAppInfoDialog takes a ready title
 * and content with fixed delete and cancel labels, while createPersuadeDialog resolves all of its
 * text from string resources.
 */
package com.utils.library.dialog;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.custom.dynamic.uicomponents.DialogBuilder;
import com.custom.dynamic.uicomponents.DynamicDialogFragment;
import com.custom.dynamic.uicomponents.MapTypeReference;
import com.custom.dynamic.uicomponents.button.ButtonAction;
import com.custom.dynamic.uicomponents.button.ButtonStyle;
import com.custom.dynamic.uicomponents.common.callback.ActionCallback;

public class DialogFactory {

    /**
     * Instantiation always fails, even through reflection, because the class only offers static
     * factories.
     */
    private DialogFactory() {
        throw new IllegalStateException("Utility class: " + DialogFactory.class.getName());
    }

    /**
     * 普通弹框
     *
     * @param activity 当前界面
     * @return DynamicDialogFragment
     */
    public static DynamicDialogFragment createAppInfoDialog(@NonNull Activity activity, @NonNull String title, @NonNull MapTypeReference content, @Nullable ActionCallback<ButtonAction> actionListener) {
        DialogBuilder builder = DialogBuilder.create(title);
        builder.setContent(content);
        builder.setPositiveButtonStyle(ButtonStyle.FRAMEWORK_DIALOG_POSITIVE_RED);
        builder.setPositiveText("删除");
        builder.setNegativeText("取消");
        builder.setCancelable(false);
        // A supplied callback fully replaces the default handling, so a caller that wants the
        // activity finished on cancel must do that itself.
        builder.setOnActionListener(buttonStyleName -> {
            if (actionListener != null) {
                actionListener.invoke(buttonStyleName);
            } else {
                switch (buttonStyleName) {
                    case NEGATIVE:
                        activity.finish();
                        break;
                    default:
                        break;
                }
            }
        });
        // The cast relies on build() returning a DynamicDialogFragment for this builder.
        return (DynamicDialogFragment) builder.build();
    }

    public static DynamicDialogFragment createPersuadeDialog(@NonNull Activity activity, @StringRes int title, @StringRes int content, @StringRes int button_positive, @StringRes int button_negative, @Nullable ActionCallback<ButtonAction> actionListener) {
        // Resource ids are resolved with activity.getString when the dialog is built, and the
        // content id is wrapped into a fresh MapTypeReference as plain text.
        DialogBuilder builder = DialogBuilder.create(activity.getString(title));
        MapTypeReference mapTypeReference = MapTypeReference.create();
        mapTypeReference.setText(activity.getString(content));
        builder.setContent(mapTypeReference);
        builder.setPositiveButtonStyle(ButtonStyle.FRAMEWORK_DIALOG_POSITIVE_RED);
        builder.setPositiveText(activity.getString(button_positive));
        builder.setNegativeText(activity.getString(button_negative));
        builder.setCancelable(false);
        builder.setOnActionListener(buttonStyleName -> {
            if (actionListener != null) {
                actionListener.invoke(buttonStyleName);
            } else {
                switch (buttonStyleName) {
                    case NEGATIVE:
                        activity.finish();
                        break;
                    default:
                        break;
                }
            }
        });
        return (DynamicDialogFragment) builder.build();
    }
}
