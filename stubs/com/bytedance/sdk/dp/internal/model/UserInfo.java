// Stand-in for the content SDK's UserInfo.
package com.bytedance.sdk.dp.internal.model;

public class UserInfo {
}
