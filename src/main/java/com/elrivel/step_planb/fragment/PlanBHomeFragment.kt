/*
 * Shows a KsDrawView that fills the fragment's fadsLayout container. The view is built lazily and
 * reused for the life of this fragment object. When onFragmentViewCreated runs, initVideoView
 * attaches an empty listener and adds the view to the container, so the binding must already exist
 * by then.
 */
package com.elrivel.step_planb.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.mediation.ks.KsDrawView
import com.mediation.ks.MapTypeReference
import com.elrivel.step_planb.databinding.FragmentHomePlanBBinding
import com.elrivel.step_planb.model.viewmodel.PlanBHomeFragmentViewModel
import com.utils.library.ui.AbstractBaseFragment

class PlanBHomeFragment : AbstractBaseFragment<FragmentHomePlanBBinding, PlanBHomeFragmentViewModel>() {
    /**
     * This is built on first access from requireContext(), so it must not be touched before the
     * fragment is attached.
     */
    private val fAdsTTNewsView by lazy {
        KsDrawView(requireContext()).apply {
            setVideo("YOUR_KS_VIDEO_ID")
        }
    }

    override fun getViewModel(): Class<PlanBHomeFragmentViewModel> =
        PlanBHomeFragmentViewModel::class.java

    override fun onFragmentViewCreated(view: View?, savedInstanceState: Bundle?) {
        initVideoView()
    }

    private fun initVideoView() {
        fAdsTTNewsView.setListener(VideoListener())

        binding.fadsLayout.addView(
            fAdsTTNewsView,
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
        )
    }

    /**
     * Both callbacks are empty, so failure codes and event codes are ignored.
     */
    class VideoListener : MapTypeReference {
        override fun onFailure(p0: Int) {}
        override fun onEvent(p0: Int) {}
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomePlanBBinding {
        // No container is passed, so the inflated root gets no layout params from a parent.
        return FragmentHomePlanBBinding.inflate(inflater)
    }
}
