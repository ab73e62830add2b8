// Stand-in for the content SDK's ReportResponse.
package com.bytedance.sdk.dp.internal.model;

public class ReportResponse {
}
