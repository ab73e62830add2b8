/*
 * Shows one URL in a WebView with JavaScript enabled. open() stores the title in the companion and
 * passes the URL as an intent extra. onCreated later reads both, applies the WebView settings and
 * loads the page. The title comes from shared static state, while the URL travels with each
 * intent.
 */
package com.calvitro.cblibrary.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.ViewModel

import com.calvitro.cblibrary.R
import com.calvitro.cblibrary.databinding.ActivityFullScreenWebBinding
import com.utils.library.ui.AbstractBaseActivity

class FullScreenWebViewActivity : AbstractBaseActivity<ActivityFullScreenWebBinding, ViewModel>() {


    /**
     * Like CbWebViewActivity, TITLE is static, so concurrent open() calls share the last title.
     */
    companion object {
        private var TITLE: String = ""
        const val URL_KEY = "URL KEY"
        private var cls: Class<*>? = null

        @JvmStatic
        fun open(hostContext: Context, url: String?, title: String) {
            // This is set before startActivity so onCreated finds it, but any open() call made
            // before that point replaces it.
            TITLE = title
            val intent = Intent(hostContext, FullScreenWebViewActivity::class.java)
            // Starting an activity from a non-Activity context without this flag throws, so the
            // flag lets open() take any Context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(URL_KEY, url)
            hostContext.startActivity(intent)
        }
    }

    override fun setBindinglayout(): ActivityFullScreenWebBinding {
        return ActivityFullScreenWebBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): Class<ViewModel> {
        return ViewModel::class.java
    }

    //-----------------------------------------------------------------------
    //-------------------------初始化---------------------------------
    private fun initSetting(webview: WebView) {
        val webSettings = webview.settings
        // Mixed content: images may come over plain HTTP, scripts may not
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // 支持javascript使用
        webSettings.javaScriptEnabled = true
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        initToolbar(title = TITLE)
        // The !! throws if the inflated layout has no view with the id web_view.
        val webView: WebView = this.findViewById<WebView>(R.id.web_view)!!
        // Settings are applied before loadUrl, so the first page already loads with JavaScript on
        // and the mixed-content mode set.
        initSetting(webView)
        val url = intent.getStringExtra(URL_KEY)
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // an external browser.
        webView.webViewClient = WebViewClient()
        // If the extra is missing, the WebView stays blank instead of failing.
        if (url != null) {
            webView.loadUrl(url)
        }
    }

}
