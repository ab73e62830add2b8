package com.fenberia.xiyou.widget.dialog

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that shows the progress dialog and requests the cash extract history. */
internal class ExtractListInitDataContinuation(
  val continuation: ExtractListDialog,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // The progress dialog stays up until the history callback or DismissProgressHandler dismisses
    // it.
    continuation.progressDialog.show()
    continuation.apiRequestService.getCashConnector()
        .getExtractCashHistory(ExtractHistoryCallback(this), DismissProgressHandler(this))
  }
}
