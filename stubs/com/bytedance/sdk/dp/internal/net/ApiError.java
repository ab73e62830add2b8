// Stand-in for the content SDK's ApiError.
package com.bytedance.sdk.dp.internal.net;

public class ApiError {
}
