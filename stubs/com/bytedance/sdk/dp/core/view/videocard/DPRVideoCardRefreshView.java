// Stand-in for the content SDK's card "pull for more" view: a spinner.
package com.bytedance.sdk.dp.core.view.videocard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class DPRVideoCardRefreshView extends FrameLayout {
    public DPRVideoCardRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
