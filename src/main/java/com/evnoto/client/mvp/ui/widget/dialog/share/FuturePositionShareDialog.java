/*
 * Builds the share card for a futures position from a FuturePositionShareInfo read from the
 * fragment arguments. It supplies the base share dialog with background media, slogan, gain mode,
 * nickname, invite code and a list of toggle tags. The tags offered depend on the info's
 * close-triggered, held and history flags. Each toggle stores the "don't remind" choice, shows or
 * hides a figure on the FuturePositionShareView, or shows or hides the nickname. An optional
 * callback is told about share requests and, on dismiss, about that stored choice.
 */
package com.evnoto.client.mvp.ui.widget.dialog.share;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.client.app.utils.UserController;
import com.evnoto.client.mvp.model.entity.ShareProfitInfoEntity;
import com.evnoto.client.mvp.model.entity.account.UserInfoEntity;
import com.evnoto.client.mvp.ui.widget.view.FuturePositionShareView;
import com.microsoft.clarity.bn.e;
import com.microsoft.clarity.ma.TextHelper;

import java.util.ArrayList;
import java.util.List;

public class FuturePositionShareDialog extends BaseShareDialog {

    /**
     * Parsed from the "SHARE_INFO_KEY" argument in onViewCreated and null before then; the null
     * checks below fall back to the base class.
     */
    public FuturePositionShareInfo shareInfo;
    public FuturePositionShareView shareView;
    /**
     * Optional; while null, share requests and dismissal are not passed on to the host.
     */
    public FuturePositionShareCallback callback;
    /**
     * Written only by tag id 0, so it stays false unless that tag was offered (close-triggered
     * shares) and then checked.
     */
    public boolean dontRemindChecked;

    public void setCallback(FuturePositionShareCallback callback) {
        this.callback = callback;
    }

    @Override
    public View createExtraView() {
        // Kept in a field because onTagCheckedChanged later toggles its income and price parts, so
        // ids 1 and 2 rely on this having run.
        shareView = new FuturePositionShareView(getContext());
        shareView.showShareData(shareInfo);
        return shareView;
    }

    @Override
    public List<ShareProfitInfoEntity.BackgroundMediaBean> getBackgroundMedia2() {
        // Three-level fallback: the entity's media list is returned as-is whenever the entity
        // exists, even if it is empty. Otherwise a one-item list is built from the vertical image
        // URL when TextHelper.J returns false for it. Otherwise the base media is used. Example:
        // with no entity and such a URL, the result is one bean whose imgId is that URL.
        if (shareInfo != null && shareInfo.getShareProfitInfoEntity() != null) {
            return shareInfo.getShareProfitInfoEntity().getBackgroundMedia();
        } else if (shareInfo != null && !TextHelper.J(shareInfo.getVerticalImageUrl())) {
            List<ShareProfitInfoEntity.BackgroundMediaBean> bgMedia = new ArrayList<>();
            ShareProfitInfoEntity.BackgroundMediaBean bean = new ShareProfitInfoEntity.BackgroundMediaBean();
            bean.setImgId(shareInfo.getVerticalImageUrl());
            bgMedia.add(bean);
            return bgMedia;
        }
        return super.getBackgroundMedia2();
    }

    // 选项 id: 0 24小时不再提示, 1 盈亏金额, 2 价格, 3 用户昵称
    @Override
    public List<TagItem> getTagList() {
        List<TagItem> result = new ArrayList<>();
        // The three flags are tested independently, so if more than one is true, each block
        // appends its entries in this order and ids can repeat. The nickname tag is added only
        // when getNickname returns a non-empty string.
        if (shareInfo != null && shareInfo.isTriggeredByClose()) {
            result.add(new TagItem(0, com.microsoft.clarity.t8.LocalizedTexts.ut(), false));
            if (!TextUtils.isEmpty(getNickname())) {
                result.add(new TagItem(3, com.microsoft.clarity.t8.LocalizedTexts.b7(), true));
            }
        }
        if (shareInfo != null && shareInfo.isHoldPosition()) {
            result.add(new TagItem(1, com.microsoft.clarity.t8.LocalizedTexts.yt(), false));
            result.add(new TagItem(2, com.microsoft.clarity.t8.LocalizedTexts.K7(), true));
            if (!TextUtils.isEmpty(getNickname())) {
                result.add(new TagItem(3, com.microsoft.clarity.t8.LocalizedTexts.b7(), true));
            }
        }
        if (shareInfo != null && shareInfo.isHistoryPosition()) {
            result.add(new TagItem(1, com.microsoft.clarity.t8.LocalizedTexts.yt(), false));
            result.add(new TagItem(2, com.microsoft.clarity.t8.LocalizedTexts.K7(), true));
            if (!TextUtils.isEmpty(getNickname())) {
                result.add(new TagItem(3, com.microsoft.clarity.t8.LocalizedTexts.b7(), true));
            }
        }

        return result;
    }

