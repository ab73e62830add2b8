package com.bytedance.sdk.dp.report;

import android.text.Editable;
import android.text.TextWatcher;

class OriginalLinkWatcher implements TextWatcher {
    final ReportFragment fragment;

    OriginalLinkWatcher(ReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        if (fragment.selectedReason != null && fragment.selectedReason.getCode() == 321) {
            fragment.commitButton.setEnabled(s.length() > 0);
        }
    }
}
