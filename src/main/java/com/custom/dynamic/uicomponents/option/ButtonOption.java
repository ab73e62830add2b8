package com.custom.dynamic.uicomponents.option;

import com.custom.dynamic.uicomponents.button.ButtonStyle;

/**
 * How the dialog's positive button is drawn.
 */
public class ButtonOption {
    private final ButtonStyle positiveStyle;

    public ButtonOption(ButtonStyle positiveStyle) {
        this.positiveStyle = positiveStyle;
    }

    public ButtonStyle getPositiveStyle() {
        return positiveStyle;
    }
}
