/*
 * Collects the first page of KYC identity details (country, document type, surname, name, document
 * number and birthday) and writes each edit straight into the KYCPresenter taken from the hosting
 * KYCActivity. Data also flows back through presenter LiveData: the selected country fills the
 * country text, form validity enables Continue, and new document-type options refill the spinner.
 * The presenter is set only in onActivityCreated and cleared in onDestroy, so each listener wired
 * in onViewCreated checks it for null before use. Continue asks the activity to switch to the
 * photo step.
 */
package com.evnoto.client.mvp.ui.fragment.account;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.evnoto.client.app.utils.LanguageType;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.databinding.FragmentKycStep1Binding;
import com.evnoto.client.mvp.model.entity.CountryEntity;
import com.evnoto.client.mvp.presenter.account.KYCPresenter;
import com.evnoto.client.mvp.ui.activity.account.KYCActivity;
import com.evnoto.client.mvp.ui.fragment.BaseFragment;
import com.evnoto.uicomponents.widget.SpinnerView;
import com.microsoft.clarity.ma.AppLanguageManager;
import com.microsoft.clarity.t8.LocalizedTexts;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class KycStep1Fragment extends BaseFragment {

    public FragmentKycStep1Binding binding;
    /**
     * Shared with the host activity rather than created here, so values entered on this page are
     * held by the same object the photo step reads.
     */
    public KYCPresenter presenter;

    @Override
    public void P0(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Nullable
    @Override
    public View y2(@NonNull LayoutInflater inflater,
                         @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        binding = FragmentKycStep1Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentActivity activity = getActivity();
        // Only a KYCActivity host supplies a presenter; under any other host presenter stays null,
        // no observers are registered and country data is never loaded.
        if (activity instanceof KYCActivity) {
            presenter = ((KYCActivity) activity).getKycPresenter();
        }
        if (presenter != null) {
            // 监听国家选择
            presenter.getSelectedCountry().observe(getViewLifecycleOwner(), this::updateCountryCode);

            // 监听表单验证状态
            presenter.getFormValid().observe(getViewLifecycleOwner(),
                    valid -> binding.btnContinue.setEnabled(valid));

            // 监听证件类型选择
            presenter.getJuniorCardTypeOptions().observe(getViewLifecycleOwner(), options -> {
                // The current selection is passed back in along with the new options, so a refresh
                // doesn't by itself discard the user's choice.
                binding.spinnerCard.setItems(options, binding.spinnerCard.getSelectedValue());
                // When the spinner reports -1 after the refresh, the presenter's card type is
                // reset so it matches what the spinner now shows.
                if (binding.spinnerCard.getSelectedValue() == -1) {
                    presenter.resetCardType();
                }
            });

            // 初始加载国家数据
            presenter.loadCountries(null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the reference turns late callbacks (text watchers, the date picker, country
        // events) into no-ops instead of writes to the shared presenter.
        presenter = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.countryLabel.setText(LocalizedTexts.dn());
        binding.cardLabel.setText(LocalizedTexts.G4());
        binding.surnameLabel.setText(LocalizedTexts.Rx());
        binding.nameLabel.setText(LocalizedTexts.Ax());
        binding.idNumberLabel.setText(LocalizedTexts.Fx());
        binding.birthDayLabel.setText(LocalizedTexts.hx());
        binding.btnContinue.setText(LocalizedTexts.Qm());
        binding.spinnerCard.setHint(LocalizedTexts.ey());

        // The surname, name and ID-number hints differ between the two branches; in the else
        // branch the surname and name hints reuse the same texts as their labels.
        boolean isChinese = AppLanguageManager.z();
        if (isChinese){
            binding.surnameEdit.setHint(LocalizedTexts.Sx());
            binding.nameEdit.setHint(LocalizedTexts.Bx());
            binding.idNumberEdit.setHint(LocalizedTexts.yx());
        } else {
            binding.surnameEdit.setHint(LocalizedTexts.Rx());
            binding.nameEdit.setHint(LocalizedTexts.Ax());
            binding.idNumberEdit.setHint(LocalizedTexts.xx());
        }

        binding.birthDayText.setHint(LocalizedTexts.wx());
        // The spinner starts with the three fixed types from buildDocumentTypes; the option list
        // observed in onActivityCreated can later replace them.
        binding.spinnerCard.setData(buildDocumentTypes());

        binding.spinnerCard.setPopupListener(this::onDocumentTypeSelected);
        binding.birthDayLayout.setOnClickListener(this::onBirthdayClicked);
        binding.btnContinue.setOnClickListener(this::onNextClicked);

        // Each watcher forwards the whole field text after every change, so the presenter holds
        // the latest value and can recompute form validity.
        binding.surnameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if (presenter != null) {
                    presenter.setAuthSurname(s.toString());
                }
            }
        });

        binding.nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if (presenter != null) {
                    presenter.setAuthName(s.toString());
                }
            }
        });

        binding.idNumberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if (presenter != null) {
                    presenter.setCardNo(s.toString());
                }
            }
        });
    }

    private void onBirthdayClicked(View view) {
        showDatePicker();
    }

    private void onDocumentTypeSelected(SpinnerView.ItemBean option) {
        if (presenter != null) {
            // The option's numeric value becomes the presenter's card type; with the default list
            // that is 0, 1 or 2.
            presenter.setCardType(option.getValue());
        }
    }

    /**
     * Continue moves on to the photo step of the KYC screen; whether the form is complete is
     * decided by the presenter through getFormValid, which enables the button.
     */
    private void onNextClicked(View view) {
        // The instanceof test also covers a detached fragment, where getActivity() returns null.
        if (getActivity() instanceof KYCActivity) {
            ((KYCActivity) getActivity()).goToStep2();
        }
    }

    /**
     * These values are the card-type codes read by KycStep2Fragment's placeholder switches: 1
     * selects ID-card images, 2 passport images, and 0 (or any other value) driving-licence
     * images.
     */
    public final List<SpinnerView.ItemBean> buildDocumentTypes() {
        List<SpinnerView.ItemBean> types = new ArrayList<>();
        types.add(new SpinnerView.ItemBean(LocalizedTexts.vx(), 0));
        types.add(new SpinnerView.ItemBean(LocalizedTexts.F4(), 1));
        types.add(new SpinnerView.ItemBean(LocalizedTexts.cy(), 2));
        return types;
    }

    public final void showDatePicker() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        boolean isDarkMode = UserUtils.isAppDarkTheme(activity);
        // 2/3：深色/浅色日期选择框主题
        int themeResId = isDarkMode ? 2 : 3;

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // 如果之前已经选择了日期，则显示该日期
        String currentDate = binding.birthDayText.getText().toString().trim();
        if (!TextUtils.isEmpty(currentDate)) {
            // The text is read back in the year-month-day form that onDateSet writes; a month part
            // of 3 becomes Calendar index 2 because Calendar months start at 0.
            String[] dateParts = currentDate.split("-");
            year = Integer.parseInt(dateParts[0]);
            month = Integer.parseInt(dateParts[1]) - 1;
            day = Integer.parseInt(dateParts[2]);
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker's zero-based month is turned back into 1 to 12 and no part is
                // zero-padded, so month index 2 with day 7 gives "…-3-7", the same string shown in
                // the field and stored in the presenter.
                String selectedDate = year + "-" + (month + 1) + "-" + dayOfMonth;
                binding.birthDayText.setText(selectedDate);
                if (presenter != null) {
                    presenter.setBirthday(selectedDate);
                }
            }
        }, year, month, day);
        datePickerDialog.show();
    }

    /**
     * Called both by the selected-country observer in onActivityCreated and, when subscribed, by
     * events posted under this tag; a null country clears the selection.
     */
    @Subscriber(tag = "com.evnoto.client.mvp.presenter.register.MobileRegisterPresenter_update_country_code")
    public void updateCountryCode(CountryEntity country) {
        // Either one can be missing: an event may arrive before y2 inflates the view or after
        // onDestroy has cleared the presenter.
        if (binding == null || presenter == null) {
            return;
        }

        if (country != null) {
            String currentCountry;
            String currentLanguage = AppLanguageManager.r(UserUtils.getAppContext());
            // The Chinese UI shows the country's native name and every other language shows the
            // English name; in both cases the presenter receives only the code.
            if (LanguageType.CHINESE.getLanguage().equals(currentLanguage)) {
                currentCountry = country.getCountryName();
            } else {
                currentCountry = country.getEnglishName();
            }
            binding.countryText.setText(currentCountry);
            presenter.setCountryCode(country.getCode());
        } else {
            // Clearing stores an empty code, not null.
            binding.countryText.setText("");
            presenter.setCountryCode("");
        }
    }

    @Override
    public void Z2() {}

    @Override
    public void i2(Intent intent) {}

    @Override
    public void l0(Object data) {}

    @Override
    public void w(Bundle savedInstanceState) {}
}
