// Stand-in for the content SDK's DPCircleImage.
package com.bytedance.sdk.dp.core.view;

public class DPCircleImage {
}
