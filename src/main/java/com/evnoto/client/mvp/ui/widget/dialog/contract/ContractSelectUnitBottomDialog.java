/*
 * Lets the user choose how a contract order amount is expressed and reports the choice through
 * SelectUnitListener when submit is pressed. Two pairs of radio buttons are kept mutually
 * exclusive by hand: quantity versus deposit, and base coin versus settle coin. onViewCreated
 * reads the symbol and the isClose flag, registers listeners, then sets the initial checks, which
 * fire those listeners to apply colours and description text. In close mode both modes are offered
 * and tapping a unit or a row changes the mode; otherwise only the unit choice is shown.
 */
package com.evnoto.client.mvp.ui.widget.dialog.contract;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnoto.R;
import com.evnoto.client.mvp.model.entity.contract.ContractMarketSymbolEntity;
import com.evnoto.uicomponents.button.FontButton;
import com.evnoto.uicomponents.dialog.BaseBottomDialog;
import com.evnoto.uicomponents.text.FontTextView;
import com.microsoft.clarity.ba.AbstractClickListener;
import com.microsoft.clarity.na.ContractSharedData;
import com.jess.arms.utils.ArmsUtils;

/**
 * 合约中选择单位的弹窗
 */
public class ContractSelectUnitBottomDialog extends BaseBottomDialog {

    public interface SelectUnitListener {
        /**
         * isOrderByQuantity is rbQuantity's checked state and isCoinQuantity is rbCoin's, both
         * read when submit is pressed.
         */
        void onUnitSelected(boolean isOrderByQuantity, boolean isCoinQuantity);
    }

    public SelectUnitListener listener;

    public ConstraintLayout itemLayoutQuantity;
    public FontTextView tvQuantityTitle;
    public FontTextView tvQuantityDesc;
    public FontTextView tvQuantityDescBottom;
    public RadioButton rbQuantity;
    //保证金
    public ConstraintLayout itemLayoutDeposit;
    public FontTextView tvDepositTitle;
    public FontTextView tvDepositDesc;
    public RadioButton rbDeposit;
    public RadioButton rbCoin;
    public RadioButton rbUSDT;
    /**
     * Set in onViewCreated from the arguments; onCoinChecked reads its base coin name.
     */
    public ContractMarketSymbolEntity symbolEntity;
    public FontButton btnSubmit;

