/*
 * Shared single instance for the idle state; its private constructor blocks others.
 */
package com.fenberia.xiyou.widget.dialog;

public final class DialogStateIdle extends DialogState {
    public static final DialogStateIdle INSTANCE = new DialogStateIdle();

    private DialogStateIdle() {
        super(null);
    }
}
