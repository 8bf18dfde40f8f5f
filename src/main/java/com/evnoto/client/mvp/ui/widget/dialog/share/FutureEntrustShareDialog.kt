/*
 * Share dialog for a futures order result, built on the BaseShareDialog hooks. onViewCreated loads
 * the FutureEntrustShareInfo argument first. createExtraView then builds a FutureEntrustShareView
 * from it and keeps a reference, so tag toggles can show or hide its income and price. Tag clicks
 * only record tracking events, while checked-state changes drive visibility or the no-remind flag,
 * which is passed to dismissListener when the dialog closes. Slogan, background media, invite code
 * and nickname come from the share data or the current user, falling back to the base class.
 */
package com.evnoto.client.mvp.ui.widget.dialog.share

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.evnoto.client.app.utils.UserController
import com.evnoto.client.mvp.model.entity.ShareProfitInfoEntity
import com.evnoto.client.mvp.ui.widget.view.FutureEntrustShareView
import java.math.BigDecimal
import com.evnoto.client.mvp.ui.widget.dialog.share.BaseShareDialog.TagItem as ShareOption

class FutureEntrustShareDialog : BaseShareDialog() {
    /**
     * getTagList here adds only ids 1, 2 and 3, yet both tag callbacks also handle id 0.
     */
    companion object {
        //---24小时不再提示tag---
        private const val TAG_ID_NO_LONGER_REMIND = 0

        //---委托价tag---
        private const val TAG_ID_ENTRUST_PRICE = 2

        //---盈亏金额-----
        private const val TAG_ID_INCOME_AMOUNT = 1

        //---用户昵称tag---
        private const val TAG_ID_NICKNAME = 3
    }

    /**
     * Set in onViewCreated; any hook reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shareData: FutureEntrustShareInfo

    /**是否不再提示 checkbox 选中状态*/
    private var noRemindChecked = false
    /**
     * Stays null until createExtraView runs, so toggles arriving earlier are dropped by the safe
     * calls.
     */
    private var shareView: FutureEntrustShareView? = null
    var dismissListener: DismissListener? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reports the last checked state of the no-remind tag, or false if it never changed.
        dismissListener?.onDismissed(noRemindChecked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before the base onViewCreated so that shareData is ready if the base class
        // calls these overrides from there; a missing argument throws.
        shareData = requireArguments().getParcelable("SHARE_INFO_KEY")!!
        super.onViewCreated(view, savedInstanceState)
    }

    override fun createExtraView(): FutureEntrustShareView {
        return FutureEntrustShareView(requireContext()).apply {
            shareView = this
            this.showShareData(shareData)
        }
    }

    /**
     * Returns an empty list unless the data is close-triggered history; in that case it holds
     * income amount and price, plus nickname when one exists.
     */
    override fun getTagList(): List<ShareOption> {
        val list = ArrayList<ShareOption>()
        if (shareData.isHistoryTriggeredByClose) {
            list.add(ShareOption(TAG_ID_INCOME_AMOUNT, com.microsoft.clarity.t8.LocalizedTexts.yt(), false))
            list.add(ShareOption(TAG_ID_ENTRUST_PRICE, com.microsoft.clarity.t8.LocalizedTexts.K7(), true))
            if (getNickname().isNotEmpty()) {
                list.add(ShareOption(TAG_ID_NICKNAME, com.microsoft.clarity.t8.LocalizedTexts.b7(), true))
            }
        }
        return list
    }

    /**
     * Only records a tracking event for the checkbox and its new state; visibility changes happen
     * in onTagCheckedChanged, and unknown ids are ignored.
     */
    override fun onTagClicked(id: Int, isChecked: Boolean) {
        when (id) {
            TAG_ID_NO_LONGER_REMIND -> {
                recordEvent(
                    when (isChecked) {
                        true -> "24小时不再提示checkbox选中"
                        false -> "24小时不再提示checkbox取消选中"
                    }
                )

            }

            TAG_ID_INCOME_AMOUNT -> {
                recordEvent(
                    when (isChecked) {
                        true -> "盈亏金额checkbox选中"
                        false -> "盈亏金额checkbox取消选中"
                    }
                )

            }

            TAG_ID_ENTRUST_PRICE -> {

                recordEvent(
                    when (isChecked) {
                        true -> "价格checkbox选中"
                        false -> "价格checkbox取消选中"
                    }
                )
            }

            TAG_ID_NICKNAME -> {
                recordEvent(
                    when (isChecked) {
                        true -> "用户昵称checkbox选中"
                        false -> "用户昵称checkbox取消选中"
                    }
                )
            }
        }
    }

    override fun onTagCheckedChanged(id: Int, isChecked: Boolean) {
        when (id) {
            TAG_ID_NO_LONGER_REMIND -> {
                /*不再提示变量*/
                this.noRemindChecked = isChecked
            }

            TAG_ID_INCOME_AMOUNT -> {
                shareView?.setIncomeAmountVisible(isChecked)
            }

            TAG_ID_ENTRUST_PRICE -> {
                shareView?.setPriceVisible(isChecked)
            }

            TAG_ID_NICKNAME -> {
                // nicknameText belongs to the base dialog, not to shareView.
                nicknameText.isVisible = isChecked
            }
        }
    }

    override fun getSlogan(): String {
        // Both null and empty random content fall back to the base slogan.
        return shareData.shareProfitInfoEntity?.randomContent
            ?.takeIf { it.isNotEmpty() }
            ?: super.getSlogan()
    }

    override fun getBackgroundMedia2(): List<ShareProfitInfoEntity.BackgroundMediaBean>? {
        val backgroundMedia = shareData.shareProfitInfoEntity?.backgroundMedia
        // Only null falls back; an empty media list is returned as it is.
        return backgroundMedia ?: super.getBackgroundMedia2()
    }

    override fun getTrackingId(): String {
        return shareData.pageName
    }

    override fun getInviteCode(): String {
        return UserController.getInstance().getUserInfo()?.inviteCode ?: super.getInviteCode()
    }

    override fun getNickname(): String {
        // A null nickname falls back to the base, but an empty one is kept, which also leaves the
        // nickname tag out of getTagList.
        return UserController.getInstance().getUserInfo()?.nickName ?: super.getNickname()
    }

    override fun isGainMode(): Boolean {
        // Zero counts as a gain, and BigDecimal comparison ignores scale, so 0.00 gives true and
        // -0.01 gives false.
        return shareData.returnRate >= BigDecimal.ZERO
    }

    interface DismissListener {
        fun onDismissed(noRemindChecked: Boolean)
    }
}
