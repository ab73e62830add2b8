// Stand-in for the content SDK's public element: a ready widget the host adds to its own layout.
package com.bytedance.sdk.dp;

import android.view.View;

public interface IDPElement {
    View getView();

    void reportShow();

    void destroy();
}
