/*
 * Settings-style screen with four tappable rows and a version label. The rows are handed to
 * setViewClickListener, and onClick dispatches taps by view id. Three rows open CbWebViewActivity
 * with a URL from PolicyUrls and a title string. The fourth row opens the system app-details page
 * for this package.
 */
package com.elrivel.step_planb.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calvitro.cblibrary.activity.CbWebViewActivity
import com.calvitro.cblibrary.utils.PolicyUrls
import com.elrivel.step_planb.R
import com.elrivel.step_planb.`R$id`
import com.elrivel.step_planb.databinding.FragmentMePlanBBinding
import com.elrivel.step_planb.model.viewmodel.PlanBMeFragmentViewModel
import com.utils.library.ui.AbstractBaseFragment

class PlanBMeFragment : AbstractBaseFragment<FragmentMePlanBBinding, PlanBMeFragmentViewModel>() {
    override fun getViewModel(): Class<PlanBMeFragmentViewModel> =
        PlanBMeFragmentViewModel::class.java

    override fun onFragmentViewCreated(view: View?, savedInstanceState: Bundle?) {
        // Only these four views are registered, and each id must match one branch in onClick for a
        // tap to do anything.
        val viewList: Array<View> = arrayOf(
            binding.privacyLayout,
            binding.permissionLayout,
            binding.rightLayout,
            binding.userLayout
        )
        setViewClickListener(viewList)

        // This is a fixed literal, so it must be edited by hand to match a new release.
        binding.txtVersion.text = "v1.0.7"
    }

    override fun onClick(v: View) {
        // An id outside the four branches falls through and does nothing.
        when(v.id){
            `R$id`.privacy_layout -> {
                CbWebViewActivity.open(
                    requireContext(),
                    PolicyUrls.getPrivacyPolicyUrl(requireContext()), getString(R.string.setting_policy)
                )

            }

            `R$id`.user_layout -> {
                CbWebViewActivity.open(
                    requireContext(),
                    PolicyUrls.getUserAgreementUrl(requireContext()), getString(R.string.setting_agreement)
                )
            }

            `R$id`.right_layout -> {
                CbWebViewActivity.open(
                    requireContext(),
                    PolicyUrls.getRightsUrl(requireContext()), getString(R.string.setting_service)
                )
            }

            `R$id`.permission_layout -> {
                // Any exception from building or starting the intent, such as no activity handling
                // it, is caught and only printed. In that case the tap has no visible effect.
                try {
                    val intent =
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // The "package" scheme with this app's package name points the settings screen
                    // at this app.
                    intent.data = Uri.fromParts("package", requireActivity().packageName, null)
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * This inflates with the fragment's own layoutInflater property rather than the parameter, and
     * without the container.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMePlanBBinding = FragmentMePlanBBinding.inflate(layoutInflater)
}
