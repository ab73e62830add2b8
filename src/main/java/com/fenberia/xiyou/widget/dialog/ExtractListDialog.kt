/*
 * A bottom-sheet dialog that lists records in a vertical RecyclerView. createViewed builds the
 * adapter, gives imgClose a DismissClickListener built on this dialog, attaches the adapter and
 * then starts loading. Loading runs in the dialog's lifecycle scope and is handed to
 * ExtractListInitDataContinuation.
 */
package com.fenberia.xiyou.widget.dialog

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.galmera.clibrary.net.okcore.ApiRequestService
import com.utils.library.utils.getShowSimpleDialogProgress
import com.utils.library.widget.dialogPop.SimpleProgressDialog
import com.utils.library.widget.dialogPop.StrongBottomSheetDialog
import com.fenberia.xiyou.adapter.ExtractItemAdapter
import com.fenberia.xiyou.databinding.ExtractListDialogBinding

//提现记录列表
class ExtractListDialog :StrongBottomSheetDialog<ExtractListDialogBinding>(){

    private var listener: ButtonOkClickListener? = null
    /**
     * This is lateinit and only set in createViewed, so reading it before the view is created
     * throws.
     */
    lateinit var extractAdapter: ExtractItemAdapter
    val apiRequestService: ApiRequestService by lazy { ApiRequestService.INSTANCES }
    /**
     * Created on first access, which requires the dialog to be attached to a context, or
     * requireContext throws.
     */
    val progressDialog: SimpleProgressDialog by lazy {
        requireContext().getShowSimpleDialogProgress()
    }

    override fun setBindinglayout(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ExtractListDialogBinding {
        return ExtractListDialogBinding.inflate(inflater)
    }

    fun setButtonOkClickListener(listener: ButtonOkClickListener?) {
        this.listener = listener
    }

    override fun createViewed() {
       binding.apply {
           extractAdapter = ExtractItemAdapter(recyclerview)
           imgClose.setOnClickListener(DismissClickListener(this@ExtractListDialog))
           recyclerview.apply{
               layoutManager =LinearLayoutManager(binding.root.context)
               adapter = extractAdapter
           }
           initData()
       }
    }

    private fun initData() {
        lifecycleScope.launchWhenCreated {
            // Reruns the block each time the lifecycle reaches CREATED again and cancels it when
            // the lifecycle drops below that state.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                ExtractListInitDataContinuation(this@ExtractListDialog).invoke(this)
            }
        }
    }

    interface ButtonOkClickListener {
    }

}
