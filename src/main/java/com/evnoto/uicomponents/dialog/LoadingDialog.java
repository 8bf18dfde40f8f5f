/*
 * ProgressDialog that shows a LoadingAnimView with a status text. Rotation starts in show and
 * stops in dismiss. Text set before onCreate is kept in mLoadingText and applied once the view is
 * bound.
 */
package com.evnoto.uicomponents.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import com.evnoto.uicomponents.R;
import com.evnoto.uicomponents.widget.LoadingAnimView;

public class LoadingDialog extends ProgressDialog {

    private LoadingAnimView mLoadingAnimView;
    private String mLoadingText;
    /**
     * When false, the back key is ignored. Touches outside never cancel, because onCreate turns
     * that off.
     */
    private boolean mOnBackPressCancel = true;

    public LoadingDialog(Context context) {
        super(context, R.style.loadingDialogStyle);
    }

    @Override
    public void dismiss() {
        if (mLoadingAnimView != null) {
            mLoadingAnimView.stopRotation();
        }
        super.dismiss();
    }

    @Override
    public void onBackPressed() {
        if (mOnBackPressCancel) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        mLoadingAnimView = this.findViewById(R.id.loading_anim_view);
        // Applies text stored by setStateName before the view existed.
        mLoadingAnimView.setLoadingText(mLoadingText);
        setCanceledOnTouchOutside(false);
    }

    /**
     * @param stateName 展示的状态文字
     */
    public void setStateName(String stateName) {
        // Kept so onCreate can apply it if the view is not bound yet.
        mLoadingText = stateName;
        if (mLoadingAnimView != null) {
            mLoadingAnimView.setLoadingText(stateName);
        }
    }

    @Override
    public void show() {
        // On first show, super.show runs onCreate, so the animation view exists before rotation
        // starts.
        super.show();
        if (mLoadingAnimView != null) {
            mLoadingAnimView.startRotation();
        }
    }

    public void setOnBackPressCancel(boolean onBackPressCancel) {
        mOnBackPressCancel = onBackPressCancel;
    }
}
