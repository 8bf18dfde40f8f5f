package com.bravirel.utolibs.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bravirel.utolibs.R$attr;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds a page's content (its children from the layout) and shows a status in its place: 0
 * loading, 1 server busy, 2 search empty, 3 list empty, 4 maintenance, 5 not logged in, 6 add item.
 * Status 1, 5 and 6 show the button, whose click goes to the reload listener. hide() takes the
 * status away so the content shows again.
 */
public class LoadingView extends FrameLayout {

    public final Map<Integer, String> statusTexts = new HashMap<>();
    public LinearLayout statusLayout;
    public ProgressBar progressBar;
    public ImageView statusImage;
    public TextView statusText;
    public Button button;
    public int viewType = -1;
    private OnClickListener reloadListener;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        statusLayout = new LinearLayout(context);
        statusLayout.setOrientation(LinearLayout.VERTICAL);
        statusLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        statusLayout.setClickable(true);
        progressBar = new ProgressBar(context);
        statusLayout.addView(progressBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        statusImage = new ImageView(context);
        statusLayout.addView(statusImage, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        statusText = new TextView(context);
        statusText.setGravity(Gravity.CENTER);
        statusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        statusLayout.addView(statusText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        button = new Button(context);
        button.setOnClickListener(v -> {
            if (reloadListener != null) {
                reloadListener.onClick(v);
            }
        });
        statusLayout.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        statusLayout.setVisibility(GONE);
        addView(statusLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The content children come from the layout after the status was added; the status stays
        // on top of them.
        statusLayout.bringToFront();
    }

    /**
     * The texts shown for each status; they take effect on the next status shown.
     */
    public void setStatusValues(Map<Integer, String> values) {
        statusTexts.clear();
        if (values != null) {
            statusTexts.putAll(values);
        }
    }

    public void setViewType(int viewType) {
        showStatus(viewType);
    }

    public void showLoading() {
        showStatus(0);
    }

    public void showStatus(int status) {
        showStatus(status, statusTexts.get(status));
    }

    /**
     * Shows the status with this text (an empty text keeps the one shown before).
     */
    public void showStatus(int status, String text) {
        viewType = status;
        setVisibility(VISIBLE);
        statusLayout.setVisibility(VISIBLE);
        statusLayout.bringToFront();
        showContent(false);
        boolean loading = status == 0;
        progressBar.setVisibility(loading ? VISIBLE : GONE);
        statusImage.setVisibility(loading ? GONE : VISIBLE);
        if (!TextUtils.isEmpty(text)) {
            statusText.setText(text);
        }
        button.setVisibility(status == 1 || status == 5 || status == 6 ? VISIBLE : GONE);
        int imageAttr = 0;
        switch (status) {
            case 1:
                imageAttr = R$attr.picServerBusy;
                break;
            case 2:
                imageAttr = R$attr.picSearchEmpty;
                break;
            case 3:
                imageAttr = R$attr.picListEmpty;
                break;
            case 4:
                imageAttr = R$attr.picMaintenance;
                break;
            case 5:
                imageAttr = R$attr.picNotLogged;
                break;
            case 6:
                imageAttr = R$attr.picAddItem;
                break;
            default:
                break;
        }
        TypedValue value = new TypedValue();
        if (imageAttr != 0 && getContext().getTheme().resolveAttribute(imageAttr, value, true)
                && value.resourceId != 0) {
            statusImage.setImageResource(value.resourceId);
        } else {
            statusImage.setImageDrawable(null);
        }
    }

    /**
     * Takes the status away; the content shows alone.
     */
    public void hide() {
        viewType = -1;
        statusLayout.setVisibility(GONE);
        showContent(true);
    }

    /**
     * Shows or hides (keeping their place) the content children; those the page has gone stay so.
     */
    private void showContent(boolean show) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != statusLayout && child.getVisibility() != GONE) {
                child.setVisibility(show ? VISIBLE : INVISIBLE);
            }
        }
    }

    public void setBtnText(String text) {
        if (!TextUtils.isEmpty(text)) {
            button.setText(text);
        }
    }

    public void setOnReloadListener(OnClickListener listener) {
        reloadListener = listener;
    }

    /**
     * Puts the status this many pixels below the top instead of in the middle.
     */
    public void setMarginTop(int top) {
        LayoutParams params = (LayoutParams) statusLayout.getLayoutParams();
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        params.topMargin = top;
        statusLayout.setLayoutParams(params);
    }
}
