package com.custom.dynamic.uicomponents;

/**
 * Dialog content that holds a single text.
 */
public class MapTypeReference extends DialogContent {

    public static MapTypeReference create() {
        return new MapTypeReference();
    }

    public void setText(String text) {
        getMessageUiModels().clear();
        addText(text);
    }
}
