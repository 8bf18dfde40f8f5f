/*
 * Shows a bottom-sheet preview of a screen snapshot whose content Uri arrives in the fragment
 * arguments, and lets the user share or save it. newInstance stores the Uri under "imageUri", and
 * onViewCreated reads it back through getImageUri. The image is then decoded on the IO dispatcher
 * into the snapshot field, which both click handlers read later. File work for sharing and saving
 * also runs on IO inside lifecycleScope, so it stops when the fragment's lifecycle ends. onStart
 * sizes the sheet to its content and opens it fully expanded.
 */
package com.evnoto.client.mvp.ui.widget.dialog

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.evnoto.client.app.utils.UserUtils
import com.evnoto.client.databinding.BottomDialogShareImagePreviewBinding
import com.evnoto.uicomponents.dialog.BaseBottomSheetDialog
import com.microsoft.clarity.ma.ShareImageHelper
import com.microsoft.clarity.na.ContractDisplayHelper
import com.jess.arms.utils.PermissionUtil as g
import com.microsoft.clarity.q9.ScanShareEventReporter
import com.microsoft.clarity.rm.AppToast
import com.microsoft.clarity.t8.LocalizedTexts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.LazyThreadSafetyMode

class ShareScreenSnapshotDialogFragment : BaseBottomSheetDialog() {
    /**
     * Stays null until the loading coroutine in preparePreview finishes, and also when no Uri was
     * passed. A tap before then gets the toast on save, and a null file path on share.
     */
    private var snapshot: Bitmap? = null

    /**
     * NONE skips locking because every shown access happens on main-thread callbacks or
     * lifecycleScope coroutines. It inflates from activity, so it must not be read before the
     * fragment is attached.
     */
    private val binding: BottomDialogShareImagePreviewBinding by lazy(LazyThreadSafetyMode.NONE) {
        BottomDialogShareImagePreviewBinding.inflate(LayoutInflater.from(activity))
    }

    override fun onStart() {
        super.onStart()
        val bottomView = dialog?.findViewById<View>(com.evnoto.R.id.design_bottom_sheet)
        bottomView?.let {
            val lp = it.layoutParams
            // UNSPECIFIED measures the content's natural height. Using that value for both the
            // layout height and peekHeight, then forcing STATE_EXPANDED, makes the sheet open at
            // full content height with no half-collapsed step.
            binding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            lp.height = binding.root.measuredHeight
            it.layoutParams = lp
            BottomSheetBehavior.from(it).apply {
                peekHeight = binding.root.measuredHeight
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set to true here, then back to false in preparePreview once loading ends or when no Uri
        // was given.
        setCloseVisible(true)

        preparePreview()

        binding.title.text = LocalizedTexts.Ws()
        binding.saveBtnText.text = LocalizedTexts.Vs()
        binding.share.text = LocalizedTexts.tt()
        binding.save.setOnClickListener(this::onSaveClick)
        binding.share.setOnClickListener(this::onShareClick)
    }

    override fun createContentView(): View {
        return binding.root
    }

    private fun preparePreview() {
        val imageUri = getImageUri(arguments)
        // With no Uri nothing is loaded, so snapshot stays null and both buttons fall into their
        // empty paths.
        if (imageUri == null) {
            setCloseVisible(false)
            return
        }

        lifecycleScope.launch {
            snapshot = loadScreenSnapshot(imageUri)
            setCloseVisible(false)
            // The fallback result can still be null, so the preview image is only set when a
            // bitmap exists.
            if (snapshot != null) {
                binding.screenPreviewImage.setImageBitmap(snapshot)
            }
        }
    }

    private fun onShareClick(view: View) {
        lifecycleScope.launch {
            val tempFile = createTempSnapshotFile()
            // A null path means snapshot was null when the IO block ran.
            if (tempFile != null) {
                ContractDisplayHelper.s(activity, tempFile)
                ScanShareEventReporter.e(activity as Activity)
            } else {
                AppToast.q(LocalizedTexts.Z4())
            }
        }

    }

    private fun onSaveClick(view: View) {
        // Checked here, before the permission request, because saveImageToGallery does not check
        // snapshot itself.
        if (snapshot == null) {
            AppToast.q(LocalizedTexts.Z4())
            return
        }

        // a() runs once the storage permission is granted, b() when it is refused
        g.c(object : g.a {
            override fun a() {
                lifecycleScope.launch {
                    saveImageToGallery()
                    AppToast.q(LocalizedTexts.i8())
                }
            }

            override fun b() {
                AppToast.q(LocalizedTexts.r7())
            }
        }, com.tbruyelle.rxpermissions2.RxPermissions(context as Activity), com.jess.arms.utils.ArmsUtils.x(context).h())
    }

    private suspend fun createTempSnapshotFile() = withContext(Dispatchers.IO) {
        // The check runs inside the IO context, so it reads snapshot at the moment the file work
        // starts.
        if (snapshot == null) return@withContext null
        val filePath = ShareImageHelper.e(activity)
        ShareImageHelper.f(ShareImageHelper.b(activity, snapshot, false), filePath)
        filePath
    }

    private suspend fun loadScreenSnapshot(uri: Uri) = withContext(Dispatchers.IO) {
        // getOrElse covers exceptions from opening or decoding the stream. The trailing elvis
        // covers a null stream or data that decodeStream cannot read. Both cases use the same
        // fallback call.
        runCatching {
            val input = UserUtils.getAppContext().contentResolver.openInputStream(uri)
            input?.use { BitmapFactory.decodeStream(it) }
        }.getOrElse {
            ShareImageHelper.g(activity)
        } ?: ShareImageHelper.g(activity)
    }

    private suspend fun saveImageToGallery() = withContext(Dispatchers.IO) {
        // Relies on the null check in onSaveClick having passed.
        val bitmap = ShareImageHelper.b(activity, snapshot, false)

        com.microsoft.clarity.wo.AppPictureHelper.i(context, bitmap)
    }

    companion object {

        fun getImageUri(bundle: Bundle?): Uri? {
            // The key must match the one written in newInstance, or this returns null.
            return bundle?.getParcelable("imageUri")
        }

        @JvmStatic
        fun newInstance(imageUri: Uri): ShareScreenSnapshotDialogFragment {
            return ShareScreenSnapshotDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("imageUri", imageUri)
                }
            }
        }
    }
}
