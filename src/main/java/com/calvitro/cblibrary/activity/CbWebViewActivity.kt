package com.calvitro.cblibrary.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.ViewModel

import com.calvitro.cblibrary.R
import com.calvitro.cblibrary.databinding.ActivityCwebBinding
import com.utils.library.ui.AbstractBaseActivity

class CbWebViewActivity : AbstractBaseActivity<ActivityCwebBinding, ViewModel>() {


    /**
     * These fields are static and shared by every instance. Each open() call overwrites TITLE and
     * cls, so an open page reads whatever the last call stored.
     */
    companion object {
        private var TITLE: String = ""
        const val URL_KEY = "URL KEY"
        private var cls: Class<*>? = null

        @JvmStatic
        fun open(hostContext: Context, url: String?, title: String, startActivity: Class<*>? = null) {
            TITLE = title
            val intent = Intent(hostContext, CbWebViewActivity::class.java)
            // NEW_TASK lets open() be called with a non-Activity context, such as an application
            // context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(URL_KEY, url)
            cls = startActivity
            hostContext.startActivity(intent)
        }
    }

    override fun setBindinglayout(): ActivityCwebBinding {
        return ActivityCwebBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): Class<ViewModel> {
        return ViewModel::class.java
    }

    //-----------------------------------------------------------------------
    //-------------------------初始化---------------------------------
    private var count = 0
    override fun onCreated(savedInstanceState: Bundle?) {
        initToolbar(title = TITLE)
        val webView = findViewById<WebView>(R.id.web_view)!!
        val url = intent.getStringExtra(URL_KEY)
        webView.webViewClient = WebViewClient()
        // A missing URL extra leaves the WebView blank instead of throwing.
        if (url != null) {
            webView.loadUrl(url)
        }
        // The hidden entry is only armed when the title equals the setting_policy string and a
        // target class was passed to open().
        if (TITLE == this.getString(R.string.setting_policy) && cls != null) {
            // 连续点击标题超过30次后打开指定页面
            mToolbarTitle.setOnClickListener {
                // count is never reset, so the 31st click and every click after it starts cls
                // again.
                count++
                if (count > 30) {
                    startActivity(Intent(this, cls))
                }
            }

        }

    }

}
