// Stand-in for the content SDK's DPToastType.
package com.bytedance.sdk.dp;

public class DPToastType {
}
