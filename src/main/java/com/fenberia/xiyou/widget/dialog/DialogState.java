/*
 * Base of the dialog state singletons; subclasses pass null to the public marker constructor.
 */
package com.fenberia.xiyou.widget.dialog;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DialogState {
    private DialogState() {
    }

    public /* synthetic */ DialogState(DefaultConstructorMarker marker) {
        this();
    }
}
