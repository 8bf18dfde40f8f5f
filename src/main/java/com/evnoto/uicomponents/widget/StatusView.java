/*
 * Shows either a loading panel or a status panel (image, text and button) inflated from
 * layout_status_view, and showStatus switches between them by an integer code. Code 0 shows the
 * spinning loading view and every other code shows the status panel. Codes 1 to 6 also set an
 * image from ThemeUtils.resolveResourceId for a theme attribute, and only codes 1, 5 and 6 show
 * the button. Text for each code comes from the statusTexts map, and setMarginTop places the
 * content after layout by turning a top gap into a bottom margin.
 */
package com.evnoto.uicomponents.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnoto.uicomponents.R;
import com.evnoto.uicomponents.button.FontButton;
import com.microsoft.clarity.o8.ThemeUtils;

import java.util.HashMap;
import java.util.Map;

public class StatusView extends FrameLayout {

    public View loadingLayout;
    public LoadingAnimView loadingAnimView;
    public View statusLayout;
    public ImageView statusImage;
    public TextView statusText;
    public FontButton button;
    public LinearLayout linearStatus;

    /**
     * Text per status code, read on every showStatus call; a missing or empty entry leaves the
     * current text in place, so text from an earlier code can linger.
     */
    public Map<Integer, String> statusTexts = new HashMap<>();

    public StatusView(@NonNull Context context) {
        this(context, null);
    }

    public StatusView(@NonNull Context context, @Nullable AttributeSet attrs){
        this(context, attrs,0);
    }

    public StatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_status_view, this, true);
        loadingLayout = view.findViewById(R.id.layout_loading);
        loadingAnimView = view.findViewById(R.id.loading_anim_view);
        statusLayout = view.findViewById(R.id.layout_status);
        linearStatus = view.findViewById(R.id.linear_status);
        statusImage = view.findViewById(R.id.iv_status);
        statusText = view.findViewById(R.id.tv_status);
        button = view.findViewById(R.id.btn_click);


        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StatusView, defStyleAttr, 0);
        try {
            int statusType = typedArray.getInt(R.styleable.StatusView_statusType, -1);
            showStatus(statusType);
            // The drawable and text attributes are applied after showStatus so they win over what
            // it chose; a missing statusType gives -1, which takes the non-loading branch with the
            // image unchanged, and getResourceId gives the -1 default when no drawable is set.
            int drawableId = typedArray.getResourceId(R.styleable.StatusView_statusDrawable, -1);
            if (drawableId >= 0){
                statusImage.setImageResource(drawableId);
            }
            String statusStr = typedArray.getString(R.styleable.StatusView_statusText);
            if (!TextUtils.isEmpty(statusStr)) {
                statusText.setText(statusStr);
            }
        } catch (Exception e) {
            // A failure while applying attributes is printed and ignored, keeping whatever was set
            // so far, and finally still recycles the TypedArray.
            e.printStackTrace();
        } finally {
            typedArray.recycle();
        }


    }

    /**
     * Sets text even when null or empty; a String argument binds to the String overload instead,
     * which skips empty text.
     */
    public void setBtnText(CharSequence text) {
        button.setText(text);
    }

    public void setBtnClickListener(OnClickListener listener) {
        button.setOnClickListener(listener);
    }

    public void setMarginTop(int top) {
        // Posted so the computation runs later on the UI thread, once a layout pass may have given
        // this view a height; at height 0 nothing changes.
        post(() -> adjustBottomMargin(top));
    }

    public void setMarginBottom(int bottom) {
        // The cast requires linearStatus to sit directly inside a ConstraintLayout, otherwise it
        // throws ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) linearStatus.getLayoutParams();
        layoutParams.bottomMargin = bottom;
        linearStatus.setLayoutParams(layoutParams);
    }


    public void setStatusText(String message){
        if (!TextUtils.isEmpty(message)) {
            statusText.setText(message);
        }
    }
    public void showStatus(int status) {
        if (status == 0){
            loadingLayout.setVisibility(VISIBLE);
            loadingAnimView.startRotation();
            statusLayout.setVisibility(INVISIBLE);
        } else {
            loadingLayout.setVisibility(INVISIBLE);
            loadingAnimView.stopRotation();
            statusLayout.setVisibility(VISIBLE);
        }

        // This local shadows the TextView field, hence this.statusText below; for code 0 the text
        // goes to the hidden status TextView as well as the loading view.
        final String statusText = statusTexts.get(status);
        if (!TextUtils.isEmpty(statusText)) {
            this.statusText.setText(statusText);
        }
        // Hidden first and shown again only by codes 1, 5 and 6, so a code without a button never
        // inherits it from the previous one.
        button.setVisibility(View.GONE);
        switch (status){
            case 0:   //加载中
                if (!TextUtils.isEmpty(statusText)) {
                    loadingAnimView.setLoadingText(statusText);
                }
                break;
            case 1:   //服务器繁忙
                statusImage.setImageResource(ThemeUtils.resolveResourceId(getContext(), R.attr.picServerBusy));
                button.setVisibility(View.VISIBLE);
                break;
            case 2:   //搜索结果为空
                statusImage.setImageResource(ThemeUtils.resolveResourceId(getContext(), R.attr.picSearchEmpty));
                break;
            case 3:   //列表为空
                statusImage.setImageResource(ThemeUtils.resolveResourceId(getContext(), R.attr.picListEmpty));
                break;
            case 4:   //维护中
                statusImage.setImageResource(ThemeUtils.resolveResourceId(getContext(), R.attr.picMaintenance));
                break;
            case 5:   //去登录
                statusImage.setImageResource(ThemeUtils.resolveResourceId(getContext(), R.attr.picNotLogged));
                button.setVisibility(View.VISIBLE);
                break;
            case 6:   //添加
                statusImage.setImageResource(ThemeUtils.resolveResourceId(getContext(), R.attr.picAddItem));
                button.setVisibility(View.VISIBLE);
                break;
            default:

                break;
        }
    }

    public void setStatusResource(@DrawableRes int resource) {
        statusImage.setImageResource(resource);
    }

    public void setStatusValues(Map<Integer, String> values) {
        // Clearing first makes this a full replacement; the mappings are copied in and take effect
        // only on the next showStatus call.
        statusTexts.clear();
        statusTexts.putAll(values);
    }

    public void setBtnText(String text) {
        if(!TextUtils.isEmpty(text)) {
            button.setText(text);
        }
    }

    private void adjustBottomMargin(int topPadding) {
        int statusViewHeight = getHeight();
        if (statusViewHeight <= 0) {
            return;
        }

        int linearHeight = linearStatus.getHeight();
        // The space left under the content after the top gap becomes its bottom margin: a 1000 px
        // view with 300 px content and a 200 px gap gives a 500 px margin.
        int bottomPadding = statusViewHeight - linearHeight - topPadding;
        setMarginBottom(bottomPadding);
    }
}
