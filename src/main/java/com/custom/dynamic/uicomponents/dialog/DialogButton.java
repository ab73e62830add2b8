package com.custom.dynamic.uicomponents.dialog;

/**
 * The button that closed a dynamic dialog, passed to its dismiss action.
 */
public enum DialogButton {
    POSITIVE, NEGATIVE
}
