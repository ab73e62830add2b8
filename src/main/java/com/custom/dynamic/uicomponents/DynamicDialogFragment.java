package com.custom.dynamic.uicomponents;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.custom.dynamic.uicomponents.button.ButtonAction;
import com.custom.dynamic.uicomponents.button.ButtonStyle;
import com.custom.dynamic.uicomponents.common.callback.ActionCallback;
import com.custom.dynamic.uicomponents.dialog.DialogButton;
import com.custom.dynamic.uicomponents.dialog.DialogUiModel;
import com.custom.dynamic.uicomponents.dialog.button.ButtonUiModel;
import com.custom.dynamic.uicomponents.dialog.message.MessageUiModel;

/**
 * Shows a DialogUiModel: title, one line per message, the close mark and the buttons. A button
 * press goes to the action listener as a ButtonAction, closes the dialog and then goes to the
 * dismiss action as a DialogButton.
 */
public class DynamicDialogFragment extends DialogFragment {
    private static final String KEY_MODEL = "DIALOG_UI_MODEL";
    private static final int RED = 0xFFF84622;
    private ActionCallback<ButtonAction> actionListener;
    private ActionCallback<DialogButton> dismissAction;

    public static DynamicDialogFragment newInstance(DialogUiModel model) {
        DynamicDialogFragment fragment = new DynamicDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_MODEL, model);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnActionListener(ActionCallback<ButtonAction> listener) {
        actionListener = listener;
    }

    public void setDismissAction(ActionCallback<DialogButton> action) {
        dismissAction = action;
    }

    private DialogUiModel getModel() {
        return getArguments().getParcelable(KEY_MODEL);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(getModel().isOutSideCancel());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogUiModel model = getModel();
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        if (model.isShowCloseImage()) {
            TextView close = new TextView(getContext());
            close.setText("×");
            close.setGravity(Gravity.END);
            close.setOnClickListener(v -> onButton(ButtonAction.NEGATIVE, DialogButton.NEGATIVE));
            root.addView(close);
        }
        TextView title = new TextView(getContext());
        title.setText(model.getTitle());
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        for (MessageUiModel message : model.getMessageUiModels()) {
            TextView text = new TextView(getContext());
            text.setText(message.getText());
            text.setPadding(0, padding / 2, 0, 0);
            root.addView(text);
        }
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setPadding(0, padding, 0, 0);
        ButtonUiModel buttonUiModel = model.getButtonUiModel();
        if (buttonUiModel != null) {
            Button negative = button(buttonUiModel.getNegativeText(), ButtonAction.NEGATIVE, DialogButton.NEGATIVE);
            Button positive = button(buttonUiModel.getPositiveText(), ButtonAction.POSITIVE, DialogButton.POSITIVE);
            if (positive != null && model.getButtonOption() != null
                    && model.getButtonOption().getPositiveStyle() == ButtonStyle.FRAMEWORK_DIALOG_POSITIVE_RED) {
                positive.setTextColor(RED);
            }
            Button first = model.isChangeButtonPosition() ? positive : negative;
            Button second = model.isChangeButtonPosition() ? negative : positive;
            if (first != null) buttons.addView(first, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            if (second != null) buttons.addView(second, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(buttons);
        return root;
    }

    private Button button(String text, ButtonAction action, DialogButton which) {
        if (text == null) {
            return null;
        }
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(v -> onButton(action, which));
        return button;
    }

    private void onButton(ButtonAction action, DialogButton which) {
        if (actionListener != null) {
            actionListener.invoke(action);
        }
        dismissAllowingStateLoss();
        if (dismissAction != null) {
            dismissAction.invoke(which);
        }
    }
}
