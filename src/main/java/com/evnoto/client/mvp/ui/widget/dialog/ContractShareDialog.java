/*
 * Previews a bitmap in a centered dialog with close, save and share buttons, plus an optional
 * no-more-tips checkbox. onCreateView inflates the layout, and onViewCreated then looks up the
 * views and wires the clicks. A one-shot global-layout listener sizes the image once its width has
 * been measured. Saving goes through an RxPermissions-based permission call and then stores the
 * image with a toast. Sharing hands the bitmap to the ShareListener. Every action first checks
 * that the bitmap is present and not recycled; otherwise the action does nothing.
 */
package com.evnoto.client.mvp.ui.widget.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.R;
import com.evnoto.client.mvp.ui.widget.dialog.centerdialog.MVPBaseCenterDialog;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.ArmsUtils;

public class ContractShareDialog extends MVPBaseCenterDialog {

    public Bitmap bitmap;
    public ShareListener shareListener;
    /**
     * Read only in initViews, so it has to be set before the view is created for the checkbox to
     * show.
     */
    public int checkBoxVisibility = View.GONE;
    public DialogInterface.OnDismissListener mOnDismissListener;
    public RxPermissions shareHelper;

    public View rootView;
    public ImageView imageView;
    public ViewGroup buttonLayout;
    public TextView closeButton;
    public TextView saveButton;
    public TextView shareButton;
    public CheckBoxView noMoreTipsBox;
    /**
     * Removes itself on the first callback, so sizing runs once, at a point where imageView has a
     * measured width.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            adjustImageLayout();
        }
    };

    @Override
    @SuppressLint("InflateParams")
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without an attached activity, shareHelper stays null and the save button does nothing.
        if (getActivity() != null) {
            shareHelper = new RxPermissions(getActivity());
        }
        rootView = inflater.inflate(R.layout.dialog_contract_share_image_preview, null);
        return rootView;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The base handling runs first, then the optional external listener is told about the
        // dismissal.
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindClickListeners();
    }

    public final void initViews() {

        imageView = rootView.findViewById(R.id.iv_share_image);
        // Registered before layout, so adjustImageLayout sees the real measured width instead of
        // 0.
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        buttonLayout = rootView.findViewById(R.id.layout_btn);
        closeButton = rootView.findViewById(R.id.tv_close);
        saveButton = rootView.findViewById(R.id.btn_save);
        shareButton = rootView.findViewById(R.id.btn_share);
        noMoreTipsBox = rootView.findViewById(R.id.cb_no_more_tips);
        // Applies whatever visibility the caller stored; the default GONE hides the checkbox.
        noMoreTipsBox.setVisibility(checkBoxVisibility);
        noMoreTipsBox.setText(com.microsoft.clarity.t8.LocalizedTexts.ut());
        saveButton.setText(com.microsoft.clarity.t8.LocalizedTexts.Vs());
        shareButton.setText(com.microsoft.clarity.t8.LocalizedTexts.r9());
    }

    public final void bindClickListeners() {
        closeButton.setOnClickListener(this::onCloseClicked);
        saveButton.setOnClickListener(this::onSaveClicked);
        shareButton.setOnClickListener(this::onShareClicked);
    }

    private void onCloseClicked(View view) {
        dismissIfShowing();
    }

    private void onSaveClicked(View view) {
        // The bitmap must be non-null and not recycled, and the permission helper must exist, or
        // the tap is silently ignored.
        if (bitmap != null && !bitmap.isRecycled() && shareHelper != null) {
            // The first callback saves the bitmap through AppPictureHelper and shows one toast;
            // the second callback only shows a different toast.
            PermissionUtil.c(new PermissionUtil.a() {
                @Override
                public void a() {
                    com.microsoft.clarity.wo.AppPictureHelper.i(getContext(), bitmap);
                    com.microsoft.clarity.rm.AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.i8());
                }

                @Override
                public void b() {
                    com.microsoft.clarity.rm.AppToast.o(com.microsoft.clarity.t8.LocalizedTexts.r7());
                }
            }, shareHelper, ArmsUtils.x(getContext()).h());
        }
    }

    private void onShareClicked(View view) {
        // Share needs both a listener and a usable bitmap; the listener gets the same Bitmap
        // instance the dialog is holding.
        if (shareListener != null && bitmap != null && !bitmap.isRecycled()) {
            shareListener.onShare(bitmap);
        }
    }



    /**
     * Before the view exists, this only stores the bitmap; adjustImageLayout sets it on the
     * ImageView later.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }


    /**
     * The height keeps the bitmap's aspect ratio at the measured width, then is capped so the
     * image and buttons fit. With a 1080x1920 bitmap and width 900, the height is 1920*900/1080 =
     * 1600. If ScreenSizeHelper.b returns 2000, the close button is 100 tall, the button row 150
     * tall and ScreenSizeHelper.a gives 36, the cap is 1700-100-150-36 = 1414, so 1414 is used.
     */
    public final void adjustImageLayout() {
        if (bitmap == null || getContext() == null) {
            return;
        }
        imageView.setImageBitmap(bitmap);
        int width = imageView.getMeasuredWidth();
        // The multiplication runs before the division in int arithmetic, so the result is
        // truncated only once.
        int scaleRatio = bitmap.getHeight() * width / bitmap.getWidth();
        int limitHeight = (int) (com.microsoft.clarity.im.ScreenSizeHelper.b(getContext()) * 0.85) - closeButton.getHeight() - buttonLayout.getHeight() - com.microsoft.clarity.im.ScreenSizeHelper.a(getContext(), 12);
        if (scaleRatio > limitHeight) {
            scaleRatio = limitHeight;
        }
        // The width stays the same, so a capped image no longer keeps its aspect ratio.
        // LinearLayout params assume the ImageView's parent is a LinearLayout.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(width, scaleRatio));
    }

    public interface ShareListener {
        void onShare(Bitmap bitmap);
    }
}
