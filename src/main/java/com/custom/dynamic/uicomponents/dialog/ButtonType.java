package com.custom.dynamic.uicomponents.dialog;

/**
 * The kind of a button in a dialog's configuration.
 */
public enum ButtonType {
    POSITIVE, NEGATIVE
}
