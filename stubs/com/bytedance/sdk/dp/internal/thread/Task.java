// Stand-in for the content SDK's Task.
package com.bytedance.sdk.dp.internal.thread;

public class Task {
}
