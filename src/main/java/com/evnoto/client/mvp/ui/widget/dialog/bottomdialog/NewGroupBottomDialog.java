/*
 * Bottom sheet that asks for a group name and passes the trimmed text to a GroupDialogListener.
 * newInstance stores a title and a flag in the fragment arguments. createContentView reads them to
 * set the title and prefill the field, and when the flag is set it wires the back and close
 * controls to onCancel and onClose. onViewCreated caps input and enables confirm only while the
 * text has a non-blank character; a confirm tap hands the name and this dialog to onConfirm, and
 * the listener may then call sendResult.
 */
package com.evnoto.client.mvp.ui.widget.dialog.bottomdialog;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.evnoto.R;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.dialog.BaseBottomDialog;
import com.microsoft.clarity.ba.TextWatcherAdapter;
import com.microsoft.clarity.yl.MaxLengthInputFilter;

public class NewGroupBottomDialog extends BaseBottomDialog {


    public GroupDialogListener listener;
    public AppCompatEditText groupNameEdit;
    public View rootView;
    public FontButton confirmButton;


    /**
     * Title and flag go into the arguments Bundle, which the framework restores when the fragment
     * is recreated, so they are read back from there and not kept in fields.
     */
    public static NewGroupBottomDialog newInstance(String title, boolean isFrom) {
        NewGroupBottomDialog newGroupBottomDialog = new NewGroupBottomDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_bundle_from", isFrom);
        bundle.putString("key_bundle_dialog_title", title);
        newGroupBottomDialog.setArguments(bundle);
        return newGroupBottomDialog;
    }

    /**
     * Returns "" without arguments; otherwise Bundle.getString, which gives null when the key was
     * never put, and TextUtils.isEmpty in createContentView treats null and "" alike.
     */
    public final String getOldGroupName() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return "";
        }
        return bundle.getString("key_old_group_name");
    }

    public final boolean isFromFlag() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return false;
        }
        return bundle.getBoolean("key_bundle_from");
    }

    /**
     * Publishes under request key NewGroupBottomDialog with the name at key_bundle_group, then
     * dismisses allowing state loss so it does not throw if the host has already saved its state.
     */
    public void sendResult(String group) {
        Bundle bundle = new Bundle();
        bundle.putString("key_bundle_group", group);
        getParentFragmentManager().setFragmentResult("NewGroupBottomDialog", bundle);
        dismissAllowingStateLoss();
    }

    public final void setTitleFromArgs() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        showTitle(bundle.getString("key_bundle_dialog_title"));
    }

    @Override
    public View createContentView() {
        // Back press and outside taps do not dismiss the sheet.
        setCancelable(false);
        //加载弹窗layout
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_new_group, null);
        setTitleFromArgs();
        AppCompatTextView textView = rootView.findViewById(R.id.txt_group_name_title);
        groupNameEdit = rootView.findViewById(R.id.edit_group_name);
        String oldName = getOldGroupName();
        // An absent or empty old name picks one header label, any other name the other.
        if (TextUtils.isEmpty(oldName)) {
            textView.setText(com.microsoft.clarity.t8.LocalizedTexts.S3());
        } else {
            textView.setText(com.microsoft.clarity.t8.LocalizedTexts.kp());
        }

        groupNameEdit.setText(oldName);
        groupNameEdit.setHint(com.microsoft.clarity.t8.LocalizedTexts.R3());
        confirmButton = rootView.findViewById(R.id.confirm_btn);
        // Starts disabled, and the prefill above was set before the watcher exists, so a prefilled
        // name keeps the button disabled until the user edits the text.
        confirmButton.setEnabled(false);
        confirmButton.setText(com.microsoft.clarity.t8.LocalizedTexts.g8());

        // Without the flag, no back or close handlers are set here, so onCancel and onClose are
        // never reached from this code.
        if (isFromFlag()) {
            setBackVisible(true);
            setBackClickListener(view -> onCancelClick(view));
            setCloseClickListener(view -> onCloseClick(view));
        }

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Filters act on later edits, so a prefilled name set in createContentView is not passed
        // through this limit of 40.
        InputFilter lengthFilter = new MaxLengthInputFilter(40);
        groupNameEdit.setFilters(new InputFilter[]{lengthFilter});
        groupNameEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Example: "   " is not empty but trims to "", so the button stays disabled; " a "
                // enables it.
                confirmButton.setEnabled(!TextUtils.isEmpty(s) && !TextUtils.isEmpty(s.toString().trim()));
            }
        });
        confirmButton.setOnClickListener(clickedView -> onCloseClicked(clickedView));
    }

    public void setListener(GroupDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Handles the confirm button despite its name; with no listener the tap does nothing and the
     * sheet stays open.
     */
    private void onCloseClicked(View view) {
        if (listener == null || groupNameEdit.getText() == null) {
            return;
        }

        // The dialog itself is passed so the listener can choose when to call sendResult or
        // dismiss.
        listener.onConfirm(groupNameEdit.getText().toString().trim(), this);
    }


    private void onCancelClick(View view) {
        if (listener == null) {
            return;
        }

        listener.onCancel();
    }

    private void onCloseClick(View view) {
        if (listener == null) {
            return;
        }

        listener.onClose();
    }

    public static abstract class GroupDialogListenerAdapter implements GroupDialogListener {


    }

    public interface GroupDialogListener {
        void onConfirm(String group, NewGroupBottomDialog dialog);

        void onClose();

        void onCancel();


    }
}
