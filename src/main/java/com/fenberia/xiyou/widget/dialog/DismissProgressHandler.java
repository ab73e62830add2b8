package com.fenberia.xiyou.widget.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Closes the owner's progress dialog on an error callback; the message string is not used.
 */
final class DismissProgressHandler extends Lambda implements Function1 {
    final /* synthetic */ ExtractListInitDataHost this$0;

    @Override
    public Object invoke(Object obj) {
        invoke((String)obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        // Throws on a null message before the dialog closes.
        Intrinsics.checkNotNullParameter(it, "it");
        this.this$0.owner.this$0.getProgressDialog().dismiss();
    }

    DismissProgressHandler(ExtractListInitDataHost host) {
        super(1);
        this.this$0 = host;
    }
}
