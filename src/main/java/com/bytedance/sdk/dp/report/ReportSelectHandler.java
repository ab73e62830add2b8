/*
 * Reacts to a new reason pick in the report grid. It sets the link field's visibility, enables or
 * disables the commit button, stores the reason on the fragment, and unchecks the previously
 * picked row.
 */
package com.bytedance.sdk.dp.report;

import android.text.Editable;
import android.widget.Button;
import android.widget.RadioButton;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.model.ReportReason;
import com.bytedance.sdk.dp.proguard.viewholder.BaseViewHolder;

class ReportSelectHandler implements ReportSelectListener {
    final ReportFragment fragment;

    ReportSelectHandler(ReportFragment reportFragment) {
        this.fragment = reportFragment;
    }

    @Override
    public void onSelectChanged(int i, ReportReason reason, int i2, boolean z) {
        if (reason != null) {
            // z is true only for code 321. The link field is shown (0 is View.VISIBLE), and the
            // button is enabled only if the link text is non-empty, e.g. it stays disabled while
            // the field is blank.
            if (z) {
                this.fragment.originalLinkLayout.setVisibility(0);
                ReportFragment reportFragment = this.fragment;
                Button button = reportFragment.commitButton;
                Editable text = reportFragment.originalLinkInput.getText();
                z = (text == null || "".equals(text.toString())) ? false : true;
                button.setEnabled(z);
            } else {
                // 8 is View.GONE. Other reasons need no link, so the button is enabled at once.
                this.fragment.originalLinkLayout.setVisibility(8);
                this.fragment.commitButton.setEnabled(true);
            }
            this.fragment.selectedReason = reason;
            // Position -1, or a row that is not laid out, gives no holder, so nothing is
            // unchecked.
            BaseViewHolder baseViewHolder = (BaseViewHolder) this.fragment.recyclerView.findViewHolderForAdapterPosition(i2);
            if (baseViewHolder != null) {
                ((RadioButton) baseViewHolder.getView(R.id.ttdp_item_radio_btn)).setChecked(false);
            }
        }
    }
}
