// Stand-in for the content SDK's IDPLuckListener.
package com.bytedance.sdk.dp;

public class IDPLuckListener {
}
