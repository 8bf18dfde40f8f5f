/*
 * Asks the user to bind a verification method, based on the WithDrawReponseEntity passed under
 * "bean". onViewCreated shows the first row only when isNeedGoogleAuth is false, and shows the
 * second row as an email or mobile option when exactly one of mobile and email is set. Tapping a
 * row stores type 1, 2 or 3 in selectedVerifyType; the next button opens the matching binding
 * activity and closes the dialog. Every dismissal posts an empty fragment result under resultKey.
 */
package com.evnoto.client.mvp.ui.widget.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.R;
import com.evnoto.client.flutter.bridge.biz.setting.TransparentActivity;
import com.evnoto.client.mvp.model.entity.transaction.WithDrawReponseEntity;
import com.evnoto.client.mvp.ui.activity.account.BindModifyMailActivity;
import com.evnoto.client.mvp.ui.activity.account.BindingMobileActivity;
import com.evnoto.client.mvp.ui.activity.account.GoogleCertificationActivity;
import com.evnoto.client.mvp.ui.widget.dialog.centerdialog.MVPBaseCenterDialog;
import com.evnoto.uicomponents.button.FontButton;
import com.jess.arms.utils.ArmsUtils;

public class WithdrawBindDialogFragment extends MVPBaseCenterDialog {

