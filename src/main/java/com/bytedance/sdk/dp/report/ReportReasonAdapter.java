/*
 * Fills the report list with a fixed set of nine reasons, each a code and a label. They are
 * rendered by a single ReportReasonDelegate, which forwards picks to the given
 * ReportSelectListener.
 */
package com.bytedance.sdk.dp.report;

import android.content.Context;

import com.bytedance.sdk.dp.core.model.ReportReason;
import com.bytedance.sdk.dp.proguard.adapter.BaseListAdapter;
import com.bytedance.sdk.dp.proguard.viewholder.AdapterItem;

import java.util.ArrayList;
import java.util.List;

class ReportReasonAdapter extends BaseListAdapter {
    private ReportReasonDelegate itemDelegate;
    private List<Object> items = new ArrayList<>();

    public ReportReasonAdapter(Context context, ReportSelectListener reportSelectListener) {
        super(context);
        // This order is the grid order. Code 321 is the only one that makes the original-link
        // field appear and be required.
        this.items.add(new ReportReason(318, "内容质量差"));
        this.items.add(new ReportReason(304, "低俗色情"));
        this.items.add(new ReportReason(316, "标题夸张"));
        this.items.add(new ReportReason(317, "封面反感"));
        this.items.add(new ReportReason(302, "广告软文"));
        this.items.add(new ReportReason(301, "内容不实"));
        this.items.add(new ReportReason(319, "播放问题"));
        this.items.add(new ReportReason(321, "抄袭"));
        this.items.add(new ReportReason(315, "其他问题"));
        setItems(this.items);
        // The listener is set only when itemDelegate is non-null, that is, when createDelegates
        // has already run.
        ReportReasonDelegate reportReasonDelegate = this.itemDelegate;
        if (reportReasonDelegate != null) {
            reportReasonDelegate.setListener(reportSelectListener);
        }
    }

    @Override
    protected List<AdapterItem> createDelegates() {
        List<AdapterItem> arrayList = new ArrayList<>();
        // The delegate is kept so that the constructor can give it the select listener.
        ReportReasonDelegate reportReasonDelegate = new ReportReasonDelegate();
        this.itemDelegate = reportReasonDelegate;
        arrayList.add(reportReasonDelegate);
        return arrayList;
    }
}
