package com.custom.dynamic.uicomponents.common.callback;

/**
 * Receives one result of a dialog, such as the button that was pressed.
 */
public interface ActionCallback<T> {
    void invoke(T result);
}
