package com.renrolin.did;

/**
 * 融合SDK的初始化回调
 */
public interface FAdsCallBack {

    void onSuccess();

    void onError(String message);
}
