/*
 * Shows one page of the app guide: a title, a subtitle and a picture taken from a GuideData passed
 * in the arguments. newInstance stores that GuideData under "argument_data", and onViewCreated
 * reads it back. Because the read is non-null-asserted and cast, the fragment must be built
 * through newInstance. The view binding lives in a nullable field that is set when the view is
 * inflated and cleared in onDestroy.
 */
package com.evnoto.client.mvp.ui.fragment.appguide

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.evnoto.client.databinding.FragmentAppGuideBinding
import com.bumptech.glide.Glide
import com.microsoft.clarity.ma.A

class AppGuidPageFragment : Fragment() {

    private var binding: FragmentAppGuideBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAppGuideBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = getBinding()

        // Throws if the argument is missing or is not a GuideData.
        val data = requireArguments().getParcelable<Parcelable>("argument_data")!! as GuideData
        binding.tvTitle.text = data.titleKey.A()
        binding.tvSubtitle.text = data.subTitleKey.A()


        // picResId is a drawable resource id, and Glide loads it into the picture view with this
        // fragment's lifecycle.
        Glide.with(this)
            .load(data.picResId)
            .into(binding.ivPic)

    }

    /**
     * Valid only between onCreateView and onDestroy; outside that window the assertion throws.
     */
    private fun getBinding() = binding!!

    companion object {

        fun newInstance(guide: GuideData): AppGuidPageFragment {
            return AppGuidPageFragment()
                .apply {
                    arguments = bundleOf(
                        "argument_data" to guide
                    )
                }
        }
    }


}