    /**
     * isClose decides in onViewCreated whether the deposit option and the mode listeners are set
     * up.
     */
    public static ContractSelectUnitBottomDialog newInstance(ContractMarketSymbolEntity marketSymbolEntity, boolean isClose) {
        Bundle args = new Bundle();
        args.putSerializable("contract_symbol_key", marketSymbolEntity);
        args.putBoolean("is_close_key", isClose);
        ContractSelectUnitBottomDialog dialog = new ContractSelectUnitBottomDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View createContentView() {
        showTitle(com.microsoft.clarity.t8.LocalizedTexts.xk());
        setTitleGravity(Gravity.START);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_contract_select_unit, null);
        itemLayoutQuantity = view.findViewById(R.id.itemOrderByQuantity);
        rbQuantity = view.findViewById(R.id.rbvOrderWithQuantity);
        rbDeposit = view.findViewById(R.id.rbvOrderByDeposit);
        tvQuantityTitle = view.findViewById(R.id.tvOrderWithQuantityTitle);
        tvQuantityDesc = view.findViewById(R.id.tvOrderWithQuantityDesc);
        tvQuantityDescBottom = view.findViewById(R.id.tvOrderWithQuantityDescBottom);
        itemLayoutDeposit = view.findViewById(R.id.itemOrderByDeposit);
        tvDepositTitle = view.findViewById(R.id.tvOrderWithDepositTitle);
        tvDepositDesc = view.findViewById(R.id.tvOrderByDepositDesc);
        rbCoin = view.findViewById(R.id.rbQuantityCoin);
        rbUSDT = view.findViewById(R.id.rbQuantityUSDT);
        btnSubmit = view.findViewById(R.id.btn_submit);

        btnSubmit.setText(com.microsoft.clarity.t8.LocalizedTexts.P4());
        tvQuantityTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.Ki());
        tvDepositTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.Mi());
        tvDepositDesc.setText(com.microsoft.clarity.t8.LocalizedTexts.Ni());
        btnSubmit.setOnClickListener(new AbstractClickListener() {
            @Override
            public void b(View v) {
                // Dismisses first, then reports; with no listener the choice is dropped.
                dismiss();
                if (listener != null) {
                    listener.onUnitSelected(rbQuantity.isChecked(), rbCoin.isChecked());
                }
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            symbolEntity = (ContractMarketSymbolEntity) args.getSerializable("contract_symbol_key");
            boolean isClose = args.getBoolean("is_close_key", false);
            // Only this branch registers the quantity and deposit checked listeners and the click
            // listeners, so outside close mode checking rbQuantity or rbDeposit neither restyles
            // the units nor unchecks the other button.
            if (isClose) {
                rbQuantity.setVisibility(View.VISIBLE);
                itemLayoutDeposit.setVisibility(View.VISIBLE);
                tvQuantityDesc.setVisibility(View.VISIBLE);
                tvQuantityDescBottom.setVisibility(View.GONE);
                itemLayoutQuantity.setOnClickListener(this::onCloseClicked);
                itemLayoutDeposit.setOnClickListener(this::onBackClicked);

                rbQuantity.setOnCheckedChangeListener(this::onQuantityChecked);
                rbDeposit.setOnCheckedChangeListener(this::onDepositChecked);
                rbCoin.setOnClickListener(this::onCoinClick);
                rbUSDT.setOnClickListener(this::onUsdtClick);
            } else {
                rbQuantity.setVisibility(View.GONE);
                itemLayoutDeposit.setVisibility(View.GONE);
                tvQuantityDesc.setVisibility(View.GONE);
                tvQuantityDescBottom.setVisibility(View.VISIBLE);
            }
            // Registered in both modes and before the initial setChecked calls below, so the
            // initial unit check runs onCoinChecked or onUsdtChecked and fills both description
            // texts.
            rbCoin.setOnCheckedChangeListener(this::onCoinChecked);
            rbUSDT.setOnCheckedChangeListener(this::onUsdtChecked);

            rbCoin.setText(symbolEntity.getBaseCoinName());
            rbUSDT.setText(symbolEntity.getSettleCoin());
            // The unit comes from A1 for the symbol and the mode from K1 for its reverse flag.
            // Because the mode is set after the unit, onDepositChecked restyles the chosen unit
            // last: in close mode with A1 true and K1 false, rbCoin first gets the brand style,
            // then rbDeposit's handler switches it to the tertiary stroke style.
            if (ContractSharedData.A1(symbolEntity)) {
                rbCoin.setChecked(true);
            } else {
                rbUSDT.setChecked(true);
            }
            boolean orderByQuantity = ContractSharedData.K1(symbolEntity.isReverseContract());
            if (orderByQuantity) {
                rbQuantity.setChecked(true);
            } else {
                rbDeposit.setChecked(true);
            }
        }
    }


    /**
     * Unchecking rbDeposit fires its handler with false only if it was checked, and that path
     * changes nothing; the checked unit then gets the brand colour and the filled stroke
     * background.
     */
    private void onQuantityChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            rbDeposit.setChecked(false);
            if (rbCoin.isChecked()) {
                rbCoin.setTextColor(ArmsUtils.q(getContext(), R.attr.brand));
                rbCoin.setBackgroundResource(R.drawable.shape_fill_default_container_with_stroke);
            } else {
                rbUSDT.setTextColor(ArmsUtils.q(getContext(), R.attr.brand));
                rbUSDT.setBackgroundResource(R.drawable.shape_fill_default_container_with_stroke);
            }
        }
    }

    /**
     * Mirror of onQuantityChecked: the checked unit keeps a stroke but moves to the tertiary text
     * colour and background, so it no longer carries the brand colour.
     */
    private void onDepositChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            rbQuantity.setChecked(false);
            if (rbCoin.isChecked()) {
                rbCoin.setTextColor(ArmsUtils.q(getContext(), R.attr.textTertiaryColor));
                rbCoin.setBackgroundResource(R.drawable.shape_bg_tertiary_corner_4dp_stroke);
            } else {
                rbUSDT.setTextColor(ArmsUtils.q(getContext(), R.attr.textTertiaryColor));
                rbUSDT.setBackgroundResource(R.drawable.shape_bg_tertiary_corner_4dp_stroke);
            }
        }
    }

    /**
     * Unchecking rbUSDT runs onUsdtChecked with false, which gives it the plain tertiary style;
     * both description views get text from the base coin name, and which one is visible depends on
     * the mode.
     */
    private void onCoinChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            rbUSDT.setChecked(false);
            rbCoin.setTextColor(ArmsUtils.q(getContext(), R.attr.brand));
            rbCoin.setBackgroundResource(R.drawable.shape_fill_default_container_with_stroke);
            tvQuantityDesc.setText(com.microsoft.clarity.t8.LocalizedTexts.Li(symbolEntity.getBaseCoinName()));
            tvQuantityDescBottom.setText(com.microsoft.clarity.t8.LocalizedTexts.Li(symbolEntity.getBaseCoinName()));
        } else {
            rbCoin.setTextColor(ArmsUtils.q(getContext(), R.attr.textTertiaryColor));
            rbCoin.setBackgroundResource(R.drawable.shape_bg_tertiary_corner_4dp);
        }
    }

    /**
     * Same pattern as onCoinChecked, but the description uses the literal "USDT" while the button
     * label comes from getSettleCoin().
     */
    private void onUsdtChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            rbCoin.setChecked(false);
            rbUSDT.setTextColor(ArmsUtils.q(getContext(), R.attr.brand));
            rbUSDT.setBackgroundResource(R.drawable.shape_fill_default_container_with_stroke);
            tvQuantityDesc.setText(com.microsoft.clarity.t8.LocalizedTexts.Li("USDT"));
            tvQuantityDescBottom.setText(com.microsoft.clarity.t8.LocalizedTexts.Li("USDT"));
        } else {
            rbUSDT.setTextColor(ArmsUtils.q(getContext(), R.attr.textTertiaryColor));
            rbUSDT.setBackgroundResource(R.drawable.shape_bg_tertiary_corner_4dp);
        }
    }

    /**
     * In close mode, tapping a unit also switches to ordering by quantity; onUsdtClick does the
     * same.
     */
    private void onCoinClick(View view) {
        rbQuantity.setChecked(true);
    }

    private void onUsdtClick(View view) {
        rbQuantity.setChecked(true);
    }


    /**
     * Row taps: the quantity row selects quantity, and the deposit row, through onBackClicked,
     * selects deposit; each checked handler then clears the other button.
     */
    private void onCloseClicked(View view) {
        rbQuantity.setChecked(true);
    }

    private void onBackClicked(View view) {
        rbDeposit.setChecked(true);
    }

    public void setListener(SelectUnitListener listener) {
        this.listener = listener;
    }
}
