package com.bytedance.sdk.dp.report;

import android.text.Editable;
import android.text.TextWatcher;

class ComplainTextWatcher implements TextWatcher {
    final ReportFragment fragment;

    ComplainTextWatcher(ReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        fragment.desCountText.setText(s.length() + "/200");
    }
}
