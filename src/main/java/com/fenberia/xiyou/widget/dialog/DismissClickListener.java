/*
 * Click listener that dismisses the ExtractListDialog passed to its constructor, whichever view it
 * is attached to.
 */
package com.fenberia.xiyou.widget.dialog;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    final /* synthetic */ ExtractListDialog this$0;

    @Override
    public final void onClick(View view) {
        this.this$0.dismiss();
    }

    DismissClickListener(ExtractListDialog extractListDialog) {
        this.this$0 = extractListDialog;
    }
}
