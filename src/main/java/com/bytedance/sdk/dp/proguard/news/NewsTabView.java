package com.bytedance.sdk.dp.proguard.news;

import java.util.List;

/**
 * View contract of the news tabs: told when the channel list changed.
 */
interface NewsTabView {

    void onDataChanged(boolean isEmpty, List channelList);
}
