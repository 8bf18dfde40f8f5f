/*
 * Shows a bottom sheet that sums up a pending withdrawal from the fragment arguments and hands the
 * gathered request to a listener when the user confirms. createContentView inflates the layout and
 * sets the title. onViewCreated then wires the confirm button, looks up the views and fills the
 * fixed labels through setHintTexts. It then calls bindArguments, which fills the value labels,
 * builds the WithdrawParamEntity kept in params, and ends with updateAddressTab to pick the
 * address-tag widgets and question-icon handlers. Pressing confirm passes params to callback and
 * closes the sheet, so params must be built before then.
 */
package com.evnoto.client.mvp.ui.widget.dialog.bottomdialog;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.assets.CurrencyInfoDetailEntity;
import com.evnoto.client.mvp.model.entity.assets.WithdrawParamEntity;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.dialog.BaseBottomDialog;
import com.microsoft.clarity.ba.SingleValueListener;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.lm.TextBubblePopup;
import com.microsoft.clarity.ma.LocalizedNumberFormatter;
import com.microsoft.clarity.ma.FloatingWindowBackgrounds;
import com.jess.arms.utils.ArmsUtils;

public class WithdrawConfirmBottomDialog extends BaseBottomDialog implements View.OnClickListener {

    public View rootView;
    public AppCompatTextView currencyTxt;
    public AppCompatTextView actuallyArrivedTxt;
    public AppCompatTextView addressTxt;
    public AppCompatTextView memoTxt;
    public AppCompatTextView networkTxt;
    public AppCompatTextView coinTxt;
    public AppCompatTextView amountTxt;
    public AppCompatTextView networkFeeTxt;
    public AppCompatTextView withdrawalInstructionsTxt;
    /**
     * Read only at confirm time and may stay null, in which case confirming just closes the sheet.
     */
    public SingleValueListener<WithdrawParamEntity> callback;
    /**
     * Stays null until bindArguments runs with a non-null bundle; without arguments, confirm
     * passes null to callback.
     */
    public WithdrawParamEntity params;
    public Group memoGroup;
    public Group addressTabGroup;
    public AppCompatTextView addressTabErrorTip;
    public AppCompatTextView addressTabTxt;
    public AppCompatImageView imgQuestion;
    public AppCompatImageView imgQuestionAddress;

    @Override
    public View createContentView() {
        // Kept in rootView because onViewCreated and setHintTexts look up views through it rather
        // than through the view argument.
        rootView = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
        showTitle(com.microsoft.clarity.t8.LocalizedTexts.p4());
        return rootView;
    }

