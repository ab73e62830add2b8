// Stand-in for the content SDK's page base under its second name: the same base fragment.
package com.bytedance.sdk.dp.proguard.page;

import com.bytedance.sdk.dp.proguard.base.BaseFragment;

public abstract class ReportPage extends BaseFragment {
}
