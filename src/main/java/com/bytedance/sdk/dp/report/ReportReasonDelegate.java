/*
 * Binds each ReportReason to a radio-button row by setting its text and a click listener. It also
 * keeps the position of the checked row so that a new pick can uncheck the old one.
 */
package com.bytedance.sdk.dp.report;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.model.ReportReason;
import com.bytedance.sdk.dp.proguard.viewholder.AdapterItem;
import com.bytedance.sdk.dp.proguard.viewholder.BaseViewHolder;

class ReportReasonDelegate extends AdapterItem {
    ReportSelectListener listener;
    /**
     * -1 means nothing is picked yet; ReportItemClickListener updates it after each tap.
     */
    int selectedPosition = -1;

    ReportReasonDelegate() {
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_item_report_list;
    }

    @Override
    public void bindView(BaseViewHolder baseViewHolder, Object obj, int i) {
        // Null holders and items that are not a ReportReason are left unbound.
        if (baseViewHolder != null && (obj instanceof ReportReason)) {
            ReportReason reportReason = (ReportReason) obj;
            baseViewHolder.setText(R.id.ttdp_item_radio_btn, reportReason.getText());
            // The listener captures the position as given at bind time.
            baseViewHolder.setOnClickListener(R.id.ttdp_item_radio_btn, new ReportItemClickListener(this, reportReason, i, baseViewHolder));
        }
    }

    @Override
    public boolean matches(Object obj, int i) {
        return obj instanceof ReportReason;
    }

    public void setListener(ReportSelectListener reportSelectListener) {
        this.listener = reportSelectListener;
    }
}
