package com.custom.dynamic.uicomponents;

import androidx.fragment.app.DialogFragment;

import com.custom.dynamic.uicomponents.button.ButtonAction;
import com.custom.dynamic.uicomponents.button.ButtonStyle;
import com.custom.dynamic.uicomponents.common.callback.ActionCallback;
import com.custom.dynamic.uicomponents.dialog.DialogUiModel;
import com.custom.dynamic.uicomponents.dialog.button.ButtonUiModel;
import com.custom.dynamic.uicomponents.option.ButtonOption;

/**
 * Collects a dialog's title, content, buttons and listener into a DialogUiModel and builds the
 * DynamicDialogFragment that shows it.
 */
public class DialogBuilder {
    private final DialogUiModel model = new DialogUiModel();
    private String positiveText;
    private String negativeText;
    private ButtonStyle positiveStyle = ButtonStyle.FRAMEWORK_DIALOG_POSITIVE;
    private ActionCallback<ButtonAction> actionListener;

    public static DialogBuilder create(String title) {
        DialogBuilder builder = new DialogBuilder();
        builder.model.setTitle(title);
        builder.model.setShowCloseImage(false);
        return builder;
    }

    public void setContent(DialogContent content) {
        model.setMessageUiModels(content.getMessageUiModels());
    }

    public void setPositiveButtonStyle(ButtonStyle style) {
        positiveStyle = style;
    }

    public void setPositiveText(String text) {
        positiveText = text;
    }

    public void setNegativeText(String text) {
        negativeText = text;
    }

    public void setCancelable(boolean cancelable) {
        model.setOutSideCancel(cancelable);
    }

    public void setOnActionListener(ActionCallback<ButtonAction> listener) {
        actionListener = listener;
    }

    public DialogFragment build() {
        model.setButtonUiModel(new ButtonUiModel(positiveText, negativeText));
        model.setButtonOption(new ButtonOption(positiveStyle));
        DynamicDialogFragment dialog = DynamicDialogFragment.newInstance(model);
        dialog.setOnActionListener(actionListener);
        return dialog;
    }
}
