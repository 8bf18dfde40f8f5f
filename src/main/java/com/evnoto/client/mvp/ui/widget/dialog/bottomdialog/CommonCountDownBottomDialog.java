/*
 * Shows a bottom sheet with scrollable content text, an agreement checkbox and an action button,
 * all held inactive during a 10-step countdown. createContentView inflates the layout, finds and
 * disables the controls, binds the texts, wires the listeners and starts the countdown. Each tick
 * writes the remaining count into the button label; at zero the checkbox is enabled and the button
 * shows buttonText. Checking the box enables the button, and tapping it posts the fragment result
 * "request_key_btn_click" to the activity's support FragmentManager and closes the sheet.
 */
package com.evnoto.client.mvp.ui.widget.dialog.bottomdialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.dialog.BaseBottomDialog;
import com.evnoto.uicomponents.widget.CheckBoxView;
import com.microsoft.clarity.ma.TextHelper;
import com.microsoft.clarity.ma.j6;
import com.jess.arms.mvp.IView;

public class CommonCountDownBottomDialog extends BaseBottomDialog {



    public TextView contentView;
    public CheckBoxView agreementBox;
    public FontButton deleteButton;

    public String contentText;
    public String buttonText;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NORMAL with theme 0 lets DialogFragment pick its default theme.
        setStyle(STYLE_NORMAL, 0);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Arguments are read before super.onViewCreated; buttonText is what the final countdown
        // tick puts back on the button.
        Bundle args = getArguments();
        if (args != null) {
            contentText = args.getString("param_content");
            buttonText = args.getString("param_btn_text");
        }
        super.onViewCreated(view, savedInstanceState);

        showTitle(com.microsoft.clarity.t8.LocalizedTexts.O8());
    }


    @SuppressLint("CheckResult")
    public final void startCountdown() {
        // The host activity is cast to IView, so it must implement that interface or the cast
        // throws; 10 is the count passed along with the tick callback, and the returned value is
        // not kept.
        j6.d((IView) getActivity(), 10, this::onCountdownTick);
    }

    private void onCountdownTick(Long current) {
        // The remaining count is 10 minus the tick value: tick 3 gives remaining 7, shown as "7"
        // combined with the localized sy text. Only an exact 0 unlocks the checkbox, and the
        // button stays disabled until the box is checked.
        long remaining = 10 - current;
        if (remaining == 0) {
            agreementBox.setEnabled(true);
            deleteButton.setText(buttonText);
        } else {
            String formattedTime = TextHelper.e(String.valueOf(remaining), com.microsoft.clarity.t8.LocalizedTexts.sy());
            deleteButton.setText(formattedTime);
        }
    }

    /**
     * Must run before bindTexts and the listener wiring, since both use the fields it assigns.
     */
    public final void initViews(View rootView) {
        contentView = rootView.findViewById(R.id.tv_content);
        agreementBox = rootView.findViewById(R.id.cb_agreement);
        deleteButton = rootView.findViewById(R.id.btn_delete_account);

        // 初始化控件状态
        agreementBox.setEnabled(false);
        // Both controls start disabled: the countdown unlocks the checkbox, and the button then
        // follows the checkbox's state.
        deleteButton.setEnabled(false);

        // 设置可滚动文本
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public final void bindTexts() {
        contentView.setText(contentText);
        agreementBox.setText(com.microsoft.clarity.t8.LocalizedTexts.rx());
    }

    @Override
    public View createContentView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_delete_account, null, false);
        initViews(rootView);
        bindTexts();
        deleteButton.setOnClickListener(this::onDeleteClick);
        // Unchecking the box disables the button again, so the button is enabled only while the
        // box is checked.
        agreementBox.setOnCheckedChangeListener(new CheckBoxView.OnCheckedChangeListener() {
            @Override
            public void onCheckChanged(View view, boolean isChecked) {
                deleteButton.setEnabled(isChecked);
            }
        });
        startCountdown();
        return rootView;
    }

    private void onDeleteClick(View btn) {
        // The box is checked again at tap time; if it is unchecked, or the fragment has no
        // activity, nothing is posted and the sheet stays open.
        if (agreementBox.isChecked()) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                // An empty Bundle is sent, so listeners registered under this key on the
                // activity's FragmentManager learn only that the button was pressed.
                supportFragmentManager.setFragmentResult("request_key_btn_click", new Bundle());
                dismiss();
            }
        }
    }

}
