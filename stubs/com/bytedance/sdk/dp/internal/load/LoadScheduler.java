// Stand-in for the content SDK's LoadScheduler.
package com.bytedance.sdk.dp.internal.load;

public class LoadScheduler {
}
