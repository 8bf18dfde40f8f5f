/*
 * Lets a PnL analysis share card switch between the parts of one FuturePnlInfo. onViewCreated
 * reads the FuturePnlInfo from the arguments and shows today's PnL part first; then it adds one
 * tab per part, each tagged with its part object. Selecting a tab calls showPart, which binds that
 * part to shareView and applies its share mode. The pnlInfo field is the state they share:
 * getBackgroundMedia2, getTagList and isGainMode read it, and each falls back to the base class
 * while a non-PnL part is shown.
 */
package com.evnoto.client.mvp.ui.widget.dialog.share;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnoto.client.app.utils.UserController;
import com.evnoto.client.databinding.LayoutSharePnlTabItemBinding;
import com.evnoto.client.databinding.LayoutShareTabBinding;
import com.evnoto.client.mvp.model.entity.ShareProfitInfoEntity;
import com.evnoto.client.mvp.model.entity.account.UserInfoEntity;
import com.evnoto.client.mvp.ui.widget.view.FuturePnlShareView;
import com.google.android.material.tabs.TabLayout;
import com.microsoft.clarity.bn.e;

import java.util.ArrayList;
import java.util.List;

/**
 * Share dialog of the PnL analysis pages (total, spot, futures). A row of tabs, one per part of the
 * FuturePnlInfo (today's, 7 days' and 30 days' PnL, the calendar, the profit ranking, the trend,
 * the portfolio), picks the part that the card's view binds. The PnL parts show the backgrounds
 * (share mode 0); the calendar, ranking, trend and portfolio have the card's own (modes 1 to 4).
 */
public class FuturePnlShareDialog extends BaseShareDialog {

    /**
     * Read from the arguments under "SHARE_INFO_KEY" in onViewCreated; getTrackingId reads its
     * page name.
     */
    public FuturePnlInfo shareInfo;
    public FuturePnlShareView shareView;
    /** The PnL part shown; null while another part is shown. */
    public PnlInfo pnlInfo;

    @Override
    public View createExtraView() {
        // Tag changes and showPart draw on this view, so it is null until createExtraView has run.
        shareView = new FuturePnlShareView(getContext());
        return shareView;
    }

    @Override
    public List<ShareProfitInfoEntity.BackgroundMediaBean> getBackgroundMedia2() {
        // A PnL part's own server share info supplies the backgrounds; a part without it, or any
        // non-PnL part, gets the base class's list.
        if (pnlInfo != null && pnlInfo.getPnlData().getShareProfitInfoEntity() != null) {
            return pnlInfo.getPnlData().getShareProfitInfoEntity().getBackgroundMedia();
        }
        return super.getBackgroundMedia2();
    }

    // 选项 id: 0 盈亏金额 (PnL 部分才有), 1 用户昵称
    @Override
    public List<TagItem> getTagList() {
        // Example: a PnL part whose default select value is true, with a non-empty nickname, gives
        // tag 0 checked and tag 1 checked; a calendar part with an empty nickname gives an empty
        // list.
        List<TagItem> result = new ArrayList<>();
        if (pnlInfo != null) {
            // Boolean.TRUE.equals leaves tag 0 unchecked when the default select value is null or
            // false.
            result.add(new TagItem(0, com.microsoft.clarity.t8.LocalizedTexts.yt(), Boolean.TRUE.equals(pnlInfo.getPnlData().getDefaultSelectValue())));
        }
        if (!TextUtils.isEmpty(getNickname())) {
            result.add(new TagItem(1, com.microsoft.clarity.t8.LocalizedTexts.b7(), true));
        }
        return result;
    }

