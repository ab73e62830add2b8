// Stand-in for GDT's download-confirm callback (com.qq.e, not served).
package com.qq.e.comm.compliance;

public interface DownloadConfirmCallBack {
    void onConfirm();

    void onCancel();
}
