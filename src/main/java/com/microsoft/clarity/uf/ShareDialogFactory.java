package com.microsoft.clarity.uf;

import com.evnoto.client.mvp.ui.widget.dialog.share.BaseShareDialog;
import com.evnoto.client.mvp.ui.widget.dialog.share.EarnProfitsInfo;
import com.evnoto.client.mvp.ui.widget.dialog.share.EarnProfitsShareDialog;
import com.evnoto.client.mvp.ui.widget.dialog.share.FutureEntrustShareDialog;
import com.evnoto.client.mvp.ui.widget.dialog.share.FutureEntrustShareInfo;
import com.evnoto.client.mvp.ui.widget.dialog.share.FuturePnlInfo;
import com.evnoto.client.mvp.ui.widget.dialog.share.FuturePnlShareDialog;
import com.evnoto.client.mvp.ui.widget.dialog.share.FuturePositionShareDialog;
import com.evnoto.client.mvp.ui.widget.dialog.share.FuturePositionShareInfo;
import com.evnoto.client.mvp.ui.widget.dialog.share.SpotCurrencyPNLShareDialog;
import com.evnoto.client.mvp.ui.widget.dialog.share.SpotCurrencyPNLShareInfo;
import com.evnoto.client.mvp.ui.widget.dialog.share.SpotPnlShareDialog;
import com.evnoto.client.mvp.ui.widget.dialog.share.SpotPnlShareInfo;

/**
 * Picks the share dialog for what is shared: a() a new dialog of the kind that shows the given
 * info (a futures position, a futures order, the PnL analysis, the spot PnL, a spot currency's
 * PnL, earn profits), or null for any other info.
 */
public final class ShareDialogFactory {

    public BaseShareDialog a(ShareInfo info) {
        if (info instanceof FuturePositionShareInfo) {
            return new FuturePositionShareDialog();
        }
        if (info instanceof FutureEntrustShareInfo) {
            return new FutureEntrustShareDialog();
        }
        if (info instanceof SpotPnlShareInfo) {
            return new SpotPnlShareDialog();
        }
        if (info instanceof SpotCurrencyPNLShareInfo) {
            return new SpotCurrencyPNLShareDialog();
        }
        if (info instanceof FuturePnlInfo) {
            return new FuturePnlShareDialog();
        }
        if (info instanceof EarnProfitsInfo) {
            return new EarnProfitsShareDialog();
        }
        return null;
    }
}
