// Stand-in for the content SDK's ErrorInfo.
package com.bytedance.sdk.dp.internal.model;

public class ErrorInfo {
}
