/*
 * Shows download progress for an app update, then offers to install it. newInstance stores a
 * starting percentage, and onCreateView inflates the layout and hands it to confirmListener.
 * onActivityCreated binds the views, sizes the window, reads a stored flag that can hide the
 * confirm text, and applies the starting progress. Callers then push values into updateProgress. A
 * value of 100 swaps the progress row for the completion row and turns the confirm text into the
 * action handled by onClick.
 */
package com.evnoto.client.mvp.ui.widget.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.evnoto.R;
import com.microsoft.clarity.f9.SharedPrefKeys;
import com.microsoft.clarity.ma.AppSessionState;
import com.microsoft.clarity.ma.AppUpdateDownloader;
import com.microsoft.clarity.ma.ApkInstaller;
import com.jess.arms.utils.ArmsUtils;

public class UpGradeVersionDialog extends DialogFragment implements View.OnClickListener {

    public View contentView;
    public TextView progressText;
    public ProgressBar progressBar;
    public TextView cancelText;
    public TextView confirmText;
    /**
     * Holds the last value given to updateProgress; onClick uses it to choose between the install
     * branch (exactly 100) and the other branch.
     */
    public int progress = 0;
    public LinearLayout updateCompleteLayout;
    public LinearLayout progressLayout;
    /**
     * Must be assigned before onCreateView runs, because that is the only place the listener is
     * called.
     */
    public OnConfirmListener confirmListener;
    public boolean isConfirmHidden = false;
    private static final String PROGRESS_KEY = "bundle_key_progress";

    public static UpGradeVersionDialog newInstance(int progress) {
        UpGradeVersionDialog upGradeVersionDialog = new UpGradeVersionDialog();

        Bundle args = new Bundle();
        args.putInt(PROGRESS_KEY, progress);
        upGradeVersionDialog.setArguments(args);

        return upGradeVersionDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.dialog_upgrade_version_progress, null);
        // Clears the window background so only the layout's own background shows.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        notifyConfirmListener(contentView);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void notifyConfirmListener(View contentView) {
        if (confirmListener != null) {
            confirmListener.onConfirm(contentView);
        }
    }

    @SuppressLint("DefaultLocale")
    public void updateProgress(int progress) {
        // A value pushed before onActivityCreated is stored but not shown, and it is then replaced
        // by the argument value when onActivityCreated calls this method.
        this.progress = progress;
        if (progress != 100) {
            // progressText stands in for the whole group: progressBar and updateCompleteLayout are
            // bound in the same method, so they are non-null whenever it is.
            if (progressText != null) {
                // A progress of 42 gives the localized label followed by "(42%)".
                progressText.setText(String.format("%s(%d%%)", com.microsoft.clarity.t8.LocalizedTexts.h9(), progress));
                progressBar.setProgress(progress);
                updateCompleteLayout.setVisibility(View.GONE);
            }
        } else {
            if (progressLayout != null) {
                progressLayout.setVisibility(View.GONE);
            }
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            if (updateCompleteLayout != null) {
                updateCompleteLayout.setVisibility(View.VISIBLE);
            }
            // Shows the confirm text and wires its click even when the stored flag hid it at
            // start.
            if (confirmText != null) {
                confirmText.setVisibility(View.VISIBLE);
                confirmText.setOnClickListener(this);
                confirmText.setText(com.microsoft.clarity.t8.LocalizedTexts.m6());
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When true, the confirm text starts invisible and without a click listener.
        isConfirmHidden = com.jess.arms.utils.DataHelper.c(getActivity(), SharedPrefKeys.m);

        // The width is 75 percent of the value from ArmsUtils.k, truncated to an int, so 1080
        // gives 810; the height wraps the content.
        int marginLR = (int) (ArmsUtils.k(getContext()) * 0.75);
        getDialog().getWindow().setLayout(marginLR, ViewGroup.LayoutParams.WRAP_CONTENT);
        progressText = contentView.findViewById(R.id.progress_txt);
        progressBar = contentView.findViewById(R.id.progress_bar);
        // Back press and outside taps do not close the dialog; in the shown code it closes only
        // through the below-100 branch of onClick.
        setCancelable(false);
        cancelText = contentView.findViewById(R.id.cancel_txt);

        updateCompleteLayout = contentView.findViewById(R.id.update_complete_linear);
        progressLayout = contentView.findViewById(R.id.progress_linear);
        TextView downLoadCompleteText = contentView.findViewById(R.id.tv_download_complete);
        downLoadCompleteText.setText(com.microsoft.clarity.t8.LocalizedTexts.e9());

        confirmText = contentView.findViewById(R.id.confirm_txt);
        confirmText.setText(com.microsoft.clarity.t8.LocalizedTexts.v4());
        if (isConfirmHidden) {
            confirmText.setVisibility(View.INVISIBLE);
        } else {
            confirmText.setVisibility(View.VISIBLE);
            confirmText.setOnClickListener(this);
        }

        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        // Without arguments, progress stays at 0 and the views stay as inflated; newInstance
        // always sets the arguments.
        updateProgress(arguments.getInt(PROGRESS_KEY));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.confirm_txt) {
            if (progress == 100) {
                // Any exception from the install call is caught and printed, and the dialog stays
                // open.
                try {
                    ApkInstaller.a(AppUpdateDownloader.g(), getActivity());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Below 100, a confirm tap calls AppSessionState.d().l(true) and then closes the
                // dialog.
                AppSessionState.d().l(true);
                dismiss();
            }
        }
    }

    public interface OnConfirmListener {
        void onConfirm(View view);
    }
}
