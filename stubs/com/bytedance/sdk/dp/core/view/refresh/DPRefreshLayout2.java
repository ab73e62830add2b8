// Stand-in for the content SDK's draw refresh layout: a plain frame around the pager. It has no pull gesture (the
// draw feed loads more from its page changes), so its switches and listeners are accepted and not used.
package com.bytedance.sdk.dp.core.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPRefreshLayout2 extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    public DPRefreshLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCustom(boolean custom) {}

    public void setIsCanSecondFloor(boolean can) {}

    public void setRefreshEnable(boolean enable) {}

    public void setLoadEnable(boolean enable) {}

    public void setRefreshing(boolean refreshing) {}

    public void setLoading(boolean loading) {}

    public void setOnLoadListener(OnRefreshListener listener) {}

    public void setSlideListener(DPRefreshLayout.OnRefreshListener listener) {}
}
