// Stand-in for the content SDK's EventListener.
package com.bytedance.sdk.dp.internal.bus;

public interface EventListener {
}
