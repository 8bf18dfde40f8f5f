/*
 * Presenter that keeps the error handler, app manager, application and image loader passed to its
 * constructor, and drops them when destroyed. Its only other job is to act as a
 * ScanLoginCodeHandler.b callback.
 */
package com.evnoto.client.mvp.presenter.account;

import android.app.Application;

import com.evnoto.client.mvp.presenter.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.microsoft.clarity.ja.ScanLoginCodeHandler;
import com.jess.arms.integration.AppManager;
import com.microsoft.clarity.zc.ScanCodeModelContract;
import com.microsoft.clarity.zc.ScanCodeViewContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ScanCodePresenter extends BasePresenter<ScanCodeModelContract, ScanCodeViewContract> implements ScanLoginCodeHandler.b {
   public RxErrorHandler errorHandler;
   public AppManager launcher;
   public Application application;
   public ImageLoader storage;

   public ScanCodePresenter(ScanCodeModelContract model,
                            ScanCodeViewContract view,
                            RxErrorHandler handler,
                            Application application,
                            ImageLoader cache,
                            AppManager launcher) {
      super(model, view);
      this.errorHandler = handler;
      this.application = application;
      this.storage = cache;
      this.launcher = launcher;
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.errorHandler = null;
      this.launcher = null;
      this.storage = null;
      this.application = null;
   }

   @Override
   public void b(int code, String message) {
      onRequestErrorNoRetry(code, message);
   }
}
