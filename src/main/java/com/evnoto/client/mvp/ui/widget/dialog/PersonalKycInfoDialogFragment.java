/*
 * Shows the signed-in user's identity verification details in a bottom dialog: country, card type
 * and number, name, birthday, pass time and a selectable login account. getKycInfo picks the
 * senior record when its status equals the SUCCESS state and otherwise falls back to the junior
 * record. Every refresh method reads this record again from UserController. The account list is
 * rebuilt from the user's email and mobile, and selectedIndex indexes into it through a popup.
 * Three visibility flags, toggled by eye icons, switch the name, account and birthday between two
 * text forms. onViewCreated must bind all views and load the accounts before refreshKycInfo,
 * because each refresh method writes to those views.
 */
package com.evnoto.client.mvp.ui.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.R;
import com.evnoto.client.app.AppConfig;
import com.evnoto.client.app.utils.UserController;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.mvp.model.entity.account.KycInfoEntity;
import com.evnoto.client.mvp.model.entity.account.KycInfoParentEntity;
import com.evnoto.client.mvp.model.entity.account.UserAccountEntity;
import com.evnoto.client.mvp.model.entity.account.UserInfoEntity;
import com.evnoto.client.mvp.model.entity.account.UserOriginAccountEntity;
import com.evnoto.client.mvp.ui.widget.dialog.popwindow.SimpleListPopWindow;
import com.evnoto.uicomponents.dialog.BaseBottomDialog;
import com.microsoft.clarity.ba.ClickListenerAdapter;
import com.microsoft.clarity.ma.DateTimeHelper;
import com.microsoft.clarity.ma.ListEmptyChecks;

import java.util.ArrayList;
import java.util.List;

public class PersonalKycInfoDialogFragment extends BaseBottomDialog {

    public TextView countryValue;
    public TextView nameValue;
    public TextView accountValue;
    public TextView cardTypeValue;
    public TextView cardNumberValue;
    public ImageView nameVisibleIcon;
    public ImageView accountVisibleIcon, accountTypeIcon, switchIcon;
    public TextView kycTimeValue, kycTimeLabel;
    public TextView birthdayValue;
    public ImageView birthdayVisibleIcon;

    /**
     * All three flags start false, so the dialog opens showing getName, getAuthName and
     * getDateOfBirth rather than the plain forms.
     */
    public boolean nameVisible = false;
    public boolean accountVisible = false;
    public boolean birthdayVisible = false;
    /**
     * Index into accounts; it starts at 0, the first loaded account.
     */
    public int selectedIndex = 0;
    public List<UserAccountEntity> accounts;

