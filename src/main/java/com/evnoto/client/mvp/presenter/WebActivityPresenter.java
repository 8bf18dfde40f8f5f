/*
 * Native helpers for a web page screen. They open a URL outside the app, save a base64-encoded
 * image from the page, write a poster bitmap to a path and pass it on after a permission check
 * through PermissionUtil.c, and show a poster share dialog. handleBase64Image decodes on the io
 * scheduler through decodeBase64Image and saves on the main thread through saveImageToGallery. The
 * RxPermissions instance built in the constructor and errorHandler are both handed to
 * PermissionUtil.c in sharePoster.
 */
package com.evnoto.client.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.evnoto.client.mvp.ui.widget.dialog.bottomdialog.SharePosterBottomDialog;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.microsoft.clarity.rm.AppToast;
import com.microsoft.clarity.ma.ShareImageHelper;
import com.microsoft.clarity.na.ContractDisplayHelper;
import com.jess.arms.utils.PermissionUtil;
import com.microsoft.clarity.t8.LocalizedTexts;
import com.microsoft.clarity.yc.WebActivityModelContract;
import com.microsoft.clarity.yc.WebActivityViewContract;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @类名: WebActivityPresenter
 * @描述: 在某些网页上调用原生的方法
 */
public class WebActivityPresenter extends BasePresenter<WebActivityModelContract, WebActivityViewContract> {
    /**
     * These are injected collaborators; errorHandler is also passed to PermissionUtil.c. onDestroy
     * sets all four to null.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;
    // 权限
    public final com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;


    /**
     * rxPermissions is built from view.getActivity(), so the view must already return its activity
     * when the presenter is constructed. Being final, it stays bound to that activity.
     */
    public WebActivityPresenter(WebActivityModelContract model, WebActivityViewContract rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(view.getActivity());
    }

    /**
     * 外部打开默认浏览器链接
     *
     * @param url
     */
    public void openInBrowser(String url) {
        try {
            // Uri.parse throws on a null url. That and any failure in view.i2 are caught, printed
            // and reported with the LocalizedTexts.s5() toast.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            view.i2(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
            AppToast.o(LocalizedTexts.s5());
        }
    }

    /**
     * 分享海报
     */
    public void sharePoster(Context context, Bitmap bitmap) {
        // ShareImageHelper.f runs with the bitmap and path before PermissionUtil.c, so it runs
        // whatever the permission outcome. Only the a() branch passes that path to
        // ContractDisplayHelper.s, printing and swallowing its exceptions. b() shows the
        // LocalizedTexts.r7() text through showErrorMessage.
        String savePosterPath = ShareImageHelper.e(context);
        ShareImageHelper.f(bitmap, savePosterPath);

        PermissionUtil.c(new PermissionUtil.a() {

            @Override
            public void a() {
                try {
                    ContractDisplayHelper.s(context, savePosterPath);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void b() {
                showErrorMessage(com.microsoft.clarity.t8.LocalizedTexts.r7());
            }
        }, rxPermissions, errorHandler);
    }

    /**
     * 保存海报
     *
     * @param photoBase64
     */
    @SuppressLint("CheckResult")
    public void handleBase64Image(String photoBase64) {
        try {
            // Only strings containing "base64," are handled, and split then cuts at each "base64".
            // For example, "data:image/png;base64,XYZ" gives ["data:image/png;", ",XYZ"], and the
            // second part goes to decodeBase64Image. A null string throws here and is caught
            // below.
            if (photoBase64.contains("base64,")) {
                String[] codes = photoBase64.split("base64");
                if (codes.length > 1) {
                    // Decoding runs in the background and saving runs on the main thread; a failed
                    // decode (null bitmap) ends in the error handler, so nothing is saved.
                    io.reactivex.Observable.just(codes)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .map(strings -> {
                                // The lambda ignores strings and reads the captured codes, which
                                // is the same array.
                                return decodeBase64Image(codes, strings);
                            })
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(bitmap -> {
                                saveImageToGallery(bitmap);
                            }, Throwable::printStackTrace);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * base64 => bitmap
     *
     * @param base64Images
     * @param strings
     * @return
     * @throws Exception
     */
    public static Bitmap decodeBase64Image(String[] base64Images, String[] strings) throws Exception {
        // Only element 1 of base64Images is used, and strings is not read. A decoding exception is
        // printed and null is returned.
        Bitmap bitmap = null;
        try {
            bitmap = com.microsoft.clarity.wo.AppPictureHelper.a(base64Images[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 弹出分享海报窗
     *
     * @param shareUrl 卡片地址
     */
    public void showPosterDialog(String shareUrl) {
        // The activity must be an RxAppCompatActivity, or the cast throws ClassCastException.
        SharePosterBottomDialog.showDialog(((RxAppCompatActivity) view.getActivity()).getSupportFragmentManager(), shareUrl);
    }

    /**
     * 保存图片
     *
     * @param bitmap
     * @throws Exception
     */
    private void saveImageToGallery(Bitmap bitmap) throws Exception {
        // This runs on the main thread after the async decode. A null bitmap or a null view skips
        // both the AppPictureHelper.i call and the view.B0 call.
        if (bitmap != null && view != null) {
            com.microsoft.clarity.wo.AppPictureHelper.i(view.getActivity(), bitmap);
            view.B0(LocalizedTexts.ry());
        }
    }


    @Override
    public void onDestroy() {
        // The injected references are cleared after the base teardown; rxPermissions is final and
        // stays.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


}
