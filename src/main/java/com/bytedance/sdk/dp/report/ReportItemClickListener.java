/*
 * Handles a tap on one reason's radio button. It tells the select listener the new position and
 * reason, the previously selected position so that row can be unchecked, and whether the reason's
 * code is 321. It then records the new position and checks this row.
 */
package com.bytedance.sdk.dp.report;

import android.view.View;
import android.widget.RadioButton;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.model.ReportReason;
import com.bytedance.sdk.dp.proguard.viewholder.BaseViewHolder;

class ReportItemClickListener implements View.OnClickListener {
    final BaseViewHolder holder;
    final int position;
    final ReportReason reason;
    final ReportReasonDelegate owner;

    ReportItemClickListener(ReportReasonDelegate reportReasonDelegate, ReportReason reason, int i, BaseViewHolder baseViewHolder) {
        this.owner = reportReasonDelegate;
        this.reason = reason;
        this.position = i;
        this.holder = baseViewHolder;
    }

    @Override
    public void onClick(View view) {
        // The old selectedPosition must be passed before the next line overwrites it; it is -1 on
        // the first tap. owner.listener must already be set.
        this.owner.listener.onSelectChanged(this.position, this.reason, this.owner.selectedPosition, this.reason.getCode() == 321);
        this.owner.selectedPosition = this.position;
        ((RadioButton) this.holder.getView(R.id.ttdp_item_radio_btn)).setChecked(true);
    }
}
