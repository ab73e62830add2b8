// Stand-in for the content SDK's DPLikeAnimLayout.
package com.bytedance.sdk.dp.core.view.like;

public class DPLikeAnimLayout {
}
