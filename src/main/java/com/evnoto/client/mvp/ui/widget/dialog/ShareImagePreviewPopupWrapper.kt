/*
 * A transparent activity receives a bitmap through a static field, shows it in a
 * ShareImagePreviewPopup, and runs each share request as a background coroutine. The start method
 * launches the activity and stores the bitmap, and setupContent then reads it to show the popup.
 * onDestroy clears the field and recycles the bitmap only after the unfinished share jobs
 * complete.
 */
package com.evnoto.client.mvp.ui.widget.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.evnoto.client.flutter.bridge.biz.setting.TransparentActivity
import com.microsoft.clarity.ma.ShareImageHelper
import com.microsoft.clarity.na.ContractDisplayHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class ShareImagePreviewPopupWrapper : TransparentActivity() {

	companion object {
		/**
		 * Only one bitmap can be pending, so a second start call replaces the first bitmap.
		 */
		private var pendingBitmap: Bitmap? = null

		fun start(activity: Activity, bitmap: Bitmap) {
			val intent = Intent(activity, ShareImagePreviewPopupWrapper::class.java)
			activity.startActivity(intent)
			pendingBitmap = bitmap
		}
	}

	/**
	 * The jobs are kept so that onDestroy can wait for any unfinished writes before recycling.
	 */
	private val shareJobs = mutableListOf<Job>()

	override fun setupContent() {
		// With no pending bitmap, no popup is shown.
		val bitmap = pendingBitmap ?: return

		val wrapper = ShareImagePreviewPopup()
		wrapper.setPreviewBitmap(bitmap)
		// Each share tap starts its own job, so repeated taps run at the same time.
		wrapper.setShareListener { preview -> doShareBitmap(activity, preview) }
		wrapper.show((activity as FragmentActivity).supportFragmentManager, "shareImagePreview")
	}

	private fun doShareBitmap(context: Context, shareImage: Bitmap) {
		shareJobs += lifecycleScope.launch(Dispatchers.IO) {
			val filePath = ShareImageHelper.e(context)
			ShareImageHelper.f(shareImage, filePath)
			// Only the share call is guarded, and its failure is printed and otherwise ignored.
			try {
				ContractDisplayHelper.s(context, filePath)
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		// The bitmap is kept across a configuration change; otherwise it is recycled once any running
		// write has finished, so the caller must not keep using the bitmap it passed to start.
		if (isChangingConfigurations) return
		val bitmap = pendingBitmap
		pendingBitmap = null
		// A job that has been cancelled but is still running is not completed, so it is waited for
		// too.
		val writes = shareJobs.filter { !it.isCompleted }
		if (writes.isEmpty()) {
			bitmap?.recycle()
		} else {
			// This scope is not tied to the activity, so the wait continues after destruction.
			CoroutineScope(Dispatchers.Default).launch {
				writes.joinAll()
				bitmap?.recycle()
			}
		}
	}
}
