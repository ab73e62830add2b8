/*
 * Hosts the report form: a two-column grid of reasons, an original-link field, a complaint field
 * with a count label, and a commit button. Helper listeners read and write its package-private
 * views and selectedReason directly. Picking a reason shows or hides the link field and enables
 * the button. The submit listener checks the input and sends the report, and the outcome comes
 * back through notifyResult. Showing and hiding tell the ReportFragmentCallback and push a
 * ReportParams with the hidden flag and report type to SettingsManager.
 */
package com.bytedance.sdk.dp.report;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.core.model.ReportReason;
import com.bytedance.sdk.dp.core.params.ReportParams;
import com.bytedance.sdk.dp.internal.settings.SettingsManager;
import com.bytedance.sdk.dp.internal.utils.DimenUtils;
import com.bytedance.sdk.dp.internal.utils.LogUtils;
import com.bytedance.sdk.dp.proguard.base.BaseFragment;
import com.bytedance.sdk.dp.proguard.base.BasePresenter;
import com.bytedance.sdk.dp.proguard.base.FragmentLifecycle;
import com.bytedance.sdk.dp.proguard.base.ReportPage;

import java.util.HashMap;
import java.util.Map;

public class ReportFragment extends BaseFragment implements FragmentLifecycle {
    private ReportReasonAdapter adapter;
    Button commitButton;
    /**
     * Content being reported. When null, submit reports success at once without a network call,
     * and notifyResult sends group id 0.
     */
    ContentItem contentItem;
    EditText complainInput;
    TextView desCountText;
    private DPWidgetDrawParams drawParams;
    private ReportFragmentCallback listener;
    EditText originalLinkInput;
    RelativeLayout originalLinkLayout;
    /**
     * Sent together with the hidden flag to SettingsManager on show and on hide.
     */
    private int reportType;
    /**
     * Request id passed unchanged to the report call.
     */
    String requestId;
    RecyclerView recyclerView;
    /**
     * Created together with the fragment so that initView can hand it to the adapter.
     */
    private ReportSelectListener selectListener = new ReportSelectHandler(this);
    /**
     * Reason last picked in the grid. It is null until the first pick, and submit does nothing
     * while it is null.
     */
    ReportReason selectedReason;

    public ReportFragment setType(int i) {
        return this;
    }

    public interface ReportFragmentCallback {
        void onShow(ReportPage reportPage);

        void onResult(boolean z);

        void onHide(ReportPage reportPage);
    }

    public static ReportFragment newInstance(boolean z) {
        ReportFragment reportFragment = new ReportFragment();
        reportFragment.setType(1);
        if (z) {
            reportFragment.getFragment();
        } else {
            reportFragment.getFragment2();
        }
        return reportFragment;
    }

    @Override
    protected void onInit(@Nullable Bundle bundle) {
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Must be called before the view is built, because initView reads the top padding from these
     * params.
     */
    public ReportFragment setDrawParams(@NonNull DPWidgetDrawParams dPWidgetDrawParams) {
        this.drawParams = dPWidgetDrawParams;
        return this;
    }

    public ReportFragment setListener(ReportFragmentCallback reportFragmentCallback) {
        this.listener = reportFragmentCallback;
        return this;
    }

    public ReportFragment setReportTarget(String str, ContentItem contentItem) {
        this.requestId = str;
        this.contentItem = contentItem;
        return this;
    }

    public ReportFragment setReportType(int i) {
        this.reportType = i;
        return this;
    }

    protected ReportPresenter newPresenter() {
        return new ReportPresenter();
    }

    @Override
    public void onShow() {
        super.onShow();
        // SettingsManager is updated only when a callback is set; without one, showing changes
        // nothing there.
        ReportFragmentCallback reportFragmentCallback = this.listener;
        if (reportFragmentCallback != null) {
            reportFragmentCallback.onShow(this);
            SettingsManager settingsManager = SettingsManager.getInstance();
            ReportParams params = ReportParams.create();
            params.setHidden(false);
            params.setType(this.reportType);
            settingsManager.update(params);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void initView(View view) {
        // The top padding is held in dp in drawParams and converted to pixels here.
        view.setPadding(0, DimenUtils.dpToPx(this.drawParams.mReportTopPadding), 0, 0);
        this.recyclerView = (RecyclerView) findView(R.id.ttdp_report_list);
        this.adapter = new ReportReasonAdapter(getHostContext(), this.selectListener);
        // Two columns, so the nine reasons fill five rows, with one reason in the last row.
        this.recyclerView.setLayoutManager(new GridLayoutManager(getHostContext(), 2));
        this.recyclerView.setAdapter(this.adapter);
        this.originalLinkInput = (EditText) findView(R.id.ttdp_report_original_link);
        this.originalLinkInput.addTextChangedListener(new OriginalLinkWatcher(this));
        this.complainInput = (EditText) findView(R.id.ttdp_report_complain_des);
        this.desCountText = (TextView) findView(R.id.ttdp_report_des_count);
        this.originalLinkLayout = (RelativeLayout) findView(R.id.ttdp_report_original_link_layout);
        this.complainInput.addTextChangedListener(new ComplainTextWatcher(this));
        this.commitButton = (Button) findView(R.id.ttdp_btn_report_commit);
        // Stays disabled until a reason is picked; ReportSelectHandler decides when it becomes
        // enabled.
        this.commitButton.setEnabled(false);
        this.commitButton.setOnClickListener(new ReportSubmitClickListener(this));
    }

    @Override
    protected void onHide() {
        super.onHide();
        ReportFragmentCallback reportFragmentCallback = this.listener;
        if (reportFragmentCallback != null) {
            reportFragmentCallback.onHide(this);
            SettingsManager settingsManager = SettingsManager.getInstance();
            ReportParams params = ReportParams.create();
            // Mirrors onShow, with hidden set to true and the same report type.
            params.setHidden(true);
            params.setType(this.reportType);
            settingsManager.update(params);
        }
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.ttdp_frag_report;
    }

    /**
     * Reports the result to the draw listener, with the group id in a map, and then to the
     * fragment callback. When drawParams or its listener is null, only the fragment callback
     * hears of it.
     */
    final void notifyResult(boolean z) {
        long j;
        if (this.drawParams != null) {
            if (this.drawParams.mListener != null) {
                ContentItem contentItem = this.contentItem;
                if (contentItem != null) {
                    j = contentItem.getGroupId();
                } else {
                    j = 0;
                }
                // The map carries only group_id, e.g. {group_id=0} when no content item was set.
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("group_id", j);
                if (!(this.drawParams == null || this.drawParams.mListener == null)) {
                    this.drawParams.mListener.onDPReportResult(z);
                    this.drawParams.mListener.onDPReportResult(z, hashMap);
                    LogUtils.log("DPReportFragment", "onDPReportResult isSucceed = " + z + ", map = " + hashMap.toString());
                }
            }
        }
        if (this.listener != null) {
            this.listener.onResult(z);
        }
    }
}
