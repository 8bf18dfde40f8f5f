/*
 * Shows an institution's KYC details in a bottom sheet. onViewCreated looks up every label and
 * value view and sets the localized label texts. It then calls updateInstitutionInfo to fill the
 * values from the user held by UserController. The card-type and card-number rows are shown or
 * hidden depending on whether that data is present. The fields are filled once when the view is
 * created, so later changes to the user data are not reflected until updateInstitutionInfo runs
 * again.
 */
package com.evnoto.client.mvp.ui.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.R;
import com.evnoto.client.app.utils.UserController;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.model.entity.account.KycInstitutionInfoEntity;
import com.evnoto.client.mvp.model.entity.account.UserInfoEntity;
import com.evnoto.uicomponents.dialog.BaseBottomDialog;

public class InstitutionKycInfoDialogFragment extends BaseBottomDialog {

    public TextView cardTypeLabel;
    public TextView cardNumberLabel;
    public TextView registerNameValue;
    public TextView registerNumberValue;
    public TextView registerAddressValue;
    public TextView registerRealAddressValue;
    public TextView cardTypeValue;
    public TextView cardNumberValue;
    public TextView authNameValue;
    public TextView authMobileValue;


    /**
     * Returns early and leaves every value view untouched when there is no user or no institution
     * info. All value and card label views must already be assigned.
     */
    public final void updateInstitutionInfo() {
        UserInfoEntity userInfo = UserController.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        KycInstitutionInfoEntity institutionInfoEntity = userInfo.getInstitutionInfo();
        if (institutionInfoEntity == null) {
            return;
        }
        int cardType = institutionInfoEntity.getCardType();
        // A card type of -1 means there is no card type, so both the label and the value are
        // hidden. Any other value is turned into a display name by UserUtils.
        if (cardType == -1) {
            cardTypeLabel.setVisibility(View.GONE);
            cardTypeValue.setVisibility(View.GONE);
        } else {
            cardTypeLabel.setVisibility(View.VISIBLE);
            cardTypeValue.setVisibility(View.VISIBLE);
            cardTypeValue.setText(UserUtils.getCardTypeName(cardType));
        }
        String cardNo = institutionInfoEntity.getCardNo();
        // A null or empty card number hides both views of the row. Otherwise the row is made
        // visible again, which matters if it was hidden by an earlier call.
        if (TextUtils.isEmpty(cardNo)) {
            cardNumberLabel.setVisibility(View.GONE);
            cardNumberValue.setVisibility(View.GONE);
        } else {
            cardNumberLabel.setVisibility(View.VISIBLE);
            cardNumberValue.setVisibility(View.VISIBLE);
            cardNumberValue.setText(cardNo);
        }

        // These six values are set without checks, so a null field shows as empty text.
        registerNameValue.setText(institutionInfoEntity.getInstitutionName());
        registerNumberValue.setText(institutionInfoEntity.getInstitutionNumber());
        registerAddressValue.setText(institutionInfoEntity.getRegisterAddress());
        registerRealAddressValue.setText(institutionInfoEntity.getManageAddress());
        authNameValue.setText(institutionInfoEntity.getAuthorizerName());
        authMobileValue.setText(institutionInfoEntity.getMobile());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These labels are only given text once, so they stay local variables. The card labels are
        // fields because updateInstitutionInfo toggles their visibility.
        TextView registerNameLabel = view.findViewById(R.id.tv_register_name);
        TextView registerNumberLabel = view.findViewById(R.id.tv_register_number);
        TextView registerAddressLabel = view.findViewById(R.id.tv_register_address);
        TextView registerRealAddressLabel = view.findViewById(R.id.tv_register_real_address);

        cardTypeLabel = view.findViewById(R.id.tv_card_type);
        cardNumberLabel = view.findViewById(R.id.tv_card_number);

        TextView authNameLabel = view.findViewById(R.id.tv_auth_name);
        TextView authMobileLabel = view.findViewById(R.id.tv_auth_mobile);

        showTitle(com.microsoft.clarity.t8.LocalizedTexts.Vm());
        registerNameLabel.setText(com.microsoft.clarity.t8.LocalizedTexts.Zm());
        registerNumberLabel.setText(com.microsoft.clarity.t8.LocalizedTexts.an());
        registerAddressLabel.setText(com.microsoft.clarity.t8.LocalizedTexts.Ym());
        registerRealAddressLabel.setText(com.microsoft.clarity.t8.LocalizedTexts.Xm());
        cardTypeLabel.setText(com.microsoft.clarity.t8.LocalizedTexts.Sm());
        cardNumberLabel.setText(com.microsoft.clarity.t8.LocalizedTexts.Rm());
        authNameLabel.setText(com.microsoft.clarity.t8.LocalizedTexts.Tm());
        authMobileLabel.setText(com.microsoft.clarity.t8.LocalizedTexts.Um());

        registerNameValue = view.findViewById(R.id.tv_register_name_value);
        registerNumberValue = view.findViewById(R.id.tv_register_number_value);
        registerAddressValue = view.findViewById(R.id.tv_register_address_value);
        registerRealAddressValue = view.findViewById(R.id.tv_register_real_address_value);
        cardTypeValue = view.findViewById(R.id.tv_card_type_value);
        cardNumberValue = view.findViewById(R.id.tv_card_number_value);
        authNameValue = view.findViewById(R.id.tv_auth_name_value);
        authMobileValue = view.findViewById(R.id.tv_auth_mobile_value);

        // Must come after every findViewById above, or updateInstitutionInfo hits null views.
        updateInstitutionInfo();

    }

    @Override
    public View createContentView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_institution_kyc_info_dialog, null);
    }
}
