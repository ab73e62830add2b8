/*
 * Settings screen that turns taps on five views into navigation: back closes it, three rows open
 * policy pages in CbWebViewActivity with URLs from PolicyUrls, and the permission row opens the
 * system app-details page. onCreated registers the views and fills in the version label; onClick
 * dispatches by view id.
 */
package com.fenberia.xiyou.ui.activity.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.lifecycle.ViewModel
import com.calvitro.cblibrary.activity.CbWebViewActivity
import com.calvitro.cblibrary.utils.PolicyUrls
import com.utils.library.ui.base.AbstractBaseActivity
import com.utils.library.ui.base.setViewClickListener
import com.fenberia.xiyou.R
import com.fenberia.xiyou.databinding.ActivitySettingBinding

class SettingActivity : AbstractBaseActivity<ActivitySettingBinding, ViewModel>() {

    override fun getViewModel(): Class<ViewModel> = ViewModel::class.java

    override fun onCreated(savedInstanceState: Bundle?) {
        // onClick has a branch for exactly these five ids, so a new row needs an entry here and a
        // branch there.
        setViewClickListener(
            this,
            binding.privacyLayout,
            binding.permissionLayout,
            binding.rightLayout,
            binding.userLayout,
            binding.toolbarBack,
        )
        binding.txtVersion.text = "1.0.7"
    }

    override fun setBindinglayout(): ActivitySettingBinding =
        ActivitySettingBinding.inflate(layoutInflater)

    override fun onClick(v: View) {
        when (v.id) {
            R.id.toolbarBack -> {
                finish()
            }
            R.id.privacyLayout -> {
                val url = PolicyUrls.getPrivacyPolicyUrl(this)
                val title = getString(R.string.setting_policy)
                // Unlike the other two policy pages, this call also passes AppInfoActivity's
                // class.
                CbWebViewActivity.open(this, url, title, AppInfoActivity::class.java)
            }
            R.id.permissionLayout -> {
                try {
                    // Opens the system settings page for this app, identified by a package: URI
                    // built from its own package name; any failure is only logged, so the tap then
                    // does nothing.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", this.packageName, null)
                    intent.data = uri
                    this.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            R.id.rightLayout -> {
                val url = PolicyUrls.getRightsUrl(this)
                val title = getString(R.string.setting_service)
                CbWebViewActivity.open(this, url, title)
            }
            R.id.userLayout -> {
                val url = PolicyUrls.getUserAgreementUrl(this)
                val title = getString(R.string.setting_agreement)
                CbWebViewActivity.open(this, url, title)
            }
        }
    }

}