    @Override
    public View createContentView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_personal_kyc_info_dialog, null);
    }

    private void onAccountValueClick(View view) {
        showAccountPopup();
    }


    private void onAccountSelected(com.example.zhouwei.library.CustomPopWindow popupDialog, int position) {
        // popupDialog.q() is called on every click, even one that repeats the current choice.
        popupDialog.q();

        if (selectedIndex == position) {
            return;
        }

        selectedIndex = position;
        refreshAccountView();
    }

    public final UserAccountEntity getSelectedAccount() {
        // Returns null when ListEmptyChecks.a(accounts) is true, including before loadAccounts has
        // filled the list.
        if (ListEmptyChecks.a(accounts)) {
            return null;
        }

        return accounts.get(selectedIndex);
    }

    public final List<SimpleListPopWindow.ListItem> buildAccountItems() {
        // Labels follow accountVisible at the moment the popup opens, so toggling visibility
        // changes the next popup, not one already shown.
        List<SimpleListPopWindow.ListItem> selections = new ArrayList<>();
        if (ListEmptyChecks.a(accounts)) {
            return selections;
        }

        for (UserAccountEntity accountEntity : accounts) {
            SimpleListPopWindow.ListItem listItem = new SimpleListPopWindow.ListItem();
            listItem.setLabel(accountVisible ? accountEntity.getNamePlainText() : accountEntity.getName());
            selections.add(listItem);
        }

        return selections;
    }

    public final KycInfoEntity getKycInfo() {

        UserInfoEntity userInfoEntity = UserController.getInstance().getUserInfo();

        if (userInfoEntity == null) {
            return null;
        }

        KycInfoParentEntity parentEntity = userInfoEntity.getKycInfo();
        if (parentEntity == null) {
            return null;
        }

        KycInfoEntity junior = parentEntity.getJunior();
        KycInfoEntity senior = parentEntity.getSenior();

        // A senior record with any other status is ignored, and the junior record is returned even
        // if it is null. A null user or null KYC parent also gives null, which the callers show as
        // "--".
        if (senior != null && senior.getStatus() == AppConfig.KycState.SUCCESS.getState()) {
            return senior;
        }

        return junior;
    }

    public final void loadAccounts(UserInfoEntity userInfoEntity) {
        // The early return leaves accounts as it was, so it may stay null.
        if (userInfoEntity == null || userInfoEntity.getUserOriginAccountEntity() == null) {
            return;
        }

        if (accounts == null) {
            accounts = new ArrayList<>();
        }

        accounts.clear();

        UserOriginAccountEntity accountEntity = userInfoEntity.getUserOriginAccountEntity();

        // Email is added first, with type 2, and mobile second, with type 1. A user with both gets
        // [email, mobile], so index 0 is the email. refreshAccountView maps type 2 to the mail
        // icon and anything else to the mobile icon.
        if (!TextUtils.isEmpty(userInfoEntity.getEmail())) {
            String emailName = accountEntity == null ? "" : accountEntity.getEmail();
            accounts.add(new UserAccountEntity(2, userInfoEntity.getEmail(), emailName));
        }

        if (!TextUtils.isEmpty(userInfoEntity.getMobile())) {
            String mobileName = accountEntity == null ? "" : accountEntity.getMobile();
            accounts.add(new UserAccountEntity(1, userInfoEntity.getMobile(), mobileName));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView mTvCountyTitle = view.findViewById(R.id.tv_country);
        TextView mTvNameTitle = view.findViewById(R.id.tv_name);
        TextView mTvAccountTitle = view.findViewById(R.id.tv_account);
        TextView mTvCardType = view.findViewById(R.id.tv_card_type);
        TextView mTvCardNumber = view.findViewById(R.id.tv_card_number);
        TextView mTvBirthday = view.findViewById(R.id.tv_kyc_birthday_date);

        // Row titles come from LocalizedTexts rather than the layout.
        showTitle(com.microsoft.clarity.t8.LocalizedTexts.Ox());
        mTvCountyTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.W4());
        mTvNameTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.ay());
        mTvAccountTitle.setText(com.microsoft.clarity.t8.LocalizedTexts.c());
        mTvCardType.setText(com.microsoft.clarity.t8.LocalizedTexts.G4());
        mTvCardNumber.setText(com.microsoft.clarity.t8.LocalizedTexts.Fx());
        mTvBirthday.setText(com.microsoft.clarity.t8.LocalizedTexts.z4());

        countryValue = view.findViewById(R.id.tv_country_value);
        nameValue = view.findViewById(R.id.tv_name_value);
        accountValue = view.findViewById(R.id.tv_account_value);
        cardTypeValue = view.findViewById(R.id.tv_card_type_value);
        cardNumberValue = view.findViewById(R.id.tv_card_number_value);
        nameVisibleIcon = view.findViewById(R.id.mtv_name_visible);
        accountVisibleIcon = view.findViewById(R.id.mtv_account_visible);
        accountTypeIcon = view.findViewById(R.id.iv_account_type);
        switchIcon = view.findViewById(R.id.iv_switch_mobile_mail);
        kycTimeValue = view.findViewById(R.id.tv_kyc_time_value);
        kycTimeLabel = view.findViewById(R.id.tv_kyc_time);
        birthdayValue = view.findViewById(R.id.tv_kyc_birthday_date_value);
        birthdayVisibleIcon = view.findViewById(R.id.mtv_birthday_date_visible);

        kycTimeLabel.setText(com.microsoft.clarity.t8.LocalizedTexts.Hy());

        // Accounts must be loaded before refreshKycInfo, which reaches refreshAccountView and
        // needs the list.
        loadAccounts(UserController.getInstance().getUserInfo());

        // onCloseClicked toggles accountVisible, and onBackClicked toggles nameVisible; each
        // redraws only its own row.
        accountVisibleIcon.setOnClickListener(this::onCloseClicked);
        nameVisibleIcon.setOnClickListener(this::onBackClicked);
        // The type icon, the account text and the switch icon all open the same popup.
        accountTypeIcon.setOnClickListener(this::onAccountTypeClick);
        accountValue.setOnClickListener(this::onAccountValueClick);
        switchIcon.setOnClickListener(this::onSwitchClick);
        birthdayVisibleIcon.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public void a(View v) {
                // The override flips birthdayVisible and redraws only the birthday row.
                birthdayVisible = !birthdayVisible;
                refreshBirthdayView();
            }
        });

        refreshKycInfo();

    }

    private void onCloseClicked(View view) {
        accountVisible = !accountVisible;
        refreshAccountView();
    }

    private void onBackClicked(View view) {
        nameVisible = !nameVisible;
        refreshNameView();
    }

    private void onAccountTypeClick(View view) {
        showAccountPopup();
    }

    private void onSwitchClick(View view) {
        showAccountPopup();
    }

    public final void refreshKycInfo() {

        KycInfoEntity spanInfoEntity = getKycInfo();

        // Each field keeps "--" when there is no KYC record. The country also stays "--" when the
        // dialog has no arguments.
        String name = "--";//默认值
        String accountName = "--";
        String number = "--";
        String kycTime = null;
        if (spanInfoEntity != null) {
            number = spanInfoEntity.getCardNo();
            accountName = UserUtils.getCardTypeName(spanInfoEntity.getCardType());
            if (getArguments() != null) {
                // The country is not taken from the KYC record; it comes from the "countryName"
                // argument.
                name = getArguments().getString("countryName");
            }

            // A pass time of 0 or less leaves kycTime null, and the block below then hides both
            // its label and its value.
            if (spanInfoEntity.getPassTime() > 0) {
                kycTime = DateTimeHelper.t(spanInfoEntity.getPassTime());
            }
        }
        // The second argument is the card type name and is written to cardTypeValue.
        showBasicInfo(name, accountName, number);
        // These calls re-read the KYC record and apply the current visibility flags to their rows.
        refreshNameView();
        refreshAccountView();
        refreshBirthdayView();

        if (TextUtils.isEmpty(kycTime)) {
            kycTimeValue.setVisibility(View.GONE);
            kycTimeLabel.setVisibility(View.GONE);
        } else {
            // Both views are shown again here because an earlier refresh may have hidden them.
            kycTimeLabel.setVisibility(View.VISIBLE);
            kycTimeValue.setVisibility(View.VISIBLE);
            kycTimeValue.setText(kycTime);
        }
    }

    public final void showBasicInfo(String country, String name, String number) {
        countryValue.setText(country);
        cardTypeValue.setText(name);
        cardNumberValue.setText(number);
    }

    public final void showAccountPopup() {
        SimpleListPopWindow listPopWindow = new SimpleListPopWindow(getActivity());
        listPopWindow.setItems(buildAccountItems());

        com.example.zhouwei.library.CustomPopWindow popupDialog = new com.example.zhouwei.library.CustomPopWindow.PopupWindowBuilder(getActivity())
                .i(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .h(listPopWindow)
                .b(true)
                .d(R.style.AnimationFromButtom)
                .a();
        // The listener is set after the builder has produced popupDialog, so the lambda can
        // capture it and pass it to onAccountSelected.
        listPopWindow.setItemPosClickListener(pos -> onAccountSelected(popupDialog, pos));

        int[] location = new int[2];
        // location receives the view's window coordinates. With the view at (48, 600) and height
        // 40, popupDialog.w gets x 48 and y 640, just below the account text.
        accountValue.getLocationInWindow(location);

        int y = location[1] + accountValue.getHeight();
        popupDialog.w(accountValue, 0, location[0], y);
    }

    public final void refreshAccountView() {
        // The icon is updated before the empty check, so it still follows the flag when there are
        // no accounts.
        accountVisibleIcon.setImageResource(accountVisible ? R.drawable.ic_user_account_visible : R.drawable.ic_user_account_invisible);

        if (ListEmptyChecks.a(accounts)) {
            return;
        }

        UserAccountEntity selectedAccount = getSelectedAccount();

        if (selectedAccount != null) {
            // With accountVisible true the plain form from getNamePlainText is shown; otherwise
            // getName is shown.
            accountValue.setText(accountVisible ? selectedAccount.getNamePlainText() : selectedAccount.getName());
            if (selectedAccount.getType() == 2) {
                accountTypeIcon.setImageResource(R.drawable.ic_user_account_mail);
            } else {
                accountTypeIcon.setImageResource(R.drawable.ic_user_account_mobile);
            }
        }
    }

    public final void refreshNameView() {
        nameVisibleIcon.setImageResource(nameVisible ? R.drawable.ic_user_account_visible : R.drawable.ic_user_account_invisible);

        KycInfoEntity spanInfoEntity = getKycInfo();
        String name = "--";
        if (spanInfoEntity != null) {
            // Visible shows getAuthRealName and hidden shows getAuthName. Without a record the row
            // shows "--".
            name = nameVisible ? spanInfoEntity.getAuthRealName() : spanInfoEntity.getAuthName();
        }

        nameValue.setText(name);
    }

    public final void refreshBirthdayView() {
        birthdayVisibleIcon.setImageResource(birthdayVisible ? R.drawable.ic_user_account_visible : R.drawable.ic_user_account_invisible);

        KycInfoEntity spanInfoEntity = getKycInfo();
        String name = "--";
        if (spanInfoEntity != null) {
            // Same rule as the name row: getRealDateOfBirth when visible, getDateOfBirth when
            // hidden, and "--" without a record.
            name = birthdayVisible ? spanInfoEntity.getRealDateOfBirth() : spanInfoEntity.getDateOfBirth();
        }
        birthdayValue.setText(name);
    }
}
