// Stand-in for the content SDK's VideoModelResponse.
package com.bytedance.sdk.dp.internal.response;

public class VideoModelResponse {
}
