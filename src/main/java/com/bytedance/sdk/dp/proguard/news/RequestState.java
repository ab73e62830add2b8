package com.bytedance.sdk.dp.proguard.news;

import android.os.SystemClock;

/**
 * One news request's start time and kind (0 open, 1 refresh, 2 load more), for the load report.
 */
class RequestState {

    int actionType;
    private long startTime;

    void markStart() {
        startTime = SystemClock.elapsedRealtime();
    }

    void setRefreshType(int refreshType) {
        actionType = refreshType;
    }

    long getCostTime() {
        return SystemClock.elapsedRealtime() - startTime;
    }
}
