// Stand-in for the content SDK's feed element: a widget with its view and the details a host may show.
package com.bytedance.sdk.dp.proguard.feed;

import android.view.View;

import com.bytedance.sdk.dp.IDPElement;

public abstract class BaseFeedItem implements IDPElement {
    @Override
    public abstract View getView();

    @Override
    public void reportShow() {}

    @Override
    public void destroy() {}

    public abstract String getTitle();

    public abstract String getUserName();

    public abstract int getCommentCount();

    public abstract long getPublishTime();
}
