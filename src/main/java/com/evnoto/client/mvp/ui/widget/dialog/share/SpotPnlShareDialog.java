/*
 * Builds a spot profit-and-loss share card from a SpotPnlShareInfo read from the arguments. It
 * gives the base share dialog background media, a fixed localized slogan, gain mode, nickname and
 * invite code. Two toggle tags show or hide the PnL values on the SpotPnlShareView and the
 * nickname. Dismissing, saving and sharing each report one tracking event that carries how long
 * the dialog was visible.
 */
package com.evnoto.client.mvp.ui.widget.dialog.share;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.client.app.utils.UserController;
import com.evnoto.client.mvp.model.entity.ShareProfitInfoEntity;
import com.evnoto.client.mvp.model.entity.account.UserInfoEntity;
import com.evnoto.client.mvp.ui.widget.view.SpotPnlShareView;
import com.microsoft.clarity.bn.e;

import java.util.ArrayList;
import java.util.List;

public class SpotPnlShareDialog extends BaseShareDialog {

    public SpotPnlShareInfo shareInfo;
    public SpotPnlShareView shareView;

    @Override
    public View createExtraView() {
        shareView = new SpotPnlShareView(getContext());
        shareView.bindSpotPnl(shareInfo);
        return shareView;
    }

    @Override
    public List<ShareProfitInfoEntity.BackgroundMediaBean> getBackgroundMedia2() {
        // The entity's media list is returned as-is whenever the entity exists; only a null info
        // or entity falls back to the base.
        if (shareInfo != null && shareInfo.getShareProfitInfoEntity() != null) {
            return shareInfo.getShareProfitInfoEntity().getBackgroundMedia();
        }
        return super.getBackgroundMedia2();
    }

    // 选项 id: 0 盈亏金额, 1 用户昵称
    @Override
    public List<TagItem> getTagList() {
        List<TagItem> result = new ArrayList<>();
        // Ids differ from the futures dialog: id 0 is always offered, and id 1 only when
        // getNickname returns a non-empty string.
        result.add(new TagItem(0, com.microsoft.clarity.t8.LocalizedTexts.ua(), false));
        if (!TextUtils.isEmpty(getNickname())) {
            result.add(new TagItem(1, com.microsoft.clarity.t8.LocalizedTexts.b7(), true));
        }
        return result;
    }

    @Override
    public void onTagClicked(int id, boolean checked) {
        switch (id) {
            case 0:
                recordEvent(checked ? "盈亏金额checkbox选中" : "盈亏金额checkbox取消选中");
                break;
            case 1:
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
                // shareView exists only after createExtraView has run.
                shareView.setPnlValueGroupVisibility(checked);
                break;
            case 1:
                setNicknameVisible(checked);
                break;
            default:
                break;
        }
    }

    @Override
    public String getSlogan() {
        // shareInfo is ignored here, so the slogan is always the same localized text.
        return com.microsoft.clarity.t8.LocalizedTexts.u3();
    }

    @Override
    public String getNickname() {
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
            // The rate value and e.b are passed to e.e; zero or above selects gain mode.
            return e.e(shareInfo.getRateValue(), e.b) >= 0;
        }
        return super.isGainMode();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Loaded ahead of the base setup so that overrides it calls already see the share info.
        shareInfo = getArguments().getParcelable("SHARE_INFO_KEY");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
        // A plain dismiss reports the base class's pageTag as the action type, while save and
        // share report "Save" and "Share".
        reportShareEvent(getVisibleSeconds(), pageTag);
    }

    public final void reportShareEvent(int visibleSeconds, String actionType) {
        // Every report uses the same fixed event id, labels and page class name; only the action
        // type and the visible seconds vary.
        com.microsoft.clarity.n9.ContractTradeTracker.I("Future0004",
                "合约_盈亏分享",
                "合约盈亏分析",
                "com.evnoto.client.mvp.ui.activity.assets.FuturePnlAnalysisActivity",
                actionType,
                visibleSeconds);
    }

    @Override
    public void saveImage() {
        super.saveImage();
        reportShareEvent(getVisibleSeconds(), "Save");
    }

    @Override
    public void shareImage() {
        super.shareImage();
        reportShareEvent(getVisibleSeconds(), "Share");
    }

    @Override
    public String getTrackingId() {
        return shareInfo.getPageName();
    }

    @Override
    public boolean isTipsVisible() {
        // Tells the base dialog not to show its tips for spot shares.
        return false;
    }

}
