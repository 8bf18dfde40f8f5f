/*
 * Runs the KYC image flow behind a Flutter screen: an image URI is cropped with UCrop, the cropped
 * file is read back from the activity result and uploaded as a multipart "file" part, and the
 * returned fileId goes to FlutterManager.j along with the local path. The crop request code
 * chooses the route: 100 goes to the album upload and 101 to the camera upload, so startCrop
 * callers must use those codes for handleCropResult to upload anything. The camera route first
 * builds a hashed file name on an IO thread, while the album route uploads under the plain file
 * name. Both routes take the activity from j.h().f() and the Retrofit service from userService.
 */
package com.evnoto.client.flutter.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.evnoto.R
import com.evnoto.client.app.utils.UserController
import com.evnoto.client.mvp.model.api.service.UserService
import com.evnoto.client.mvp.model.entity.account.FileIdEntity
import com.evnoto.client.mvp.ui.MyApplication
import com.evnoto.client.mvvm.net.exception.ApiException
import com.microsoft.clarity.ag.CameraPhotoHelper
import com.microsoft.clarity.j7.j
import com.microsoft.clarity.ma.ImageTypeDetector
import com.microsoft.clarity.nc.FlutterManager
import com.microsoft.clarity.nk.a
import com.blankj.utilcode.util.FileIOUtils as e
import io.reactivex.Observable as l
import io.reactivex.Observer as s
import com.microsoft.clarity.wo.d
import com.microsoft.clarity.xc.FlutterTopScreenActions
import com.yalantis.ucrop.UCrop
import io.flutter.embedding.android.FlutterActivity
import java.io.File
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

object FlutterKycPluginUtils {
    /**
     * 打开图片裁剪页面
     */
    fun startCrop(context: Activity, uri: Uri?, requestCode: Int) {
        // A null URI starts no crop, so handleCropResult is never reached.
        if (uri == null) return
        // The crop output is written into the app cache directory as
        // IMG_<CameraPhotoHelper.j()>.jpg.
        val destinationUri = Uri.fromFile(File(context.cacheDir, "IMG_" + CameraPhotoHelper.j() + ".jpg"))
        val options = UCrop.Options()
        //设置toolbar颜色
        options.setToolbarColor(ContextCompat.getColor(context, R.color.white))
        //设置状态栏颜色
        options.setStatusBarColor(ContextCompat.getColor(context, R.color.white))
        options.setToolbarWidgetColor(
            ContextCompat.getColor(
                context,
                R.color.default_black
            )
        )

        //设置图片允许的最大大小
        options.setMaxBitmapSize(5024)
        // Results are scaled to fit within 2000 by 2000 pixels, and requestCode returns unchanged
        // in the activity result, where it selects the upload route.
        UCrop.of(uri, destinationUri)
            .withMaxResultSize(2000, 2000)
            .withOptions(options)
            .start(context, requestCode)
    }

    fun handleCropResult(context: Activity, result: Intent, requestCode: Int, resultCode: Int) {
        // RESULT_CANCELED and any other result code fall through with no effect.
        when (resultCode) {
            Activity.RESULT_OK -> {
                // A missing or empty output path ends here without an upload.
                val file = getCroppedFile(context, result) ?: return
                d.d(file)
                // Request codes other than 100 and 101 produce a cropped file but no upload.
                when (requestCode) {
                    100 -> {

                        //相册
                        uploadImg(file)
                    }

                    101 -> {
                        //相机
                        uploadCameraImg(file)
                    }
                }
            }

            // On a crop error the Throwable from UCrop.getError is only printed, and nothing is
            // passed to the Flutter side.
            UCrop.RESULT_ERROR -> {
                val cropError = UCrop.getError(result)
                cropError?.printStackTrace()
            }
        }
    }

    fun getCroppedFile(activity: Activity, intent: Intent): File? {
        val path =
            CameraPhotoHelper.c(activity, UCrop.getOutput(intent))
        // TextUtils.isEmpty treats null and "" alike, so either one yields null.
        if (!TextUtils.isEmpty(path)) {
            return File(path)
        }
        return null
    }

    fun uploadCameraImg(uploadFile: File) {
        // In RxJava 2 a null returned from fromCallable reaches onError as a NullPointerException,
        // so a failed name build ends in CameraFileNameObserver.onError and no upload starts.
        l.fromCallable<String> {
            val fileName = buildUploadName(uploadFile)
            if (TextUtils.isEmpty(fileName)) null else fileName
        }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe { FlutterTopScreenActions.l() }
            .doFinally { FlutterTopScreenActions.i() }
            .subscribe(CameraFileNameObserver(uploadFile))
    }

