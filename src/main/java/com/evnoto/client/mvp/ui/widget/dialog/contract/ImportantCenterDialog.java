/*
 * Centered dialog with a title, a content text, two buttons and a header close control, set up
 * from a Builder, that reports which control was pressed. onViewCreated copies the Builder fields
 * into the views and wires the three handlers. Each handler dismisses the dialog, writes
 * clicked_positive, clicked_negative or clicked_close under clicked_key into the result Bundle,
 * and posts it to the parent fragment manager under request_key. Each handler also sets a
 * statistics key that getPageName returns.
 */
package com.evnoto.client.mvp.ui.widget.dialog.contract;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.R;
import com.evnoto.uicomponents.dialog.BaseCenterDialog;
import com.evnoto.uicomponents.text.FontTextView;

public class ImportantCenterDialog extends BaseCenterDialog {
    public FontTextView contentTv;
    /**
     * Everything shown comes from this object; when it is null the dialog keeps the layout's
     * defaults and posts no results.
     */
    public ImportantCenterDialog.Builder builder;

    public ImportantCenterDialog(ImportantCenterDialog.Builder builder) {
        this.builder = builder;
    }

    /**
     * Leaves builder null, so onViewCreated returns before setting any text or listener.
     */
    public ImportantCenterDialog() {
    }

    @Override
    public View createContentView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_important, null, false);
        contentTv = contentView.findViewById(R.id.content_tv);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returning here skips the button and close listeners too, so no fragment result is ever
        // posted for this instance.
        if (builder == null) {
            return;
        }

        // 设置标题
        setTitle(builder.title);
        setCloseEnabled(true);
        setButtonMode(true, 0);
        // 内容
        contentTv.setText(builder.content);
        // 设置确认按钮
        setPositiveText(builder.hint);
        setNegativeText(builder.negativeText);
        setPositiveClickListener(this::onPositiveClick);
        setNegativeClickListener(this::onNegativeClick);
        // header comes from BaseCenterDialog; its close control reports clicked_close, separate
        // from the two buttons.
        header.setOnCloseClickListener(this::onCloseClick);
    }

    @Override
    public boolean isOperateVisible() {
        return true;
    }

    private void onPositiveClick(View v) {
        dismiss();
        Bundle bundle = getResultBundle();
        bundle.putString("clicked_key", "clicked_positive");
        // Listeners registered on the parent fragment manager for request_key receive this Bundle
        // and tell the three controls apart by the clicked_key value.
        getParentFragmentManager().setFragmentResult("request_key", bundle);
        // Each handler stores its own statistics key, which getPageName then returns.
        statKey = "Viewmore";
    }

    private void onNegativeClick(View v) {
        dismiss();
        Bundle bundle = getResultBundle();
        bundle.putString("clicked_key", "clicked_negative");
        getParentFragmentManager().setFragmentResult("request_key", bundle);
        statKey = "Approve";
    }

    private void onCloseClick(View v) {
        dismiss();
        Bundle bundle = getResultBundle();
        bundle.putString("clicked_key", "clicked_close");
        getParentFragmentManager().setFragmentResult("request_key", bundle);
        statKey = "Return";
    }

    @NonNull
    public final Bundle getResultBundle() {
        if (builder == null) {
            return new Bundle();
        }
        if (builder.arguments == null) {
            return new Bundle();
        }
        return builder.arguments;
    }


    @Override
    public String getPageName() {
        return statKey;
    }

    /**
     * Fluent setters each return this, so calls can be chained before build().
     */
    public static final class Builder {
        public String title;
        public String content;
        public String hint;
        public String negativeText;
        public Bundle arguments;

        public  Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public  Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public  Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder setArguments(Bundle arguments) {
            this.arguments = arguments;
            return this;
        }

        /**
         * Each call creates a new dialog that shares this Builder, so later changes to the Builder
         * are seen by dialogs whose views are not yet created.
         */
        public ImportantCenterDialog build() {
            return new ImportantCenterDialog(this);
        }
    }
}
