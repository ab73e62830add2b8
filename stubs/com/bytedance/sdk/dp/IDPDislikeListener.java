// Stand-in for the content SDK's public dislike listener: told the reason chosen.
package com.bytedance.sdk.dp;

public abstract class IDPDislikeListener {
    public abstract void onSelected(String reason);
}
