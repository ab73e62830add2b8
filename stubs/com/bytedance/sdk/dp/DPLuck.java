// Stand-in for the content SDK's DPLuck.
package com.bytedance.sdk.dp;

public class DPLuck {
}
