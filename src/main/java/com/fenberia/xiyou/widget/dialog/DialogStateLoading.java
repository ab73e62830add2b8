/*
 * Shared single instance for the loading state; its private constructor blocks others.
 */
package com.fenberia.xiyou.widget.dialog;

public final class DialogStateLoading extends DialogState {
    public static final DialogStateLoading INSTANCE = new DialogStateLoading();

    private DialogStateLoading() {
        super(null);
    }
}
