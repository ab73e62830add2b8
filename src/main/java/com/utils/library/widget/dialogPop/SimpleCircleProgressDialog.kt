package com.utils.library.widget.dialogPop

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/**
 * A round spinning progress on a clear window, shown while a request runs.
 */
class SimpleCircleProgressDialog(context: Context) : Dialog(context) {
    init {
        setContentView(ProgressBar(context))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
