/*
 * Shows a centered popup that previews a share image bitmap, with close, save and share buttons,
 * and reports each button click to an event tracker according to the share type. Callers build
 * arguments with createArguments or buildArguments, set the bitmap and listeners, then show the
 * popup. onViewCreated reads the arguments, binds the views and shows whatever bitmap was set
 * before the view existed. resultTag starts as "Outside" and becomes "Cancel" or "Share" through
 * the close and share clicks. The static showing flag is set in onStart and cleared in onDismiss,
 * so every instance shares it and isShowing2 reads it.
 */
package com.evnoto.client.mvp.ui.widget.dialog;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.dialog.centerdialog.MVPBaseCenterDialog;
import com.jess.arms.utils.PermissionUtil;

/**
 * 分享图预览-Popup
 */
public class ShareImagePreviewPopup extends MVPBaseCenterDialog {
    /**
     * Both builder methods and onViewCreated use these keys, so renaming one means renaming it in
     * all three places.
     */
    private static final String ARG_KEY_SHARE_TYPE = "share_type";
    private static final String ARG_KEY_PAGE_NAME = "page_name";
    private static final String ARG_KEY_PAGE_PATH = "page_path";
    /**
     * Only the values "etf_kline" and "spot_kline" make trackEvent send anything; any other value,
     * including null, sends nothing.
     */
    public String shareType;
    public String pageName;
    public String pagePath;

    public interface SaveListener {
        void onSave();
    }

    public interface ShareListener {
        void onShare(Bitmap bitmap);
    }

    public interface ShownListener {
        void onShown();
    }

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * The bitmap can be set before or after the view exists; save and share both skip their work
     * when it is null or recycled.
     */
    public Bitmap previewBitmap;
    public ImageView previewImageView;
    /**
     * Holds an RxPermissions bound to the host activity; it is created in onCreateView and handed
     * to PermissionUtil.c when saving.
     */
    public com.tbruyelle.rxpermissions2.RxPermissions loadingDialog;
    public View rootView;
    public Button saveButton;
    public Button shareButton;
    public DismissListener dismissListener;
    public SaveListener saveListener;
    public ShareListener shareListener;
    public ShownListener shownListener;
    /**
     * Static, so it holds the state of whichever popup last started or was dismissed, not the
     * state of this instance.
     */
    public static boolean showing;

    /** The arguments that name what is shared and from which page, for tracking. */
    public static Bundle createArguments(String shareType, String pageName, String pagePath) {
        Bundle arguments = new Bundle();
        arguments.putString(ARG_KEY_SHARE_TYPE, shareType);
        arguments.putString(ARG_KEY_PAGE_NAME, pageName);
        arguments.putString(ARG_KEY_PAGE_PATH, pagePath);
        return arguments;
    }

    public static boolean isShowing2() {
        return showing;
    }

    /**
     * Overwrites the default "Outside" from onViewCreated before dismissing, so the recorded
     * outcome is "Cancel".
     */
    private void onCloseClick(View view) {
        resultTag = "Cancel";
        dismissIfShowing();
        trackEvent("Close");
    }