    public int getLayoutId() {
        return R.layout.layout_bottom_withdraw_submit_confirm;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Only the confirm button is handled here; the question icons get their own listeners in
        // updateAddressTab.
        if (i == R.id.confirm_btn) {
            if (callback != null) {
                callback.a(params);
            }
            // Runs whether or not a callback was set. The state-loss variant avoids the
            // IllegalStateException a plain dismiss throws after state has been saved.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Button confirmBtn = (FontButton) rootView.findViewById(R.id.confirm_btn);
        confirmBtn.setOnClickListener(this);
        // The button label switches on the BUNDLE_KEY_IS_QUICK_WITHDRAW flag, so it is the only
        // text set before the argument binding.
        if (isQuickWithdraw()) {
            confirmBtn.setText(com.microsoft.clarity.t8.LocalizedTexts.nt());
        } else {
            confirmBtn.setText(com.microsoft.clarity.t8.LocalizedTexts.s9());
        }
        currencyTxt = (AppCompatTextView) view.findViewById(R.id.currency_txt);
        actuallyArrivedTxt = (AppCompatTextView) view.findViewById(R.id.actually_arrived_txt);
        addressTxt = (AppCompatTextView) view.findViewById(R.id.address_txt);
        memoTxt = (AppCompatTextView) view.findViewById(R.id.memo_txt);
        networkTxt = (AppCompatTextView) view.findViewById(R.id.network_txt);
        coinTxt = (AppCompatTextView) view.findViewById(R.id.coin_txt);
        amountTxt = (AppCompatTextView) view.findViewById(R.id.amount_txt);
        networkTxt = (AppCompatTextView) view.findViewById(R.id.network_txt);
        networkFeeTxt = (AppCompatTextView) view.findViewById(R.id.network_fee_txt);
        withdrawalInstructionsTxt = (AppCompatTextView) view.findViewById(R.id.withdrawal_instructions_txt);
        memoGroup = view.findViewById(R.id.memo_group);
        addressTabGroup = view.findViewById(R.id.group_address_tab);
        addressTabErrorTip = view.findViewById(R.id.tv_address_tab_error_tip);
        addressTabTxt = view.findViewById(R.id.tv_address_tab);
        addressTabTxt.setBackground(FloatingWindowBackgrounds.f(getActivity()));
        imgQuestion = (AppCompatImageView) view.findViewById(R.id.img_question);
        imgQuestionAddress = (AppCompatImageView) view.findViewById(R.id.img_question_address);

        // Order matters: bindArguments and updateAddressTab write to the view fields assigned
        // above, so running them before the lookups would hit null fields.
        setHintTexts();
        bindArguments();
    }

    /**
     * Copies each argument into its label and into a fresh params object. Network, coin, amount
     * and fee labels are filled only when a chain was passed.
     */
    public final void bindArguments() {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        // A new entity on each call, so values from an earlier bind never carry over.
        params = new WithdrawParamEntity();
        CurrencyInfoDetailEntity.Chain highestPriorityChain = (CurrencyInfoDetailEntity.Chain) args.getSerializable("BUNDLE_KEY_CHAIN");
        String currency = args.getString("BUNDLE_KEY_CURRENCY");
        String address = args.getString("BUNDLE_KEY_ADDRESS");
        String memo = args.getString("BUNDLE_KEY_MEMO");
        String optional = args.getString("BUNDLE_KEY_OPTIONAL");
        String currencyDisplay = args.getString("key_bundle_currency_display");
        // A null memo and an empty memo both hide the whole memo row.
        if (!TextUtils.isEmpty(memo)) {
            memoTxt.setText(memo);
            memoGroup.setVisibility(View.VISIBLE);
        } else {
            memoTxt.setText("");
            memoGroup.setVisibility(View.GONE);
        }


        String num = args.getString("BUNDLE_KEY_NUM"); //提币金额
        String withdrawRealFee = args.getString("BUNDLE_KEY_WITHDRAW_REAL_FEE"); //手续费
        String actuallyReceivedNum = "0"; //实收

        // With no chain the received figure stays "0", and the network, coin, amount and fee
        // labels keep their layout defaults.
        if (highestPriorityChain == null) {
            actuallyReceivedNum = "0";
        } else {
            actuallyReceivedNum = e.T(num, withdrawRealFee);
        }

        // Whatever came out above is shown as "0" when e.e against e.b returns a negative result;
        // otherwise it passes through unchanged.
        actuallyReceivedNum = e.e(actuallyReceivedNum, e.b) < 0 ? "0" : actuallyReceivedNum;

        if (highestPriorityChain != null) {
            networkTxt.setText(highestPriorityChain.getChainName());
            coinTxt.setText(currencyDisplay);
            amountTxt.setText(LocalizedNumberFormatter.c(num));
            networkFeeTxt.setText(LocalizedNumberFormatter.c(withdrawRealFee));
            // The chain name is the only params field that depends on the chain; with no chain it
            // is left unset.
            params.setChainName(highestPriorityChain.getChainName());
        }

        actuallyArrivedTxt.setText(LocalizedNumberFormatter.c(actuallyReceivedNum));

        currencyTxt.setText(currencyDisplay);

        addressTxt.setText(address);

        Group withdrawalInstructionsGroup = rootView.findViewById(R.id.withdrawal_instructions_group);

        // Null or empty instructions hide the group; the text is still set, and a null value shows
        // as empty.
        if (TextUtils.isEmpty(optional)) {
            withdrawalInstructionsGroup.setVisibility(View.GONE);
        } else {
            withdrawalInstructionsGroup.setVisibility(View.VISIBLE);
        }
        withdrawalInstructionsTxt.setText(optional);

        // Only address, currency, memo and amount go into the request; the fee and the received
        // figure are for display only.
        params.setAddress(address);
        params.setCurrency(currency);
        params.setMemo(memo);
        params.setNum(num);
        updateAddressTab(args);
    }

    /**
     * False both when there are no arguments and when the key is absent, since getBoolean defaults
     * to false.
     */
    public final boolean isQuickWithdraw() {
        Bundle args = getArguments();
        if (args == null)
            return false;
        return args.getBoolean("BUNDLE_KEY_IS_QUICK_WITHDRAW");
    }

    private void onAddressQuestionClick(View v) {
        showQuestionTip(imgQuestionAddress);
    }

    private void onQuestionClick(View v) {
        showQuestionTip(imgQuestion);
    }

    /**
     * The anchor is the tapped view, which in practice is imgQuestion, since that is where
     * updateAddressTab installs this handler.
     */
    private void onAddressErrorTipClick(View v) {
        showQuestionTip(v);
    }

    /**
     * Every anchor gets the same localized nz text; only the position of the bubble changes.
     */
    public final void showQuestionTip(View anchor) {
        TextBubblePopup.b builder = new TextBubblePopup.b();
        builder
                .o(getActivity())
                .p(anchor)
                .w(0)
                .F(com.microsoft.clarity.t8.LocalizedTexts.nz())
                .q().t();
    }

    /**
     * BUNDLE_KEY_STATE_ADDRESS_MARK selects the case: missing or -1 hides the tag, both question
     * states and the error tip. 0 shows the error tip. 1 shows either the tag text or the address
     * question icon, depending on whether a tag was passed. Any other value leaves visibilities as
     * the layout set them. Click handlers are attached only in the 0 and 1 branches.
     */
    public final void updateAddressTab(@NonNull Bundle args) {
        String currentAddressTab = args.getString("BUNDLE_KEY_ADDRESS_TAB");
        int stateAddressMark = args.getInt("BUNDLE_KEY_STATE_ADDRESS_MARK", -1);
        if (stateAddressMark != -1) {
            if (stateAddressMark == 0) {
                imgQuestionAddress.setVisibility(View.GONE);
                addressTabGroup.setVisibility(View.GONE);
                addressTabErrorTip.setVisibility(View.VISIBLE);
                addressTabErrorTip.setText(com.microsoft.clarity.t8.LocalizedTexts.pz());
                // The error case reuses imgQuestion as the tap target, so the tip bubble appears
                // beside that icon.
                imgQuestion.setOnClickListener(this::onAddressErrorTipClick);
            } else if (stateAddressMark == 1) {
                if (TextUtils.isEmpty(currentAddressTab)) {
                    setAddressTabVisible(false);
                    imgQuestionAddress.setOnClickListener(this::onAddressQuestionClick);
                } else {
                    setAddressTabVisible(true);
                    addressTabTxt.setText(currentAddressTab);
                    imgQuestion.setOnClickListener(this::onQuestionClick);
                }
                addressTabErrorTip.setVisibility(View.GONE);
            }
        } else {
            imgQuestionAddress.setVisibility(View.GONE);
            addressTabGroup.setVisibility(View.GONE);
            addressTabErrorTip.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the tag group and the address question icon exclusive: exactly one of the two is
     * visible after each call.
     */
    public final void setAddressTabVisible(boolean isVisible) {
        addressTabGroup.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        imgQuestionAddress.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    /**
     * Sets the fixed localized labels and gives the warning a rounded, tinted background.
     */
    public final void setHintTexts() {
        TextView mWarningTv = rootView.findViewById(R.id.warning_tv);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        float radius = ArmsUtils.c(getContext(), 2f);
        gradientDrawable.setCornerRadius(radius);
        int fillColor = ContextCompat.getColor(rootView.getContext(), R.color.auxiliary_yellow3_color);
        gradientDrawable.setColor(fillColor);
        // GradientDrawable alpha runs 0 to 255, so 25 makes the fill about 10% opaque (25 / 255 ≈
        // 0.098).
        gradientDrawable.setAlpha(25);
        mWarningTv.setBackground(gradientDrawable);
        com.microsoft.clarity.t8.LocalizedTexts.h1();
        mWarningTv.setText(com.microsoft.clarity.t8.LocalizedTexts.h1());

        TextView youReceiveHintTxt = rootView.findViewById(R.id.you_receive_hint_txt);
        youReceiveHintTxt.setText(com.microsoft.clarity.t8.LocalizedTexts.cx());

        TextView addressTitleHintTxt = rootView.findViewById(R.id.address_title_hint_txt);
        addressTitleHintTxt.setText(com.microsoft.clarity.t8.LocalizedTexts.h4());

        TextView memoHintTv = rootView.findViewById(R.id.memo_hint_tv);
        memoHintTv.setText(com.microsoft.clarity.t8.LocalizedTexts.cz());

        TextView networkHintTxt = rootView.findViewById(R.id.network_hint_txt);
        networkHintTxt.setText(com.microsoft.clarity.t8.LocalizedTexts.D0());

        TextView coinHintTxt = rootView.findViewById(R.id.coin_hint_txt);
        coinHintTxt.setText(com.microsoft.clarity.t8.LocalizedTexts.L4());

        TextView amountHintTxt = rootView.findViewById(R.id.amount_hint_txt);
        amountHintTxt.setText(com.microsoft.clarity.t8.LocalizedTexts.m7());

        TextView mNetworkFeeHintTxt = rootView.findViewById(R.id.network_fee_hint_txt);
        mNetworkFeeHintTxt.setText(com.microsoft.clarity.t8.LocalizedTexts.lz());


        AppCompatTextView mWithdrawalInstructionsHintTxt = rootView.findViewById(R.id.withdrawal_instructions_hint_txt);

        mWithdrawalInstructionsHintTxt.setText(com.microsoft.clarity.t8.LocalizedTexts.rz());
    }
}
