package com.custom.dynamic.uicomponents.button;

/**
 * How a dialog button is drawn: the framework look, or the framework look with red text.
 */
public enum ButtonStyle {
    FRAMEWORK_DIALOG_POSITIVE, FRAMEWORK_DIALOG_POSITIVE_RED
}
