/*
 * Base splash screen whose onCreate sets the subclass's root view, reports a start-page display
 * event, then hands control to either onDeviceException or onCreated, depending on
 * DeviceUtils.isEnabled(). Subclasses supply the view and the other abstract hooks: dialog text
 * and links, core initialization, core state and term agreement. This class itself calls none of
 * those other hooks.
 */
package com.calvitro.cblibrary.activity

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.galmera.clibrary.bi.NetEventType
import com.galmera.clibrary.bi.track.TractEventObject
import com.galmera.clibrary.util.DeviceUtils

abstract class CBSplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getRootView() runs before either hook, so it cannot rely on anything onCreated sets up.
        setContentView(getRootView())

        //上报启动页展示事件
        TractEventObject.tractEventMap(
            NetEventType.START_PAGE.value,
            mapOf("state" to "展示")
        )


        // Exactly one hook runs on each onCreate, onDeviceException when isEnabled() returns true
        // and onCreated otherwise; the start-page event is sent in both cases.
        if (DeviceUtils.isEnabled()) {
            onDeviceException();
        } else {
            onCreated()
        }
    }

    abstract fun getRootView(): View

    abstract fun onCreated()

    /**
     *  异常设备处理
     */
    abstract fun onDeviceException()


    override fun onStart() {
        // statusBarColor needs API 21 and the light status bar flag needs API 23, hence the nested
        // checks; below API 21 nothing is changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Content is laid out behind the status bar, and the light flag makes the status
                // bar icons dark.
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            // A color value of 0 is fully transparent, so the layout beneath shows through the
            // status bar.
            window.statusBarColor = 0
        }
        super.onStart()
    }

    var fromCombos: Boolean = false
    var fromHome: Boolean = false


    /**
     * 华为用户协议和隐私政策
     */
    abstract fun showDialogHuaweiUserLink(): String;

    /**
     * 华为用户协议和隐私政策
     */
    abstract fun showDialogHuaweiPrivacypolicyLink(): String;


    /**
     * 显示协议和隐私政策内容
     */
    abstract fun showDialogMessage(): String;

    /**
     * 普通弹窗展示协议和隐私政策 (用户协议地址)
     */
    abstract fun showDialogNormalUserLink(): String;


    /**
     * 普通弹窗展示协议和隐私政策 (隐私政策地址)
     */
    abstract fun showDialogNormalPrivacypolicyLink(): String;

    /**
     * 弹窗内容中的链接地址
     */
    abstract fun showDialogMessageLink(): String

    /**
     *  内核确认状态
     */
    abstract fun onConfirmOpenCoreState(state: Boolean)

    /**
     * 初始化内核
     */
    abstract fun initCore()


    /**
     * 同意条款
     */
    abstract fun agreeTermsPolicy()
}
