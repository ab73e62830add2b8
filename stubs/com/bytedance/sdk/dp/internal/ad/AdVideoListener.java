// Stand-in for the content SDK's AdVideoListener.
package com.bytedance.sdk.dp.internal.ad;

public interface AdVideoListener {
}
