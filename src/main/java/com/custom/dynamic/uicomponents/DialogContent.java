package com.custom.dynamic.uicomponents;

import com.custom.dynamic.uicomponents.dialog.message.MessageUiModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The message of a dynamic dialog, one paragraph per added text.
 */
public class DialogContent {
    private final List<MessageUiModel> messageUiModels = new ArrayList<>();

    public static DialogContent create() {
        return new DialogContent();
    }

    public void addText(String text) {
        messageUiModels.add(new MessageUiModel(text));
    }

    public List<MessageUiModel> getMessageUiModels() {
        return messageUiModels;
    }
}