    /**
     * Returns "<hex>_<name>", or null on any error, such as an unreadable file.
     */
    fun buildUploadName(file: File): String? {
        return try {
            val fileType = ImageTypeDetector.c(file.path)
            var fileName = file.name
            // An extension is added only when the name has none and ImageTypeDetector.c returns a
            // value, e.g. "photo" with "png" gives "photo.png", while "IMG_1.jpg" stays as it is.
            if (!fileName.contains(".")) {
                if (fileType != null) {
                    fileName = file.name + "." + fileType
                }
            }
            val fileA = e.readFile2BytesByStream(file)
            // The value is an HMAC-SHA1 of the file bytes keyed with the member id bytes, so the
            // same image gets a different prefix for another member.
            val md5 = com.blankj.utilcode.util.EncryptUtils.encryptHmacSHA1ToString(
                fileA,
                UserController.getMemberId2().toByteArray()
            )!!
            // Lowercased with the default locale and joined by an underscore, e.g.
            // "<hex>_photo.png".
            md5.lowercase(Locale.getDefault()) + "_" + fileName
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * filename is used only as the multipart file name, and the part body is the raw file content.
     */
    fun uploadCameraImgImpl(file: File, filename: String) {
        val navigator = j.h().f()
        val activity = navigator?.i0() as FlutterActivity
        val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val body = MultipartBody.Part.createFormData("file", filename, requestFile)
        val uploadImagCmaers = userService.uploadImageCamera(body)
            .doOnSubscribe { FlutterTopScreenActions.l() }
            .doFinally { FlutterTopScreenActions.i() }
        // The call passes through ApiResponseUnwrapper.netResultCreator and then
        // com.microsoft.clarity.xk.b.a with the activity before CameraUploadCallback receives the
        // FileIdEntity.
        val request = com.microsoft.clarity.lk.ApiResponseUnwrapper.netResultCreator(uploadImagCmaers)
        com.microsoft.clarity.xk.b.a(request, activity).subscribe(CameraUploadCallback(file))
    }

    /**
     * Unlike the camera route, the album route sends the file name itself, adding only a missing
     * extension, and does no hashing or background work before the upload.
     */
    fun uploadImg(file: File) {
        val navigator = j.h().f()
        val activity = navigator?.i0() as FlutterActivity
        val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val filetype = ImageTypeDetector.c(file.path)
        var filename = file.name
        if (!filename.contains(".")) {
            if (filetype != null) {
                filename = file.name + "." + filetype
            }
        }
        val body = MultipartBody.Part.createFormData("file", filename, requestFile)
        val uploadImagAlbum = userService.uploadImageAlbum(body)
            .doOnSubscribe { FlutterTopScreenActions.l() }
            .doFinally { FlutterTopScreenActions.i() }
        val request = com.microsoft.clarity.lk.ApiResponseUnwrapper.netResultCreator(uploadImagAlbum)
        com.microsoft.clarity.xk.b.a(request, activity).subscribe(AlbumUploadCallback(file))
    }

    /**
     * Links the name-building stage to the upload; onNext fires at most once, because fromCallable
     * emits a single value.
     */
    class CameraFileNameObserver(private val file: File) : s<String> {
        override fun onSubscribe(d: io.reactivex.disposables.Disposable) = Unit

        override fun onNext(fileName: String) {
            uploadCameraImgImpl(file, fileName)
        }

        override fun onError(e: Throwable) {
            e.printStackTrace()
        }

        override fun onComplete() = Unit
    }

    /**
     * Calls FlutterManager.j with the same method name and keys as AlbumUploadCallback, so both
     * routes yield identical arguments; "path" is the local absolute path of the cropped file.
     */
    class CameraUploadCallback(private val file: File) : a<FileIdEntity>() {
        override fun onNext(fileIdEntity: FileIdEntity) {
            FlutterManager.j(
                "kycImageFileId",
                mapOf("fileId" to fileIdEntity.fileId, "path" to file.absolutePath)
            )
        }

        /**
         * An ApiException with an empty errorMsg is dropped without any call.
         */
        override fun a(ex: ApiException) {
            if (!TextUtils.isEmpty(ex.errorMsg)) com.microsoft.clarity.rm.AppToast.n(ex.errorMsg)
        }
    }

    /**
     * Handles results the same way as CameraUploadCallback; only the upload endpoint before it
     * differs.
     */
    class AlbumUploadCallback(private val file: File) : a<FileIdEntity>() {
        override fun onNext(fileIdEntity: FileIdEntity) {
            FlutterManager.j(
                "kycImageFileId",
                mapOf("fileId" to fileIdEntity.fileId, "path" to file.absolutePath)
            )
        }

        override fun a(ex: ApiException) {
            if (!TextUtils.isEmpty(ex.errorMsg)) com.microsoft.clarity.rm.AppToast.n(ex.errorMsg)
        }
    }

    /**
     * Each access asks the app component for the service again instead of caching it in this
     * object.
     */
    val userService: UserService
        get() = MyApplication.getAppComponent2().obtainRetrofitService(UserService::class.java)
}
