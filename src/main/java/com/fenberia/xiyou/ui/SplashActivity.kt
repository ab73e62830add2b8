package com.fenberia.xiyou.ui

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.calvitro.cblibrary.activity.CBSplashActivity
import com.calvitro.cblibrary.activity.CbWebViewActivity
import com.calvitro.cblibrary.utils.PolicyUrls
import com.elrivel.step_planb.activity.PlanBMainActivity
import com.fenberia.xiyou.databinding.ActivitySplashBinding
import com.renrolin.did.FAdsSplash
import com.renrolin.did.FAdsSplashListener
import com.utils.library.utils.ktxKillAppDialog

/**
 * The launcher: shows the terms once, runs the config login under the line progress, then goes on to
 * the main screen (variant 1) or to Plan B (any other answer), after the splash ad.
 */
class SplashActivity : CBSplashActivity() {

    val binding: ActivitySplashBinding by lazy { ActivitySplashBinding.inflate(layoutInflater) }

    private var progress: ValueAnimator? = null

    override fun getRootView(): View = binding.root

    override fun onCreated() {
        if (getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_TERMS, false)) {
            initCore()
        } else {
            showTermsDialog()
        }
    }

    private fun showTermsDialog() {
        AlertDialog.Builder(this)
            .setTitle(showDialogMessageLink())
            .setMessage(showDialogMessage())
            .setCancelable(false)
            .setPositiveButton("同意") { _, _ -> agreeTermsPolicy() }
            .setNegativeButton("不同意") { _, _ -> finish() }
            .setNeutralButton("用户协议") { _, _ ->
                CbWebViewActivity.open(this, showDialogNormalUserLink(), "用户协议")
                showTermsDialog()
            }
            .show()
    }

    override fun onDeviceException() {
        ktxKillAppDialog()
    }

    override fun showDialogHuaweiUserLink(): String = PolicyUrls.getUserAgreementUrl(this)

    override fun showDialogHuaweiPrivacypolicyLink(): String = PolicyUrls.getPrivacyPolicyUrl(this)

    override fun showDialogMessage(): String =
        "请阅读并同意《用户协议》和《隐私政策》后开始使用。"

    override fun showDialogNormalUserLink(): String = PolicyUrls.getUserAgreementUrl(this)

    override fun showDialogNormalPrivacypolicyLink(): String = PolicyUrls.getPrivacyPolicyUrl(this)

    override fun showDialogMessageLink(): String = "用户协议和隐私政策"

    override fun onConfirmOpenCoreState(state: Boolean) {
        if (state) {
            progress = ProgressOwner(this).start(3000)
            SplashLoginOwner(this).start()
        }
    }

    override fun initCore() {
        onConfirmOpenCoreState(true)
    }

    override fun agreeTermsPolicy() {
        getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_TERMS, true).apply()
        initCore()
    }

    /** Variant 1: the splash ad, then the main screen. */
    fun resolveFormal() {
        FAdsSplash.show(this, "YOUR_SPLASH_AD_ID", binding.adsLayout, object : FAdsSplashListener {
            override fun onSplashAdClosed() = enterMain()

            override fun onSplashAdFailed(message: String?) = enterMain()
        })
    }

    /** Any other answer: the Plan B screens, whose start() has no other caller. */
    fun resolvePending() {
        PlanBMainActivity.start(this)
        finish()
    }

    private fun enterMain() {
        if (isFinishing) return
        progress?.end()
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        progress?.cancel()
        super.onDestroy()
    }

    companion object {
        private const val PREFS = "splash"
        private const val KEY_TERMS = "terms_agreed"
    }
}
