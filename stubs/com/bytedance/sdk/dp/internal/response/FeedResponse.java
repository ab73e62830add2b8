// Stand-in for the content SDK's FeedResponse.
package com.bytedance.sdk.dp.internal.response;

public class FeedResponse {
}
