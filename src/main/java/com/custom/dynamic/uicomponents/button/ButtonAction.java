package com.custom.dynamic.uicomponents.button;

/**
 * The button of a dynamic dialog that the user pressed, passed to the dialog's action listener.
 */
public enum ButtonAction {
    POSITIVE, NEGATIVE
}
