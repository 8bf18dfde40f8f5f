/*
 * Tip page that chooses its text from the "order_type" string argument: "2", "3" and "4" each map
 * to their own localized text. Any other value, a missing argument or no arguments leave the text
 * from the layout unchanged.
 */
package com.evnoto.client.mvp.ui.widget.dialog.trade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evnoto.client.databinding.FragmentEntrustSimpleTipsBinding

class SimpleEntrustTipsFragment : Fragment() {
    /**
     * This is assigned in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentEntrustSimpleTipsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, because the fragment manager adds the returned root to
        // the container itself.
        val itemBinding = FragmentEntrustSimpleTipsBinding.inflate(inflater, container, false)
        binding = itemBinding
        arguments?.apply {
            getString("order_type")?.apply {
                when (this) {
                    "2" -> {
                        binding.tvContent.text =
                            com.microsoft.clarity.t8.LocalizedTexts.qv()
                    }
                    "3" -> {
                        binding.tvContent.text =
                            com.microsoft.clarity.t8.LocalizedTexts.Mu()
                    }
                    "4" -> {
                        binding.tvContent.text =
                            com.microsoft.clarity.t8.LocalizedTexts.Iu()
                    }
                    else -> {}
                }
            }
        }

        return binding.root
    }

    companion object SimpleEntrustTipsCompanion {

    }
}
