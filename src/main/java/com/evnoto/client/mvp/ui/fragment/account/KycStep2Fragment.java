/*
 * Runs the document-photo step of KYC: one upload tile for each item in the presenter's card-item
 * list, and a submit button driven by the presenter's submit-enabled LiveData. The presenter is
 * taken from either a KYCActivity or a KYCStep2Activity host. Tapping a tile opens the nested Tips
 * dialog. Its positive button posts an empty fragment result under "KycTakePhotoTips", and the
 * listener registered in showPhotoTips then dismisses the dialog and asks the presenter to select
 * a photo for that tile's item. Every new item list rebuilds all tiles, each showing either the
 * picked file or a theme-matched placeholder chosen by side and card type.
 */
package com.evnoto.client.mvp.ui.fragment.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.evnoto.R;
import com.evnoto.client.app.utils.UserUtils;
import com.evnoto.client.databinding.DialogContentKycPhotoTipBinding;
import com.evnoto.client.databinding.FragmentKycStep2Binding;
import com.evnoto.client.mvp.presenter.account.KYCPresenter;
import com.evnoto.client.mvp.ui.activity.account.KYCActivity;
import com.evnoto.client.mvp.ui.activity.account.KYCStep2Activity;
import com.evnoto.client.mvp.ui.activity.account.KycUploadPhotoView;
import com.evnoto.client.mvp.ui.fragment.BaseFragment;
import com.evnoto.uicomponents.dialog.BaseCenterDialog;
import com.microsoft.clarity.ma.ListEmptyChecks;
import com.microsoft.clarity.t8.LocalizedTexts;

import java.util.List;

public class KycStep2Fragment extends BaseFragment {

    public FragmentKycStep2Binding binding;
    /**
     * Not owned here: it comes from the host activity in onActivityCreated and is nulled in
     * onDestroy, which is why the tip-result and submit handlers check it.
     */
    public KYCPresenter presenter;