    /**
     * Mutable static key for the result posted in onDismiss; the parent must listen on this same
     * value.
     */
    public static String resultKey = "WithdrawBindDialogFragment";
    public LinearLayout verify1Layout;
    public LinearLayout verify2Layout;
    /**
     * True makes the second row mean type 2 (mail binding), false means type 3 (mobile binding);
     * set in onViewCreated.
     */
    public boolean emailVerify = true;
    /**
     * -1 means no row is chosen; onNextClick then returns without doing anything.
     */
    public int selectedVerifyType = -1;
    public WithDrawReponseEntity entity;
    /**
     * Called after next or cancel has closed the dialog, when it is not null.
     */
    public DismissListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_withdraw_bind, container, false);
    }

    public static WithdrawBindDialogFragment newInstance(WithDrawReponseEntity sectionEntity) {
        WithdrawBindDialogFragment fragment = new WithdrawBindDialogFragment();
        // Back and outside taps do not close the dialog, so it ends through next or cancel.
        fragment.setCancelable(false);
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", sectionEntity);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Without an attached activity the click is ignored.
     */
    private void onNextClick(View v) {
        if (getActivity() != null) {
            Intent intent = new Intent();
            //根据选中的验证方式跳转到对应的绑定页面
            if (selectedVerifyType == 2) {
                intent.setClass(getActivity(), BindModifyMailActivity.class);
            } else if (selectedVerifyType == 1) {
                intent.setClass(getActivity(), GoogleCertificationActivity.class);
            } else if (selectedVerifyType == 3) {
                intent.setClass(getActivity(), BindingMobileActivity.class);
            } else {
                // Any other type, including the initial -1, leaves the dialog open and starts
                // nothing.
                return;
            }
            startActivity(intent);
            // With a dialog, cancel closes it, which then runs onDismiss; without one, dismiss is
            // used and a TransparentActivity host is finished as well.
            if (getDialog() != null) {
                getDialog().cancel();
            } else {
                dismiss();
                if (getActivity() instanceof TransparentActivity) {
                    getActivity().finish();
                }
            }
            // Runs after the close has been requested, on both the next and cancel paths.
            if (listener != null) {
                listener.dismiss();
            }
        }

    }

    private void onCancelClick(View v) {
        if (getDialog() != null) {
            getDialog().cancel();
        } else {
            dismiss();
            if (getActivity() instanceof TransparentActivity) {
                getActivity().finish();
            }
        }
        if (listener != null) {
            listener.dismiss();
        }
    }

    private void onVerify1Click(View v) {
        clearSelection();
        verify1Layout.setSelected(true);
        selectedVerifyType = 1;


    }

    private void onVerify2Click(View v) {
        clearSelection();
        verify2Layout.setSelected(true);
        // Example: an entity with only an email sets emailVerify false, so this row gives type 3
        // and next opens BindingMobileActivity.
        if (emailVerify) {
            selectedVerifyType = 2;
        } else {
            selectedVerifyType = 3;
        }
    }

    /**
     * Keeps at most one row selected before a click selects its own.
     */
    public final void clearSelection() {
        verify1Layout.setSelected(false);
        verify2Layout.setSelected(false);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The bundle is empty: the result only signals that the dialog closed, whichever path
        // closed it.
        Bundle result = new Bundle();
        getParentFragmentManager().setFragmentResult(resultKey, result);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView title = view.findViewById(R.id.tv_title);
        ImageView iv_verify1 = view.findViewById(R.id.iv_verify1);
        ImageView iv_verify2 = view.findViewById(R.id.iv_verify2);
        TextView tv_verify1 = view.findViewById(R.id.tv_verify1);
        TextView tv_verify2 = view.findViewById(R.id.tv_verify2);
        verify1Layout = view.findViewById(R.id.lin_verify1);
        verify2Layout = view.findViewById(R.id.lin_verify2);
        Button btn_next = (FontButton) view.findViewById(R.id.btn_next);
        Button btn_cancel = (FontButton) view.findViewById(R.id.tv_cancel);
        title.setText(com.microsoft.clarity.t8.LocalizedTexts.bx());
        TextView desc_txt = view.findViewById(R.id.desc_txt);
        desc_txt.setText(com.microsoft.clarity.t8.LocalizedTexts.ax());
        btn_next.setText(com.microsoft.clarity.t8.LocalizedTexts.Z6());
        btn_cancel.setText(com.microsoft.clarity.t8.LocalizedTexts.D4());
        tv_verify1.setText(com.microsoft.clarity.t8.LocalizedTexts.Ek());
        iv_verify1.setImageResource(ArmsUtils.s(requireContext(), R.attr.securityIconGoogleLarge));

        // Without arguments or an entity, the rows keep their layout visibility and emailVerify
        // stays true.
        Bundle bundle = getArguments();
        if (bundle != null) {
            entity = bundle.getParcelable("bean");
            if (entity != null) {
                // The first row is shown only when isNeedGoogleAuth is false.
                if (!entity.isNeedGoogleAuth()) {
                    verify1Layout.setVisibility(View.VISIBLE);
                } else {
                    verify1Layout.setVisibility(View.GONE);
                }
                //如果手机号为空 邮箱不为空
                if (TextUtils.isEmpty(entity.getMobile()) && !TextUtils.isEmpty(entity.getEmail())) {
                    emailVerify = false;
                    tv_verify2.setText(com.microsoft.clarity.t8.LocalizedTexts.Yx());
                    iv_verify2.setImageResource(ArmsUtils.s(requireContext(), R.attr.securityIconMobile));
                    verify2Layout.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(entity.getEmail()) && !TextUtils.isEmpty(entity.getMobile())) {
                    emailVerify = true;
                    tv_verify2.setText(com.microsoft.clarity.t8.LocalizedTexts.Wx());
                    iv_verify2.setImageResource(ArmsUtils.s(requireContext(), R.attr.securityIconEmail));
                    verify2Layout.setVisibility(View.VISIBLE);
                } else {
                    // With both or neither contact set, the second row is hidden and emailVerify
                    // keeps its previous value.
                    verify2Layout.setVisibility(View.GONE);
                }
            }
        }

        // The listeners must be attached before performClick below, so the preselection runs
        // onVerify1Click and sets type 1; with the row hidden, the type stays -1 until a row is
        // tapped.
        btn_next.setOnClickListener(v -> onNextClick(v));
        btn_cancel.setOnClickListener(v -> onCancelClick(v));
        verify1Layout.setOnClickListener(v -> onVerify1Click(v));
        verify2Layout.setOnClickListener(v -> onVerify2Click(v));
        // Google is preselected only when its row is shown.
        if (verify1Layout.getVisibility() == View.VISIBLE) {
            verify1Layout.performClick();
        }

    }

    /**
     * Callback run from onNextClick and onCancelClick after the dialog is closed.
     */
    public interface DismissListener {
        void dismiss();
    }

}
