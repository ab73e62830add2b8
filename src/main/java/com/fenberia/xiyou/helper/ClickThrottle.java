/*
 * Decides whether a click falls inside a time window after the last accepted click; only accepted
 * clicks restart the window.
 */
package com.fenberia.xiyou.helper;

public  class ClickThrottle {

    private long lastTriggerTime = 0;
    private long intervalMillis = 500;

    public ClickThrottle(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public boolean isThrottled() {
        // Zero means no click has been accepted yet, so the first call passes. Example with 500:
        // accepted at t, a call at t+300 is throttled and a call at t+600 passes.
        if (lastTriggerTime == 0) {
            lastTriggerTime = System.currentTimeMillis() ;
            return false;
        }
        long interval = System.currentTimeMillis() - lastTriggerTime;
        if (interval < intervalMillis) {
            return true;
        } else {
            lastTriggerTime = System.currentTimeMillis();
            return false;
        }
    }


}
