/*
 * Error callback for ExtractListInitDataContinuation that only closes the progress dialog reached
 * through its continuation; the error text is checked for null but not used.
 */
package com.fenberia.xiyou.widget.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DismissProgressHandler extends Lambda<Unit> implements Function1<String, Unit> {
    final /* synthetic */ ExtractListInitDataContinuation this$0;

    @Override
    public Unit invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.this$0.getContinuation().getProgressDialog().dismiss();
        return Unit.INSTANCE;
    }

    DismissProgressHandler(ExtractListInitDataContinuation host) {
        super(1);
        this.this$0 = host;
    }
}
