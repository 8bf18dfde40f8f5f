/*
 * Gates an action behind login. A toast with an action button is shown; tapping the button runs
 * FavoriteSymbolsSync.s for a logged-in user, or otherwise opens a confirm dialog whose positive
 * button launches login. showFromFragment and showLoginOrRun enter this chain and
 * showDebouncedClick builds the toast. checkLoginThenRun chooses the branch, while showLoginPrompt
 * and confirmAndDismiss handle the logged-out path.
 */
package com.evnoto.client.app.utils;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;
import com.microsoft.clarity.ba.DialogHostView;
import com.microsoft.clarity.ma.FavoriteSymbolsSync;
import com.jess.arms.mvp.IView;
import com.microsoft.clarity.rm.AppToast;
import com.microsoft.clarity.t8.LocalizedTexts;
import com.microsoft.clarity.vm.ToastButtonAction;

public final class LoginDialogUtil {

    public static void showFromFragment(DialogHostView fragment , String permissionName, String permissionsDes) {
        // Uses request code 0 and passes permissionsDes on as the event bus tag.
        showLoginOrRun(fragment, fragment.getFragmentManager(), fragment.getRootView(), permissionName,0,permissionsDes);
    }

    public static void showDebouncedClick(View view, String permission, String permissionsDes, ActionCallback callback) {
        // Shows the permission text for 2000 with a button labelled permissionsDes that runs the
        // callback; the override of b returns false.
        AppToast.r(permission, view, 2000, new ToastButtonAction(permissionsDes, v -> {
            invokeCallback(callback, v);
        }, null) {
            @Override
            public boolean b() {
                return false;
            }
        });
    }

    /**
     * 回调不为空时执行回调
     */
    public static void invokeCallback(ActionCallback callback, View v) {
        if (callback != null) {
            callback.onAction();
        }
    }

    public static void showLoginOrRun(@NonNull IView baseView,
                                      @NonNull FragmentManager fragmentManager,
                                      @NonNull View view,
                                      String permission,
                                      int requestCode,
                                      @NonNull String eventBusTag
    ) {

        // The toast button label comes from LocalizedTexts.P3() rather than from a value supplied
        // by the caller.
        showDebouncedClick(view, permission, LocalizedTexts.P3(), () -> {
            checkLoginThenRun(baseView, fragmentManager, requestCode, eventBusTag, view);
        });
    }


    /**
     * 检查用户是否已登录，如果已登录则执行后续操作，未登录则显示登录提示
     */
    public static void checkLoginThenRun(IView baseView,
                                          FragmentManager fragmentManager,
                                          int requestCode,
                                          String eventBusTag,
                                          View view) {
        // Login state is checked when the button is tapped, not when the toast is shown.
        if (UserUtils.isLoggedIn()) {
            FavoriteSymbolsSync.s(baseView, fragmentManager, requestCode, eventBusTag, null);
        } else {
            showLoginPrompt(view.getContext(),fragmentManager);
        }
    }

    /**
     * 显示登录提示对话框
     */
    public static void showLoginPrompt(Context context,FragmentManager fragmentManager) {
        // The dialog is cancelable and is shown under the tag EditGroupLoginDialog on the given
        // fragment manager.
        new SimpleConfirmDialog.Builder()
                .setTitle(LocalizedTexts.O8())
                .setMessage(LocalizedTexts.dp())
                .setCancelable2(true)
                .setPositiveText(LocalizedTexts.Tx())
                .setNegativeText(LocalizedTexts.D4())
                .setPositiveListener(dialog -> confirmAndDismiss(context,dialog))
                .build()
                .show(fragmentManager, "EditGroupLoginDialog");
    }

    /**
     * 拉起登录并关闭对话框
     */
    public static void confirmAndDismiss(Context context,SimpleConfirmDialog dialog) {
        // noop is passed as the callback, so nothing runs when login is reported ready.
        LoginNavigator.getInstance().loginWithCallback(context, LoginDialogUtil::noop);
        // dismissAllowingStateLoss avoids the exception that a plain dismiss throws after the host
        // has saved its state, for example once the login screen has covered it.
        dialog.dismissAllowingStateLoss();
    }

    /**
     * 空操作，用于占位
     */
    public static void noop() {
        // 占位方法，不执行任何操作
    }

    /**
     * 定义回调接口，用于通知具体操作
     */
    public interface ActionCallback {
        void onAction();
    }
}