    @Override
    public void onTagCheckedChanged(int id, boolean checked) {
        // Any id other than 0 or 1 is ignored.
        switch (id) {
            case 0:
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
    public String getNickname() {
        // With no user info, the nickname and the invite code both come from the base class.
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
        if (pnlInfo != null) {
            // The rate value of the shown PnL part decides gain or loss; a result of exactly 0
            // counts as gain.
            return e.e(pnlInfo.getPnlData().getRateValue(), e.b) >= 0;
        }
        return super.isGainMode();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Read before super.onViewCreated, whose setup calls the overrides above.
        shareInfo = getArguments().getParcelable("SHARE_INFO_KEY");
        // Set before super.onViewCreated, so the overrides it calls already see today's PnL part.
        pnlInfo = shareInfo.getTodayPnlInfo();
        super.onViewCreated(view, savedInstanceState);

        // Tabs are added in a fixed order: today, 7 days, 30 days, calendar, ranking, trend,
        // portfolio. Only the ranking and portfolio parts are checked for null and skipped when
        // absent.
        TabLayout tabs = LayoutShareTabBinding.inflate(getLayoutInflater(), tabFrame).tabPnl;
        addTab(tabs, shareInfo.getTodayPnlInfo(), shareInfo.getTodayPnlInfo().getLabel(), shareInfo.getTodayPnlInfo().getIconId());
        addTab(tabs, shareInfo.getSevenDaysPnlInfo(), shareInfo.getSevenDaysPnlInfo().getLabel(), shareInfo.getSevenDaysPnlInfo().getIconId());
        addTab(tabs, shareInfo.getThirtyDaysPnlInfo(), shareInfo.getThirtyDaysPnlInfo().getLabel(), shareInfo.getThirtyDaysPnlInfo().getIconId());
        addTab(tabs, shareInfo.getCalendarPnlInfo(), shareInfo.getCalendarPnlInfo().getLabel(), shareInfo.getCalendarPnlInfo().getIconId());
        if (shareInfo.getProfitRankInfo() != null) {
            addTab(tabs, shareInfo.getProfitRankInfo(), shareInfo.getProfitRankInfo().getLabel(), shareInfo.getProfitRankInfo().getIconId());
        }
        addTab(tabs, shareInfo.getTrendInfo(), shareInfo.getTrendInfo().getLabel(), shareInfo.getTrendInfo().getIconId());
        if (shareInfo.getPortfolioInfo() != null) {
            addTab(tabs, shareInfo.getPortfolioInfo(), shareInfo.getPortfolioInfo().getLabel(), shareInfo.getPortfolioInfo().getIconId());
        }
        // The listener is registered after the tabs are added, so the first tab's automatic
        // selection does not reach showPart. Reselecting a tab does nothing, so the part shown
        // stays as it is.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showPart(tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The explicit call binds today's part once the tabs and listener exist.
        showPart(pnlInfo);
    }

    private void addTab(TabLayout tabs, Object part, String label, int iconId) {
        LayoutSharePnlTabItemBinding item = LayoutSharePnlTabItemBinding.inflate(getLayoutInflater(), tabs, false);
        item.tabImage.setImageResource(iconId);
        item.tabText.setText(label);
        // The tab's tag is the part object itself, and showPart chooses the binding by its class.
        tabs.addTab(tabs.newTab().setCustomView(item.getRoot()).setTag(part));
    }

    /**
     * Binds the part to the card's view and applies its share mode, which builds the tags again
     * (so their states apply to the part) and, for a PnL part, the backgrounds.
     */
    private void showPart(Object part) {
        // Clearing pnlInfo for a non-PnL part removes tag 0 and sends backgrounds and gain mode to
        // the base class. A part of no known class leaves pnlInfo null and binds nothing.
        pnlInfo = part instanceof PnlInfo ? (PnlInfo) part : null;
        if (pnlInfo != null) {
            shareView.bindFuturePnl(pnlInfo.getPnlData(), pnlInfo.getLabel());
            applyShareMode(0);
        } else if (part instanceof CalendarPnlInfo) {
            shareView.bindCalendarPnl((CalendarPnlInfo) part);
            applyShareMode(1);
        } else if (part instanceof ProfitRankInfo) {
            shareView.bindProfitRank((ProfitRankInfo) part);
            applyShareMode(2);
        } else if (part instanceof TrendInfo) {
            shareView.bindTrend((TrendInfo) part);
            applyShareMode(3);
        } else if (part instanceof PortfolioInfo) {
            shareView.bindPortfolio((PortfolioInfo) part);
            applyShareMode(4);
        }
    }

    @Override
    public String getTrackingId() {
        // Null until onViewCreated has read shareInfo.
        return shareInfo.getPageName();
    }
}
