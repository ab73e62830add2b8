/*
 * Base activity that builds its layout through the subclass's ViewBinding, sets it as content and
 * only then calls onCreated, so subclass setup sees a live view tree. The ViewModel is fetched
 * lazily and scoped to this activity.
 */
package com.utils.library.ui.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

abstract class AbstractBaseActivity<VB : ViewBinding, VM : ViewModel> : AppCompatActivity(), View.OnClickListener {

    val mHandler: Handler = Handler(Looper.getMainLooper()) {
        false
    }
    val mViewmodel: VM by lazy { ViewModelProvider(this).get(getViewModel()) }
    val binding: VB by lazy { setBindinglayout() }

    protected abstract fun setBindinglayout(): VB

    protected abstract fun getViewModel(): Class<VM>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding here triggers its lazy creation, so setBindinglayout runs once, before
        // onCreated.
        setContentView(binding.root)
        onCreated(savedInstanceState)
    }

    protected abstract fun onCreated(savedInstanceState: Bundle?)

    protected override fun onDestroy() {
        super.onDestroy()
        // A null token matches everything, so every pending callback and message is dropped and
        // none runs after destroy.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onClick(v: View) {

    }

}
