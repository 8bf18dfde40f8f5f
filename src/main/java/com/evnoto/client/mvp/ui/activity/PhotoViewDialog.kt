/*
 * Shows a single image full-width in a dialog, loaded with Glide from either a local file path or
 * a URL, and closes when the image is tapped. showPhotoDialog puts the path and a file flag into
 * the arguments and calls show, which posts the real fragment transaction to the main looper
 * through showDialogSafely. onViewCreated picks one of three Glide requests: a local File, a
 * network GIF into gifTarget, or any other URL straight into photoView. The targets and the
 * listener switch between the loading view and the image through setDialogImage, and the binding
 * is released in onDestroyView.
 */
package com.evnoto.client.mvp.ui.activity

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.evnoto.R
import com.evnoto.client.databinding.DialogPhotoViewBinding
import com.bumptech.glide.Glide
import com.microsoft.clarity.ma.WebLinkHelper
import java.io.File

class PhotoViewDialog : DialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the callbacks below reach it with !!.
     */
    private var binding: DialogPhotoViewBinding? = null

    /**
     * Lets show post the transaction so it runs on a later main-thread turn rather than inside the
     * caller.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    companion object {
        @JvmStatic
        fun showPhotoDialog(fragmentManager: FragmentManager, url: String?, isFile: Boolean) {
            // Removes any dialog already added under this tag; commitAllowingStateLoss avoids an
            // exception if state was already saved.
            val fragment = fragmentManager.findFragmentByTag("PhotoViewDialog")
            if (fragment != null && fragment.isAdded) {
                fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
            // Once state is saved no new dialog is created, so the request is dropped without
            // notice.
            if (!fragmentManager.isStateSaved) {
                val photoViewDialog = PhotoViewDialog()
                val bundle = Bundle()
                bundle.putString("extras_url", url)
                bundle.putBoolean("extras_is_file", isFile)
                photoViewDialog.arguments = bundle
                photoViewDialog.show(fragmentManager, "PhotoViewDialog")
            }
        }
    }

    /**
     * Used only for network GIFs: onLoadStarted shows the loading view and hides the image, and
     * success and failure both go through setDialogImage. A custom target does not start the
     * animation itself, so start is called here.
     */
    private val gifTarget = object : SimpleTarget<GifDrawable>() {
        override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
            setDialogImage(resource)
            resource.start()
        }

        override fun onLoadStarted(placeholder: Drawable?) {
            binding!!.loadingView.visibility= View.VISIBLE
            binding!!.photoView.visibility=View.INVISIBLE
            binding!!.photoView.setImageDrawable(placeholder)
        }

        // Receives the drawable set with .error on the GIF request.
        override fun onLoadFailed(errorDeawable: Drawable?) {
            setDialogImage(errorDeawable)
        }
    }

    /**
     * Used by the file and plain-URL requests. Both callbacks return false, so Glide still hands
     * the result or error drawable to photoView itself; the setDialogImage call before that hides
     * the loading view and briefly sets placeholder_pop or the failure image.
     */
    private val imageListener = object : RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable?, model: Any?, target: Target<Drawable>?,
            dataSource: DataSource?, isFirstResource: Boolean
        ): Boolean {
            setDialogImage(this@PhotoViewDialog.context?.let { ContextCompat.getDrawable(it, R.drawable.placeholder_pop) })
            return false
        }

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            setDialogImage(this@PhotoViewDialog.context?.let { ContextCompat.getDrawable(it, R.drawable.all_bg_load_img_fail) })
            return false
        }
    }

    /**
     * Every show, including the one from showPhotoDialog, is posted and runs through
     * showDialogSafely after the caller returns.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        mainHandler.post { showDialogSafely(manager, tag) }
    }

    /**
     * Checks the tag again because the removal queued in showPhotoDialog may not have run yet;
     * executePendingTransactions makes the removal and the show take effect at once. Exceptions
     * are printed and swallowed, so a failed show simply leaves no dialog.
     */
    private fun showDialogSafely(manager: FragmentManager, tag: String?) {
        try {
            val fragment = manager.findFragmentByTag(tag)
            if (fragment != null && fragment.isAdded) {
                manager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                manager.executePendingTransactions()
            }
            // DialogFragment.show commits normally, which throws once state is saved, so the show
            // is skipped in that case.
            if (!manager.isStateSaved) {
                super.show(manager, tag)
                manager.executePendingTransactions()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setDialogImage(drawable: Drawable?) {
        binding!!.loadingView.visibility= View.GONE
        binding!!.photoView.setImageDrawable(drawable)
        binding!!.photoView.visibility=View.VISIBLE

    }

    private fun buildGlideUrl(url: String): GlideUrl {
        // Adds a fixed RemoveTokenTag header; GlideUrl's cache key comes from the URL string, so
        // the header does not change caching.
        return GlideUrl(url, LazyHeaders.Builder().addHeader("RemoveTokenTag", "RemoveTokenTag").build())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog)
        // A dialog recreated from saved state is dismissed at once instead of being shown again
        // without a freshly started load.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DialogPhotoViewBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Stretches the window to full width and content height on every resume; the dialog and
        // its window are dereferenced with !!.
        val window = dialog!!.window!!
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.photoView.setOnClickListener { dismissAllowingStateLoss() }
        // A missing URL becomes an empty string and still goes through the branches below.
        val url: String = arguments?.getString("extras_url") ?: ""
        val isFile = arguments?.getBoolean("extras_is_file") == true
        // Order matters: the file flag is checked first, so a local path never reaches the GIF
        // branch even if it ends in gif.
        when {
            isFile -> Glide.with(this)
                .load(File(url))
                .error(R.drawable.all_bg_load_img_fail)
                .listener(imageListener)
                .into(binding!!.photoView)
            // Both network branches append #url_ignore before wrapping the URL;
            // DiskCacheStrategy.DATA caches the downloaded source bytes rather than decoded
            // results.
            isGifUrl(url) -> Glide.with(this)
                .asGif()
                .load(buildGlideUrl("$url#url_ignore"))
                .error(R.drawable.all_bg_load_img_fail)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(gifTarget)
            else -> Glide.with(this)
                .load(buildGlideUrl("$url#url_ignore"))
                .error(R.drawable.all_bg_load_img_fail)
                .listener(imageListener)
                .into(binding!!.photoView)
        }
    }

    private fun isGifUrl(url: String): Boolean {
        // Compares whatever WebLinkHelper.b returns for the URL with "gif", ignoring case.
        return "gif".equals(WebLinkHelper.b(url), ignoreCase = true)
    }
}
