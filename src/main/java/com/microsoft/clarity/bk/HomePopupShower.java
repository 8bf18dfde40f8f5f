package com.microsoft.clarity.bk;

import androidx.fragment.app.Fragment;

import com.evnoto.client.app.utils.AppConfigUtil;
import com.evnoto.client.mvvm.biz.home.PopEventContainerDialogFragment;
import com.evnoto.client.mvvm.biz.home.vo.PopEvent;
import com.evnoto.client.mvvm.biz.unifydialog.model.UIData;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the unified popups of the home page. i(fragment, data) opens one popup container for the
 * first non-empty group of the data, in the order global, special, non-aggregated, aggregated,
 * unless home popups are switched off in the common config or a container is still open; h(false)
 * is called when the container has closed.
 */
public final class HomePopupShower {

    /** Priority of the popup container among the home page's dialogs. */
    private static final int PRIORITY = 20000;

    private static boolean showing;

    private HomePopupShower() {
    }

    /** Whether a popup container is open. */
    public static synchronized void h(boolean isShowing) {
        showing = isShowing;
    }

    public static synchronized void i(Fragment fragment, UIData data) {
        if (fragment == null || data == null || showing) return;
        if (!AppConfigUtil.getCommonConfig().isAndroidEnableHomePopup()) return;
        List<PopEvent> events = firstNonEmpty(data.globalPolicyPopEventList, data.specialPolicyPopEventList,
                data.popEventNonList, data.popEventList);
        if (events == null) return;
        showing = true;
        PopEventContainerDialogFragment.newInstance(fragment, new ArrayList<>(events),
                AppConfigUtil.getCommonConfig().getHomePopupCarouselInterval(), PRIORITY);
        com.microsoft.clarity.ek.UnifyDialogStateStore.a.g(com.microsoft.clarity.fk.UnifyDialogPolicyUtils.a());
    }

    @SafeVarargs
    private static List<PopEvent> firstNonEmpty(List<PopEvent>... lists) {
        for (List<PopEvent> list : lists) {
            if (list != null && !list.isEmpty()) return list;
        }
        return null;
    }
}