    private void onSaveClick(View view) {
        // The save listener is notified and the image is written only when a live bitmap exists;
        // the tracking call below runs either way.
        if (previewBitmap != null && !previewBitmap.isRecycled()) {
            if (saveListener != null) {
                saveListener.onSave();
            }
            //保存图片
            PermissionUtil.c(new PermissionUtil.a() {
                @Override
                public void a() {
                    // Reads the bitmap again when the callback runs, so a bitmap replaced through
                    // setPreviewBitmap in the meantime is the one that gets saved.
                    com.microsoft.clarity.wo.AppPictureHelper.i(getContext(), getPreviewBitmap(ShareImagePreviewPopup.this));
                    com.microsoft.clarity.rm.AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.i8());
                }

                @Override
                public void b() {
                    com.microsoft.clarity.rm.AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.r7());
                }
            }, loadingDialog, com.jess.arms.utils.ArmsUtils.x(getContext()).h());
        }
        trackEvent("Save");
    }

    private void onShareClick(View view) {
        // resultTag becomes "Share" only when a listener and a live bitmap both exist; otherwise
        // the click is tracked and nothing else happens.
        if (shareListener != null && previewBitmap != null && !previewBitmap.isRecycled()) {
            resultTag = "Share";
            shareListener.onShare(previewBitmap);
        }
        trackEvent("Share");
    }

    /**
     * Maps shareType to an event code and name; an unmapped type leaves the code empty and returns
     * early. For example, shareType "spot_kline" with click "Save" sends "Spot0005", its name,
     * pageName, pagePath, "Save" and getVisibleSeconds().
     */
    public final void trackEvent(String clickName) {
        String eventCode = "";
        String eventName = "";
        if ("etf_kline".equals(shareType)) {
            eventCode = "ETF0005";
            eventName = "ETF_分享内容弹窗";
        } else if ("spot_kline".equals(shareType)) {
            eventCode = "Spot0005";
            eventName = "现货_分享内容弹窗";
        }
        if (TextUtils.isEmpty(eventCode)) {
            return;
        }
        com.microsoft.clarity.l9.EventTracker.l0().D(eventCode, eventName, pageName, pagePath, clickName, getVisibleSeconds());
    }

    @Override
    public int getDialogHeight() {
        // With a bitmap, the height is 95% of the bitmap height plus ArmsUtils.c(context, 68),
        // capped at 95% of ArmsUtils.g(activity). For example, a bitmap height of 1000 with 204
        // added gives 1143, and a cap value of 2000 gives 1900, so 1143 is returned.
        if (previewBitmap != null) {
            int v = (int) ((previewBitmap.getHeight()
                    + com.jess.arms.utils.ArmsUtils.c(getContext(), 68.0F)) * 0.95);
            int height = (int) (com.jess.arms.utils.ArmsUtils.g(getActivity()) * 0.95);
            return Math.min(v, height);
        } else {
            return (int) (com.jess.arms.utils.ArmsUtils.g(getActivity()) * 0.95);
        }
    }

    public static Bitmap getPreviewBitmap(ShareImagePreviewPopup popup) {
        return popup.previewBitmap;
    }

    public static Bundle buildArguments(String shareType, String pageName, String pagePath) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_KEY_SHARE_TYPE, shareType);
        bundle.putString(ARG_KEY_PAGE_NAME, pageName);
        bundle.putString(ARG_KEY_PAGE_PATH, pagePath);
        return bundle;
    }

    /**
     * 设置预览图.
     */
    public void setPreviewBitmap(Bitmap previewBitmap) {
        // The field is stored first so that onViewCreated picks it up if the view is not yet
        // created; the null check covers calls made before previewImageView is assigned.
        this.previewBitmap = previewBitmap;
        if (previewImageView != null) {
            previewImageView.setImageBitmap(previewBitmap);
        }
    }

    /**
     * 设置[保存]按钮点击监听.
     */
    public void setSaveListener(SaveListener saveListener) {
        this.saveListener = saveListener;
    }

    /**
     * 设置[分享]按钮点击监听.
     */
    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Created here, where getActivity() is available, because the save path needs it.
        loadingDialog = new com.tbruyelle.rxpermissions2.RxPermissions(getActivity());
        // Inflated without a parent and kept in rootView, because onViewCreated finds every child
        // through this field.
        rootView = inflater.inflate(R.layout.dialog_share_image_preview, null);
        return rootView;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cleared after super runs and before the dismiss listener, so the listener already sees
        // isShowing2() return false.
        showing = false;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shownListener != null) {
            // onResume runs each time the fragment resumes, so shownListener can fire more than
            // once during a single show.
            shownListener.onShown();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        showing = true;
        //兼容横屏
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            com.jess.arms.utils.ArmsUtils.A(getDialog().getWindow().getDecorView());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments the three fields stay null, so trackEvent sends nothing.
        if (null != arguments) {
            shareType = arguments.getString(ARG_KEY_SHARE_TYPE);
            pageName = arguments.getString(ARG_KEY_PAGE_NAME);
            pagePath = arguments.getString(ARG_KEY_PAGE_PATH);
        }
        // Default outcome, kept when the popup closes other than through the close or share
        // buttons.
        resultTag = "Outside";
        previewImageView = rootView.findViewById(R.id.iv_share_image);
        // Shows a bitmap that was set before the view existed; a null bitmap leaves the image
        // empty.
        previewImageView.setImageBitmap(previewBitmap);
        rootView.findViewById(R.id.tv_close).setOnClickListener(this::onCloseClick);
        saveButton = rootView.findViewById(R.id.btn_save);
        shareButton = rootView.findViewById(R.id.btn_share);
        saveButton.setOnClickListener(this::onSaveClick);
        shareButton.setOnClickListener(this::onShareClick);
        saveButton.setText(com.microsoft.clarity.t8.LocalizedTexts.Vs());
        shareButton.setText(com.microsoft.clarity.t8.LocalizedTexts.r9());
    }
}
