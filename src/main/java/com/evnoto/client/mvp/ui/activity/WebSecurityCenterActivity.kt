/*
 * Shows a warning page for an outside link before leaving the app. newIntent puts the link under
 * "extra_url", initView reads it back and shows it, and the visit button passes it to any app that
 * accepts ACTION_VIEW. The button then closes this page.
 */
package com.evnoto.client.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.evnoto.client.databinding.ActivityWebSecurityBinding
import com.evnoto.client.mvvm.actiivty.BaseVMBindingActivity

/**
 *@Desc 内嵌H5安全提示
 **/
class WebSecurityCenterActivity:
BaseVMBindingActivity<com.microsoft.clarity.bl.BaseMvvmViewModel, ActivityWebSecurityBinding>(){
    companion object {
        @JvmStatic
        fun newIntent(context: Context, url: String): Intent {
            return Intent(context, WebSecurityCenterActivity::class.java).apply {
                putExtra("extra_url", url)
            }
        }
    }

    /**
     * Stays null until initView runs, and stays null if the extra was missing. In that case the
     * visit button only closes the page.
     */
    private var url:String? = null
    private fun openUrl(link: String?) {

        // A null link is skipped. Errors from parsing or from startActivity are caught and printed
        // instead of crashing, for example ActivityNotFoundException when no app handles the link.
        try {
            if (link != null) {
                val uri = Uri.parse(link)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }

    private fun initView() {
        url = intent.getStringExtra("extra_url")
        binding.apply {
            toolbar.setTitle(com.microsoft.clarity.t8.LocalizedTexts.Oy())
            toolbar.setNavigationOnClickListener { finish() }
            warningTipText.setText(com.microsoft.clarity.t8.LocalizedTexts.Ly())
            webUrlText.setText(url)
            visitButton.setText(com.microsoft.clarity.t8.LocalizedTexts.My())
            visitButton.setOnClickListener(object : com.microsoft.clarity.ba.AbstractClickListener() {
                override fun b(view: View?) {
                    openUrl(url)
                    // This runs whether or not the launch worked, so the user never comes back to
                    // this page.
                    finish()
                }

            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }
}
