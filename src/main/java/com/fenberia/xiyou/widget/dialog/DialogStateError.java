/*
 * Shared single instance for the error state; its private constructor blocks others.
 */
package com.fenberia.xiyou.widget.dialog;

public final class DialogStateError extends DialogState {
    public static final DialogStateError INSTANCE = new DialogStateError();

    private DialogStateError() {
        super(null);
    }
}
