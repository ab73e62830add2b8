// Stand-in for the content SDK's report page presenter (the page itself sends the report).
package com.bytedance.sdk.dp.report;

import com.bytedance.sdk.dp.proguard.base.BasePresenter;

class ReportPresenter extends BasePresenter<ReportFragment> {
}
