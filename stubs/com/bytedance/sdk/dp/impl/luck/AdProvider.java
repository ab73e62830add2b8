// Stand-in for the luck SDK's ad provider contract.
package com.bytedance.sdk.dp.impl.luck;

import android.view.View;

public interface AdProvider {
    View getView();

    void setListener(Object listener);
}