    @Override
    public void P0(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Nullable
    @Override
    public View y2(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentKycStep2Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentActivity activity = getActivity();
        // Under any other host presenter stays null, so no tiles are ever rendered and the submit
        // state is never updated.
        if (activity instanceof KYCActivity) {
            presenter = ((KYCActivity) activity).getKycPresenter();
        } else if (activity instanceof KYCStep2Activity) {
            presenter = ((KYCStep2Activity) activity).getKycPresenter();
        }

        if (presenter != null) {
            presenter.getCardItems().observe(getViewLifecycleOwner(), this::renderPhotos);
            presenter.getSubmitEnabled().observe(getViewLifecycleOwner(), this::setSubmitEnabled);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnSubmit.setText(LocalizedTexts.B8());
        binding.uploadCardTitle.setText(LocalizedTexts.Gy());
        binding.uploadCardTips1.setText(LocalizedTexts.Yk());
        binding.uploadCardTips2.setText(LocalizedTexts.Zk());
        binding.uploadCardTips3.setText(LocalizedTexts.al());
        binding.tvReviewTimePrefix.setText(LocalizedTexts.gn());
        binding.tvReviewTimeSuffix.setText(LocalizedTexts.hn());

        binding.btnSubmit.setOnClickListener(this::onConfirmClicked);
    }

    private void setSubmitEnabled(Boolean enabled) {
        binding.btnSubmit.setEnabled(enabled);
    }

    private void renderPhotos(List<KYCPresenter.UploadItem> items) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // The presenter's form state is refreshed on every list update while attached, before the
        // emptiness check, so an empty list still updates it.
        presenter.refreshFormState();
        // Old tiles are removed before the early return below, so that return leaves the layout
        // empty rather than showing stale tiles.
        binding.cardPhotoLayout.removeAllViews();
        if (ListEmptyChecks.a(items)) {
            return;
        }

        // Tiles follow list order; the index only decides spacing in createPhotoView.
        for (int i = 0; i < items.size(); i++) {
            KYCPresenter.UploadItem item = items.get(i);
            KycUploadPhotoView photoView = createPhotoView(item, i, activity);
            binding.cardPhotoLayout.addView(photoView);
        }
    }

    public final KycUploadPhotoView createPhotoView(KYCPresenter.UploadItem item, int index, FragmentActivity activity) {
        KycUploadPhotoView photoView = new KycUploadPhotoView(activity);
        // An item with no file path shows a placeholder for its side and card type; once a path is
        // set, the rebuilt tile shows the picked image instead.
        if (TextUtils.isEmpty(item.filePath)) {
            photoView.setPlaceHolderPhoto(getPlaceholderRes(item.side, item.type));
        } else {
            photoView.setRealPhoto(item.filePath);
        }
        photoView.setTips(getPhotoTip(item.side));
        // The listener captures this item, so the later tip result is tied to the tile that was
        // tapped.
        photoView.setOnClickListener(v -> showPhotoTips(item, v));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        params.gravity = Gravity.CENTER_HORIZONTAL;
        // Only tiles after the first get a 12dp top margin, converted to pixels for the screen
        // density, so the gaps fall only between tiles.
        if (index != 0) {
            params.topMargin = com.blankj.utilcode.util.ConvertUtils.dp2px(12F);
        }
        photoView.setLayoutParams(params);
        return photoView;
    }

    /**
     * Side codes map as "1" front, "2" back, "3" hand-held; an empty or unknown side falls back to
     * front. For example, side "2" with card type 2 gives the passport back image.
     */
    public final int getPlaceholderRes(String side, int cardType) {
        if (TextUtils.isEmpty(side)) {
            // 默认使用正面展示
            return getFrontPlaceholder(cardType);
        }

        switch (side) {
            case "2":
                return getBackPlaceholder(cardType);
            case "3":
                return getHandPlaceholder(cardType);
            case "1":
                return getFrontPlaceholder(cardType);
            default:
                return getFrontPlaceholder(cardType);
        }
    }

    /**
     * Card types match the values from KycStep1Fragment.buildDocumentTypes: 1 ID card, 2 passport,
     * and 0 or any unknown value driving licence; the back and hand-held lookups below follow the
     * same rule.
     */
    public final int getFrontPlaceholder(int cardType) {
        switch (cardType) {
            case 1:
                return getIdCardFrontRes();
            case 2:
                return getPassportFrontRes();
            case 0:
            default:
                return getDrivingLicenseFrontRes();
        }
    }

    public final int getBackPlaceholder(int cardType) {
        switch (cardType) {
            case 1:
                return getIdCardBackRes();
            case 2:
                return getPassportBackRes();
            case 0:
            default:
                return getDrivingLicenseBackRes();
        }
    }

    public final int getHandPlaceholder(int cardType) {
        switch (cardType) {
            case 1:
                return getIdCardHandRes();
            case 2:
                return getPassportHandRes();
            case 0:
            default:
                return getDrivingLicenseHandRes();
        }
    }

    /**
     * Uses the same side codes as getPlaceholderRes, but an empty or unknown side gets no tip
     * instead of falling back to the front text.
     */
    public final String getPhotoTip(String side) {
        if (TextUtils.isEmpty(side)) {
            return "";
        }

        switch (side) {
            case "1":
                return LocalizedTexts.Ey();
            case "3":
                return LocalizedTexts.Fy();
            case "2":
                return LocalizedTexts.Dy();
            default:
                return "";
        }
    }

    private void showPhotoTips(KYCPresenter.UploadItem item, View target) {
        Tips tips = new Tips();
        // Tips is shown in this fragment's child manager, which is the manager its
        // getParentFragmentManager() returns, so the result key must match the one Tips posts.
        tips.show(getChildFragmentManager(), "KycTakePhotoTips");
        // Registering again under the same key replaces the previous listener, so a result only
        // reaches the most recently tapped item.
        getChildFragmentManager().setFragmentResultListener("KycTakePhotoTips", this, (requestKey, result) -> onPhotoTipsResult(tips, item, requestKey, result));
    }

    private void onPhotoTipsResult(Tips tips, KYCPresenter.UploadItem item, String requestKey, Bundle result) {
        // The state-loss variant lets the dismiss go through even if this fragment's state has
        // already been saved.
        tips.dismissAllowingStateLoss();
        if (presenter != null) {
            // With the presenter gone, the dialog is still dismissed but no photo is requested.
            presenter.requestSelectItem(item);
            com.microsoft.clarity.l9.EventTracker.l0().x(item.side);
        }
    }

    private void onConfirmClicked(View view) {
        if (presenter == null) {
            return;
        }
        // Whether the button can be clicked is decided by getSubmitEnabled; this handler only
        // checks that a presenter is present.
        presenter.submitJuniorKyc();
    }

    public final int getDrivingLicenseFrontRes() {
        // Each drawable getter reads the app theme at call time, so tiles rebuilt after a theme
        // change pick the matching dark or light image.
        return UserUtils.isAppDarkTheme(UserUtils.getAppContext()) ? R.drawable.kyc_drivinglicense_front_dark : R.drawable.kyc_drivinglicense_front;
    }

    public final int getDrivingLicenseBackRes() {
        return UserUtils.isAppDarkTheme(UserUtils.getAppContext()) ? R.drawable.kyc_drivinglicense_back_dark : R.drawable.kyc_drivinglicense_back;
    }

    public final int getDrivingLicenseHandRes() {
        return UserUtils.isAppDarkTheme(UserUtils.getAppContext()) ? R.drawable.kyc_drivinglicense_hand_dark : R.drawable.kyc_drivinglicense_hand;
    }

    public final int getIdCardFrontRes() {
        return UserUtils.isAppDarkTheme(UserUtils.getAppContext()) ? R.drawable.kyc_idcard_front_dark : R.drawable.kyc_idcard_front;
    }

    public final int getIdCardBackRes() {
        return UserUtils.isAppDarkTheme(UserUtils.getAppContext()) ? R.drawable.kyc_idcard_back_dark : R.drawable.kyc_idcard_back;
    }

    public final int getIdCardHandRes() {
        return UserUtils.isAppDarkTheme(UserUtils.getAppContext()) ? R.drawable.kyc_idcard_hand_dark : R.drawable.kyc_idcard_hand;
    }

    public final int getPassportFrontRes() {
        return UserUtils.isAppDarkTheme(UserUtils.getAppContext()) ? R.drawable.kyc_passports_front_dark : R.drawable.kyc_passports_front;
    }

    public final int getPassportBackRes() {
        return UserUtils.isAppDarkTheme(UserUtils.getAppContext()) ? R.drawable.kyc_passports_back_dark : R.drawable.kyc_passports_back;
    }

    public final int getPassportHandRes() {
        return UserUtils.isAppDarkTheme(UserUtils.getAppContext()) ? R.drawable.kyc_passports_hand_dark : R.drawable.kyc_passports_hand;
    }

    @Override
    public void Z2() {}

    @Override
    public void i2(Intent intent) {}

    @Override
    public void l0(Object data) {}

    @Override
    public void w(Bundle savedInstanceState) {}

    /**
     * A centred dialog holding photo guidance that carries no item data; the parent keeps the item
     * in its result-listener closure and dismisses the dialog when the result arrives.
     */
    public static class Tips extends BaseCenterDialog {
        public DialogContentKycPhotoTipBinding binding;

        @Override
        public View createContentView() {
            binding = DialogContentKycPhotoTipBinding.inflate(getLayoutInflater(), null, false);
            return binding.getRoot();
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            binding.kycPhotoCorrectlyTip.setText(LocalizedTexts.en());
            binding.kycPhotoFailTip.setText(LocalizedTexts.fn());
            setTitle(LocalizedTexts.N7());
            // Closing through the close control posts no result, so no photo is requested for that
            // tap.
            setCloseEnabled(true);
            setPositiveText(LocalizedTexts.Vk());
            setPositiveClickListener(this::sendPhotoTipResult);
        }

        private void sendPhotoTipResult(View view){
            // 传递结果
            Bundle result = new Bundle();
            // The empty Bundle means the key alone signals confirmation; this manager is
            // KycStep2Fragment's child manager, where the listener was registered.
            getParentFragmentManager().setFragmentResult("KycTakePhotoTips", result);
        }
    }
}
