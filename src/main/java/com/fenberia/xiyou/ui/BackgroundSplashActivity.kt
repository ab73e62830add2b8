package com.fenberia.xiyou.ui

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.renrolin.did.FAdsSplash
import com.renrolin.did.FAdsSplashListener

/**
 * Shown when the app comes back to the foreground (MainApplication.onForeground): the splash ad,
 * then back to the page the user left.
 */
class BackgroundSplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        setContentView(container)
        FAdsSplash.show(this, "YOUR_SPLASH_AD_ID", container, object : FAdsSplashListener {
            override fun onSplashAdClosed() = finish()

            override fun onSplashAdFailed(message: String?) = finish()
        })
    }
}
