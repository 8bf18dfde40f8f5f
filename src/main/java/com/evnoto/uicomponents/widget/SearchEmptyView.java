/*
 * A FrameLayout that inflates an empty-search layout and lets callers replace the message in its
 * single status TextView.
 */
package com.evnoto.uicomponents.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.uicomponents.R;

public class SearchEmptyView extends FrameLayout {
    public TextView statusView;

    public SearchEmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchEmptyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_search_empty, this, true);
        // No attributes are read, so the initial message is whatever the inflated layout declares.
        statusView = view.findViewById(R.id.tv_status);
    }

    public void setStatusText(CharSequence statsText) {
        statusView.setText(statsText);
    }
}
