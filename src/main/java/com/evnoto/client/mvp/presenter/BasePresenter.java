/*
 * Base for the presenters. It holds the model and view, attaches itself to the view's lifecycle
 * and to the default event bus, collects Rx subscriptions, and turns request errors into view
 * resets, dialogs and navigation. Errors enter through onRequestError and its variants and reach
 * handleServerError first; handleError then decides whether a message is still shown.
 * checkNotificationPermission uses stored reminder settings to decide whether to prompt for
 * notification access. onDestroy unregisters, clears subscriptions and nulls all five model and
 * view fields, so the view must not be used after it.
 */
package com.evnoto.client.mvp.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.evnoto.client.LoadingType;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.ui.activity.ServerErrActivity;
import com.evnoto.client.mvp.ui.activity.account.KYCActivity;
import com.evnoto.uicomponents.dialog.SimpleConfirmDialog;
import com.microsoft.clarity.ba.q;
import com.microsoft.clarity.ma.NotificationPermissionReminder;
import com.microsoft.clarity.ma.ApiHostWatcher;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.simple.eventbus.EventBus;

public class BasePresenter<M extends IModel,V extends IView> implements IPresenter, LifecycleObserver {
    public M mModel;
    public V mRootView;
    public final String TAG;
    /** The same model, view and tag under the names the presenters read them by. */
    public M model;
    public V view;
    public V mView;
    public final String tag;

    /**
     * Created on the first addDisposable call; it is null until then and again after onDestroy.
     */
    public io.reactivex.disposables.CompositeDisposable compositeDisposable;

    /**
     * Kept so that showCodeDialog can tell whether its previous dialog is still on screen before
     * it shows another.
     */
    public SimpleConfirmDialog confirmDialog;

    /**
     * Both sets of names get the model and view before registerObservers runs, because that method
     * reads mRootView and mModel.
     */
    public BasePresenter(M model, V rootView) {
        this.TAG = this.getClass().getSimpleName();
        this.tag = this.TAG;
        this.mModel = model;
        this.mRootView = rootView;
        this.model = model;
        this.view = rootView;
        this.mView = rootView;
        this.registerObservers();
    }

    /**
     * With no view set, registerObservers can only perform the event bus registration.
     */
    public BasePresenter() {
        this.TAG = this.getClass().getSimpleName();
        this.tag = this.TAG;
        this.registerObservers();
    }

    public void addDisposable(io.reactivex.disposables.Disposable disposable) {
        if (this.compositeDisposable == null) {
            this.compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        }

        this.compositeDisposable.add(disposable);
    }