    @Override
    public void onTagClicked(int id, boolean checked) {
        switch (id) {
            case 0:
                // Only records a tracking event labelled by tag and state; the visible effect is
                // applied in onTagCheckedChanged.
                recordEvent(checked ? "24小时不再提示checkbox选中" : "24小时不再提示checkbox取消选中");
                break;
            case 1:
                recordEvent(checked ? "盈亏金额checkbox选中" : "盈亏金额checkbox取消选中");
                break;
            case 2:
                recordEvent(checked ? "价格checkbox选中" : "价格checkbox取消选中");
                break;
            case 3:
                recordEvent(checked ? "用户昵称checkbox选中" : "用户昵称checkbox取消选中");
                break;
            default:
                break;
        }
    }

    @Override
    public void onTagCheckedChanged(int id, boolean checked) {
        switch (id) {
            case 0:
                // Only stored; it is handed to the callback in onDismiss.
                dontRemindChecked = checked;
                break;
            case 1:
                shareView.setIncomeAmountVisible(checked);
                break;
            case 2:
                shareView.setPriceVisible(checked);
                break;
            case 3:
                // nicknameText belongs to the base dialog; GONE also removes it from the layout.
                nicknameText.setVisibility(checked ? View.VISIBLE : View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public String getSlogan() {
        // The entity's random content wins only when TextHelper.J returns false for it; otherwise
        // the base slogan applies.
        if (shareInfo != null && shareInfo.getShareProfitInfoEntity() != null) {
            String content = shareInfo.getShareProfitInfoEntity().getRandomContent();
            if (!TextHelper.J(content)) {
                return content;
            }
        }
        return super.getSlogan();
    }

    @Override
    public String getNickname() {
        // Reads the current user from the UserController singleton on each call, and uses the base
        // value when there is none. getTagList uses this to decide whether the nickname tag is
        // offered.
        UserInfoEntity userInfo = UserController.getInstance().getUserInfo();
        if (userInfo != null) {
            return userInfo.getNickName();
        }
        return super.getNickname();
    }

    @Override
    public String getInviteCode() {
        UserInfoEntity userInfo = UserController.getInstance().getUserInfo();
        if (userInfo != null) {
            return userInfo.getInviteCode();
        }
        return super.getInviteCode();
    }

    @Override
    public boolean isGainMode() {
        if (shareInfo != null) {
            // The return rate and e.b are passed to e.e; a result of zero or above selects gain
            // mode.
            return e.e(shareInfo.getReturnRate(), e.b) >= 0;
        }
        return super.isGainMode();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback != null) {
            callback.onDismissed(dontRemindChecked);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Loaded before super.onViewCreated so that overrides the base calls during its setup
        // already see the share info.
        shareInfo = getArguments().getParcelable("SHARE_INFO_KEY");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void shareImage() {
        super.shareImage();
        // The same participation flag that picks the alternate button layout decides whether the
        // host gets onShareRequested.
        if (callback != null && shareInfo.getCanParticipate()) {
            callback.onShareRequested(shareInfo.getSymbol(), shareInfo.getPositionId());
        }
        if (shareInfo != null && !TextHelper.J(shareInfo.getSymbol())) {
            com.microsoft.clarity.l9.EventTracker.l0().V(shareInfo.getSymbol(), "系统");
        }
    }

    @Override
    public boolean isAltButtonLayout() {
        return shareInfo != null && shareInfo.getCanParticipate();
    }

    @Override
    public String getTrackingId() {
        return shareInfo.getPageName();
    }

    public interface FuturePositionShareCallback {
        void onShareRequested(String symbol, String positionId);
        void onDismissed(boolean dontRemindChecked);
    }
}
