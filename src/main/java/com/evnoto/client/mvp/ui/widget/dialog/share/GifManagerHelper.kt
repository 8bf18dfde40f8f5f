/*
 * Tracks per-tab, per-position state for background GIFs and exports a chosen GIF, with a bitmap
 * overlaid on every frame, to the device's DCIM gallery. State lives in nested SparseArrays keyed
 * first by group, then by position. initBackgroundMedia or setBackgroundMedia must run first to
 * create a group's entries and select it; cacheGifResource and setGifLoadLoading then fill in that
 * group's positions. saveGifWithWaterMark checks the position, marks it busy and runs saveGif on
 * the RxJava io scheduler, reporting back on the main thread through a weakly held listener.
 * createFilePair picks the MediaStore on Android Q and later, or a plain file in public DCIM
 * before that.
 */
package com.evnoto.client.mvp.ui.widget.dialog.share

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.SparseArray
import androidx.core.graphics.scale
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.evnoto.client.mvp.model.entity.ShareProfitInfoEntity
import com.microsoft.clarity.ql.f
import io.reactivex.Observable as l
import io.reactivex.Observer as s
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.lang.ref.WeakReference

/**
 * SetBackground:GIfMaker manager
 */
internal class GifManagerHelper(
    private val context: Context,
    gifMakeListener: GifMakeListener
) {


    /**
     * Holds the stream the GIF is written to and the Uri later sent to the media scanner; either
     * is null when creating the target failed.
     */
    data class FilePair(val os: OutputStream?, val uri: Uri?)

    /**
     * Called from saveGifWithWaterMark's subscriber, each with the position whose export it
     * concerns.
     */
    interface GifMakeListener {

        fun onStart(position: Int)

        fun onSuccess(position: Int)

        fun onError2(position: Int)
    }

    /**
     * resource is set at most once by cacheGifResource; either flag being true makes isLoading
     * report the position as busy.
     */
    private data class PositionResourceModel @JvmOverloads constructor(
        val position: Int,
        var resource: GifDrawable? = null,
        var isGifLoadLoading: Boolean = false,
        var isGifMakerLoading: Boolean = false
    )

    /**
     * Selects which inner array getCurrentArray returns for all position-based methods.
     */
    private var currentGroup = 0
    /**
     * Outer key is the group from toGroupIndex (0 or 1); inner key is the index into the
     * backgroundMedias list.
     */
    private var groups = SparseArray<SparseArray<PositionResourceModel>>()
    /**
     * Weak, so the helper does not keep the listener alive; once it is collected, callbacks are
     * skipped.
     */
    val listenerRef = WeakReference(gifMakeListener)


    companion object;

    /**
     * For a group that was never initialised, returns a new empty array that is not stored in
     * groups, so its size() is 0.
     */
    private fun getCurrentArray(): SparseArray<PositionResourceModel> =
        groups[currentGroup] ?: SparseArray<PositionResourceModel>()

    /**
     * Logic for estimating tab classification
     */
    private fun toGroupIndex(position: Int): Int {
        // 0 and 1 keep their own group; any other value, e.g. 5 or -1, falls into group 0.
        return when (position) {
            0 -> 0
            1 -> 1
            else -> 0
        }
    }

    /**
     * [position] : 0, 1 || other
     */
    fun initBackgroundMedia(position: Int, backgroundMedias: List<ShareProfitInfoEntity.BackgroundMediaBean>?) {
        // A null or empty list leaves both groups and currentGroup unchanged.
        if (backgroundMedias.isNullOrEmpty()) {
            return
        }
        val index = toGroupIndex(position)
        // A non-empty existing group is kept as is, so cached drawables and flags survive repeated
        // calls; a new list of 3 creates positions 0, 1 and 2.
        groups[index].let { array ->
            if (array == null || array.size() == 0) {
                val sparseArray = SparseArray<PositionResourceModel>(backgroundMedias.size)
                for (p in backgroundMedias.indices) {
                    sparseArray.put(p, PositionResourceModel(p))
                }
                groups.put(index, sparseArray)
            }
        }
        // Switches the current group even when the group already existed.
        currentGroup = index
    }

    /**
     * Always works on group 0.
     */
    fun setBackgroundMedia(backgroundMedias: List<ShareProfitInfoEntity.BackgroundMediaBean>?) {
        initBackgroundMedia(0, backgroundMedias)
        currentGroup = 0
    }

    fun setGifLoadLoading(position: Int, flag: Boolean) {
        getCurrentArray()[position].let {
            it.isGifLoadLoading = flag
        }
    }

    /**
     * Cache gif resources
     */
    fun cacheGifResource(position: Int, gifResource: GifDrawable) {
        // The first drawable cached for a position wins; later ones are ignored.
        getCurrentArray()[position].let {
            if (it.resource == null) {
                it.resource = gifResource
            }
        }
    }

    /**
     * Make waterMark gif
     */
    fun saveGifWithWaterMark(waterMark: Bitmap, position: Int) {
        // Returns without any listener callback when the current group has no entries.
        if (getCurrentArray().size() == 0) {
            return
        }
        if (getCurrentArray()[position].resource == null) {
            f.o("GifMakerHelper").l("saveGifFileWithWaterMark : resource == NULL.")
            return
        }
        // Rejects a second export, or one started while the drawable is still loading.
        if (isLoading(position)) {
            return
        }
        // The callbacks capture this local, so they clear the flag in the group that was current
        // at start, even if currentGroup changes meanwhile.
        val currentGroup = currentGroup
        groups[currentGroup]?.get(position)
            ?.also {
                // Set before subscribing, so an immediate repeat call is already rejected by
                // isLoading.
                it.isGifMakerLoading = true
            }
        f.o("GifMakerHelper").j("saveGifFileWithWaterMark START")
        // saveGif runs inside doOnNext on an io thread, so any exception it throws reaches
        // onError.
        l.just(position)
            .doOnNext {
                saveGif(waterMark, position)
            }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : s<Int> {
                // Runs on the calling thread before the io work starts.
                override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                    listenerRef.get()?.onStart(position)
                }

                // The single item means this runs once, after saveGif returned normally.
                override fun onNext(t: Int) {
                    groups[currentGroup]?.get(position)?.also {
                        it.isGifMakerLoading = false
                    }
                    listenerRef.get()?.onSuccess(position)
                }

                // Clearing the flag lets the same position be exported again.
                override fun onError(e: Throwable) {
                    groups[currentGroup]?.get(position)?.also {
                        it.isGifMakerLoading = false
                    }
                    listenerRef.get()?.onError2(position)
                }

                override fun onComplete() {
                }
            })

    }


    /**
     * Decodes the cached GIF bytes, draws every frame and then the watermark at the origin into a
     * pooled RGB_565 bitmap, and passes that bitmap with the frame's duration to the encoder
     * writing into the stream from createFilePair.
     */
    private fun saveGif(
        waterMark: Bitmap,
        position: Int
    ) {
        val resource = getCurrentArray()[position].resource ?: return
        try {
            val (stream, image) = createFilePair(position)
            // A missing stream becomes an exception, which is rethrown below and ends in onError2.
            stream ?: throw IllegalStateException("getFilePair OS NULL")
            // use closes the stream even when decoding or encoding throws.
            stream.use { os ->
                val m1 = System.currentTimeMillis()
                f.o("GifMakerHelper").a("innerSaveGif :  start = $m1")
                val reader = pl.droidsonroids.gif.GifDrawable(resource.buffer)
                val frameCount = reader.numberOfFrames
                val bitmapPool = Glide.get(context).bitmapPool
                val iw: Int
                val ih: Int
                // The first frame fixes the watermark size: a 480x270 GIF scales the watermark to
                // 480x270 whatever its own aspect ratio.
                reader.seekToFrameAndGet(0).let {
                    iw = it.width
                    ih = it.height
                    it.recycle()
                }
                val mark = waterMark.scale(iw, ih)
                val encoder = com.microsoft.clarity.cl.a()
                encoder.j(0)
                encoder.i(2)
                encoder.k(os)
                val paint = Paint().apply {
                    isAntiAlias = true
                }
                for (index in 0 until frameCount) {
                    val bitmap = reader.seekToFrameAndGet(index)
                    val newBitmap = bitmapPool.get(
                        bitmap.width,
                        bitmap.height,
                        Bitmap.Config.RGB_565
                    )
                    val canvas = Canvas(newBitmap).apply {
                        drawBitmap(bitmap, 0f, 0f, paint)
                        drawBitmap(mark, 0f, 0f, paint)
                    }
                    encoder.g(reader.getFrameDuration(index))
                    encoder.a(newBitmap)
                    bitmap.recycle()
                    // Returning the bitmap to the pool lets the next frame reuse it.
                    bitmapPool.put(newBitmap)
                }
                encoder.e()
                f.o("GifMakerHelper").a("innerSaveGif :  cost = ${System.currentTimeMillis() - m1}")
                mark.recycle()
                // The caller's bitmap is recycled after a successful write, so it must not be
                // drawn again.
                waterMark.recycle()
                reader.recycle()
                System.gc()
                f.o("GifMakerHelper").a("innerSaveGif :  FINISH")
            }
            // Broadcast only after the stream is closed, so the scanner sees the complete file.
            image?.let {
                Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, it)
                    .let { intent ->
                        context.sendBroadcast(intent)
                        f.o("GifMakerHelper").a("innerSaveGif :  sendBroadcast")
                    }
            }
        } catch (e: Exception) {
            // Logged, then rethrown so Rx delivers it to onError.
            f.o("GifMakerHelper").b("innerSaveGif error : %s", e.message)
            throw e
        }
    }

    /**
     * True while the drawable is loading (setGifLoadLoading) or an export is running.
     */
    fun isLoading(position: Int): Boolean {
        return getCurrentArray()[position].isGifLoadLoading || getCurrentArray()[position].isGifMakerLoading
    }

    /**
     * Exceptions are logged and swallowed; the caller gets a FilePair with null parts and must
     * check them. Names look like "<millis>_2_result.gif".
     */
    private fun createFilePair(position: Int): FilePair {
        var fos: OutputStream? = null
        var imageUri: Uri? = null
        try {
            val fileName = "${System.currentTimeMillis()}_${position}_result.gif"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/gif")
                // On Q and later the MediaStore places the file under DCIM, so no file path is
                // needed.
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
                val contentResolver: ContentResolver = context.contentResolver
                imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                imageUri?.let {
                    fos = contentResolver.openOutputStream(it)
                }
            } else {
                // Before Q the file is written straight into the public DCIM directory.
                val imageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                val file = File(imageDir, fileName)
                fos = FileOutputStream(file)
                try {
                    // If building the Uri fails, the stream is still returned but no scan
                    // broadcast is sent.
                    imageUri = Uri.fromFile(file)
                } catch (e: Exception) {
                    f.o("GifMakerHelper").b("innerSaveGif getFilePair error : %s", e.message)
                }
            }
        } catch (e: Exception) {
            f.o("GifMakerHelper").b("innerSaveGif getFilePair error : %s", e.message)
        }
        return FilePair(fos, imageUri)
    }

}
