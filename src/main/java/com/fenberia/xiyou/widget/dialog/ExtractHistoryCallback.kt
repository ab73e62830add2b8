package com.fenberia.xiyou.widget.dialog

import com.galmera.clibrary.net.model.response.ExtractCashHistoryResponse
import com.galmera.clibrary.util.showToast

/** Fills the extract list with the loaded history and closes the dialog when it is empty. */
internal class ExtractHistoryCallback(
  private val continuation: ExtractListInitDataContinuation,
) : (List<ExtractCashHistoryResponse>) -> Unit {
  override fun invoke(it: List<ExtractCashHistoryResponse>) {
    // Dismisses the progress dialog first, so it closes whether or not the list is empty.
    continuation.continuation.progressDialog.dismiss()
    continuation.continuation.extractAdapter?.setNewDatas(it)
    // If the adapter is null, itemCount is null rather than 0, so the dialog stays open.
    if (continuation.continuation.extractAdapter?.itemCount == 0) {
      continuation.continuation.requireContext().showToast("暂无记录")
      continuation.continuation.dismiss()
    }
  }
}
