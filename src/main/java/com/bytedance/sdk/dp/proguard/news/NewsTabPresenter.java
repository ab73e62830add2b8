package com.bytedance.sdk.dp.proguard.news;

import com.bytedance.sdk.dp.proguard.base.BasePresenter;

/**
 * Presenter of the news tabs; the channels come from the settings, so it holds only its view.
 */
class NewsTabPresenter extends BasePresenter<NewsTabView> {
}
