// Stand-in for the content SDK's ReportDialog.
package com.bytedance.sdk.dp.proguard.dialog;

public class ReportDialog {
}
