// Stand-in for the content SDK's public toast kinds.
package com.bytedance.sdk.dp;

public enum DPToastType {
    NORMAL, NETWORK_ERROR
}
