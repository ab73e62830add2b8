package com.bytedance.sdk.dp.proguard.news;

import java.util.List;

/**
 * View contract of a news list: the result of a load, with refresh true when it replaces the list.
 */
interface NewsListView {

    void onDataLoaded(boolean refresh, List data);
}
