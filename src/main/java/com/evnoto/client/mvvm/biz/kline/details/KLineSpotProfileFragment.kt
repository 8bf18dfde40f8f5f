/*
 * Builds the spot variant of the profile screen on top of the scaffold. It inflates
 * fragment_spot_kline_profile into the scaffold's body stub and binds it reflectively through the
 * binding's static bind(View). It then hosts a KLineProfileFragment in the content container,
 * passing on this fragment's arguments.
 */
package com.evnoto.client.mvvm.biz.kline.details

import android.os.Bundle
import android.view.View
import com.evnoto.R
import com.evnoto.client.databinding.FragmentSpotKlineProfileBinding
import com.microsoft.clarity.bl.BaseStateViewModel

class KLineSpotProfileFragment : KLineProfileScaffoldFragment<BaseStateViewModel>() {

    var spotBinding: FragmentSpotKlineProfileBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout resource must be set before inflate(), and a stub can be inflated only once
        // per view hierarchy.
        binding.body.setLayoutResource(R.layout.fragment_spot_kline_profile)
        val inflated = binding.body.inflate()
        // If binding fails, the error is printed and spotBinding stays null, so no child fragment
        // is added.
        spotBinding = runCatching {
            FragmentSpotKlineProfileBinding::class.java
                .getMethod("bind", View::class.java)
                .invoke(null, inflated) as FragmentSpotKlineProfileBinding
        }.getOrElse { throwable ->
            throwable.printStackTrace()
            null
        }
        // Checking for an existing fragment in the container avoids adding a second copy when the
        // child manager has restored one after recreation.
        spotBinding?.content?.takeIf { childFragmentManager.findFragmentById(it.id) == null }?.let { container ->
            val fragment = KLineProfileFragment().apply {
                arguments = this@KLineSpotProfileFragment.arguments
            }
            childFragmentManager.beginTransaction()
                .add(container.id, fragment)
                .commit()
        }
    }

    override fun onDestroyView() {
        // Clears the reference so the inflated views are not held after the view is destroyed.
        spotBinding = null
        super.onDestroyView()
    }
}
