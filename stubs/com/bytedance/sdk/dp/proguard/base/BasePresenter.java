// Stand-in for the content SDK's presenter base: bound to its view while the page lives.
package com.bytedance.sdk.dp.proguard.base;

public class BasePresenter<V> {
    public V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }
}