    /**
     * The event bus unregistration comes first, so subscriber methods stop being delivered before
     * the view is nulled below. Subscriptions are then cleared and the model is destroyed while
     * the references still exist.
     */
    @Override
    public void onDestroy() {
        if (this.needsEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        this.disposeAll();
        if(mModel != null) {
            this.mModel.onDestroy();
        }

        this.mModel = null;
        this.mRootView = null;
        this.model = null;
        this.view = null;
        this.mView = null;
        this.compositeDisposable = null;
    }

    /**
     * Adds this presenter to the view's lifecycle only when the view is a LifecycleOwner, and adds
     * the model as well when it is a LifecycleObserver. The event bus registration depends on
     * needsEventBus alone.
     */
    public void registerObservers() {
        if (this.mRootView != null && this.mRootView instanceof LifecycleOwner) {
            ((LifecycleOwner) this.mRootView).getLifecycle().addObserver(this);
            if (this.mModel != null && this.mModel instanceof LifecycleObserver) {
                ((LifecycleOwner) this.mRootView).getLifecycle().addObserver((LifecycleObserver) this.mModel);
            }
        }

        if (this.needsEventBus()) {
            EventBus.getDefault().register(this);
        }

    }

    /**
     * A subclass that returns false stays off the event bus. The same check guards both
     * registration and the unregistration in onDestroy, so the two stay matched.
     */
    public boolean needsEventBus() {
        return true;
    }


    public void showLoadingText(String text) {
        if (this.mRootView != null) {
            this.mRootView.f2(text);
        }

    }

    public void showToastText(String text) {
        if (this.mRootView != null) {
            this.mRootView.z2(text);
        }

    }

    public void showErrorMessage(String msg) {
        if (this.mRootView != null) {
            this.mRootView.B0(msg);
        }

    }

    public void showWarningMessage(String msg) {
        if (this.mRootView != null) {
            this.mRootView.V1(msg);
        }

    }

    /**
     * clear disposes the held subscriptions but keeps the container usable for later addDisposable
     * calls.
     */
    public void disposeAll() {
        if (this.compositeDisposable != null) {
            this.compositeDisposable.clear();
        }

    }

    /**
     * Only detaches this presenter from the lifecycle; it does not call the presenter's own
     * onDestroy.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
    }


    /**
     * Claims codes 200001 through 200100 inclusive and returns true for each of them, even when no
     * dialog appears because one is already visible or the view is a KYCActivity. Any other code
     * returns false. A blank message falls back to LocalizedTexts.Pm(). Example: code 200042 while
     * the dialog is showing returns true and shows nothing new.
     */
    private synchronized boolean showCodeDialog(int code, String msg) {
        if (code < 200001 || code > 200100) return false;

        msg = TextUtils.isEmpty(msg) ? com.microsoft.clarity.t8.LocalizedTexts.Pm() : msg;
        // A dialog counts as showing only if it exists, is displayed and is not being removed.
        boolean isDialogShowing = confirmDialog != null && confirmDialog.getDialog() != null && confirmDialog.getDialog().isShowing() && !confirmDialog.isRemoving();
        if (!isDialogShowing && !(mRootView instanceof KYCActivity)) {
            // A previous dialog that is no longer showing is dismissed before it is replaced.
            if(confirmDialog != null){
                confirmDialog.dismiss();
            }
            confirmDialog = new SimpleConfirmDialog.Builder()
                    .setTitle(com.microsoft.clarity.t8.LocalizedTexts.O8())
                    .setMessage(msg)
                    .setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.R5())
                    .setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.D4())
                    .setPositiveListener(this::onSettingsConfirm)
                    .build();
            confirmDialog.show(((RxAppCompatActivity) mRootView.getActivity()).getSupportFragmentManager(), "CommonConfirmTipsDialog");
        }
        return true;
    }

    private void onSettingsConfirm(SimpleConfirmDialog dialog){
        UserUtils.openAbTestPage(mRootView.getActivity());
        dialog.dismissAllowingStateLoss();
    }

    /**
     * Passes no listener to handleServerError and never calls showErrorMessage.
     */
    public void onRequestError(int errorCode, String message) {
        handleServerError(errorCode, message, null);
    }

    public void onRequestErrorWithUser(int errorCode, String message, q l) {
        handleServerError(errorCode, message, l);
    }

    public void onRequestErrorNoRetry(int errorCode, String message) {
        handleError(errorCode, message, null, false);
    }

    public void onRequestErrorFlagged(int errorCode, String message, boolean asWarning) {
        handleError(errorCode, message, null, asWarning);
    }

    /**
     * handleServerError runs first, and only then is the text decided. The || chain stops at the
     * first match, so showCodeDialog runs only for codes other than 88001, 420, 401 and the
     * maintenance case. With flagged true the message is always shown as a warning, even for those
     * codes. Otherwise an error message appears only when none of them matched. Example: code 500
     * with message "timeout" and flagged false shows "timeout" as an error.
     */
    public void handleError(int errorCode, String message, q listener, boolean flagged) {
        onRequestErrorWithUser(errorCode, message, listener);
        boolean isMessageHandledBySystem = errorCode == 88001 ||
                errorCode == 420 ||
                errorCode == 401 ||
                isServerMaintenanceError(errorCode, message) ||
                showCodeDialog(errorCode, message);

        boolean shouldAttemptMessageDisplay = !isMessageHandledBySystem;
        if (flagged) {
            showWarningMessage(message);
            return;
        }
        if (shouldAttemptMessageDisplay) {
            showErrorMessage(message);
        }
    }

    /**
     * Both parts must hold; code 500 with any other message is an ordinary error.
     */
    private boolean isServerMaintenanceError(int code, String message) {
        return code == 500 && "Maintenanceing".equals(message);
    }

    /**
     * First resets the view by its loading type. For the layout type, 88001, 401 and all other
     * codes each get a separate view call; for the dialog type, the loading dialog is dismissed.
     * After that, the maintenance case opens ServerErrActivity, and 401 goes to
     * UserUtils.revalidateToken with the given listener.
     */
    public final void handleServerError(int errorCode, String message, q refreshListener) {
        if (this.mRootView != null) {
            if (LoadingType.LOADING_LAYOUT.getTypeName().equals(mRootView.X2())) {
                if (errorCode == 88001) {
                    mRootView.K4();
                } else if (errorCode == 401) {
                    mRootView.e4();
                } else {
                    mRootView.b3(message);
                }
            } else if (LoadingType.LOADING_DIALOG.getTypeName().equals(mRootView.X2())) {
                mRootView.e0().dismiss();
            }
        }

        if (isServerMaintenanceError(errorCode, message)) {
            // The static isAlive flag stops repeated maintenance errors from opening
            // ServerErrActivity again while it is set.
            if (!ServerErrActivity.isAlive) {
                Intent intent = new Intent(mRootView.getActivity(), ServerErrActivity.class);
                mRootView.getActivity().startActivity(intent);
                ServerErrActivity.isAlive = true;
                ApiHostWatcher.g().r();
                com.microsoft.clarity.ya.SocketActivityState.b().g(false);
            }
        } else if (errorCode == 401) {
            UserUtils.revalidateToken(mRootView, refreshListener);
        }
    }

    /**
     * Reports the permission state before any early return. A negative stored reminder time is
     * reset to 0 and nothing is shown; granted permission or remind type 0 also stop here. Type 1
     * shows its dialog at once. Other types show it only when the current time has reached the
     * stored time, so a stored 0 shows it at once.
     */
    public void checkNotificationPermission() {
        boolean isPermissionsGranted = NotificationManagerCompat.from(mRootView.getActivity()).areNotificationsEnabled();
        com.microsoft.clarity.l9.TradingEventTracker.x2().b2(isPermissionsGranted ? "开" : "关");
        long reminderTime = NotificationPermissionReminder.c();
        if (reminderTime < 0) {
            NotificationPermissionReminder.f(0);
            return;
        }
        if (isPermissionsGranted) return;
        int remindType = NotificationPermissionReminder.a();
        if (remindType == 0) return;

        AppCompatActivity activity = (AppCompatActivity) mRootView.getActivity();
        // This dialog sets no check text and no negative listener.
        if (remindType == 1) {
            SimpleConfirmDialog notificationDialog = new SimpleConfirmDialog.Builder()
                    .setTitle(com.microsoft.clarity.t8.LocalizedTexts.N7())
                    .setMessage(com.microsoft.clarity.t8.LocalizedTexts.G7())
                    .setTextGravity(Gravity.CENTER)
                    .setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.Cx())
                    .setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.D4())
                    .setPositiveListener(dialog -> onNotificationPermissionConfirm(remindType,dialog))
                    .build();
            notificationDialog.show(activity.getSupportFragmentManager(), "showCheckNotificationPermissionDialog");
            return;
        }

        long currentTime = System.currentTimeMillis();
        if (currentTime < reminderTime) return;

        SimpleConfirmDialog notificationDialog = new SimpleConfirmDialog.Builder()
                .setTitle(com.microsoft.clarity.t8.LocalizedTexts.N7())
                .setMessage(com.microsoft.clarity.t8.LocalizedTexts.G7())
                .setTextGravity(Gravity.CENTER)
                .setPositiveText(com.microsoft.clarity.t8.LocalizedTexts.Cx())
                .setNegativeText(com.microsoft.clarity.t8.LocalizedTexts.D4())
                .setCheckText(NotificationPermissionReminder.b(remindType))
                .setPositiveListener(dialog -> onNotificationReminderConfirm(remindType,dialog))
                .setNegativeListener(new SimpleConfirmDialog.NegativeListener() {
                    @Override
                    public void onNegativeClick(SimpleConfirmDialog dialog) {
                        // A ticked box postpones the next prompt: the stored time becomes the
                        // current milliseconds plus NotificationPermissionReminder.d(remindType),
                        // and it is compared against System.currentTimeMillis on later checks.
                        if(dialog.isChecked()){
                            long reminderTime = System.currentTimeMillis() + NotificationPermissionReminder.d(remindType);
                            NotificationPermissionReminder.f(reminderTime);
                        }
                        dialog.dismiss();

                    }
                })
                .build();
        notificationDialog.show(activity.getSupportFragmentManager(), "showCheckNotificationPermissionDialog");
    }

    /**
     * Stores the postponed time only when the box is checked, then dismisses the dialog and opens
     * the notification settings.
     */
    private void onNotificationPermissionConfirm(int remindType,SimpleConfirmDialog dialog){
        if(dialog.isChecked()){
            long reminderTime = System.currentTimeMillis() + NotificationPermissionReminder.d(remindType);
            NotificationPermissionReminder.f(reminderTime);
        }
        dialog.dismiss();
        UserUtils.openNotificationSettings(mRootView.getActivity());
    }

    private void onNotificationReminderConfirm(int remindType,SimpleConfirmDialog dialog){
        if(dialog.isChecked()){
            long reminderTime = System.currentTimeMillis() + NotificationPermissionReminder.d(remindType);
            NotificationPermissionReminder.f(reminderTime);
        }
        dialog.dismiss();
        UserUtils.openNotificationSettings(mRootView.getActivity());
    }
}
