package com.microsoft.clarity.ed

import android.content.Intent
import com.evnoto.client.mvp.model.contract.GreenhornActivityNotices
import com.evnoto.client.mvp.model.entity.BaseJson
import com.evnoto.client.mvp.model.entity.home.UserAgentDialogDto

/**
 * View contract of {@code HomePageFragment}: what its presenter calls on it.
 */
interface HomePageViewContract : com.jess.arms.mvp.IView {

    /** The popup statuses of the agent dialogs, in the order super agent, rebate, monthly. */
    fun onUserAgentDialogs(responseList: MutableList<BaseJson<UserAgentDialogDto>>)

    /** The activity task notices to show as dialogs. */
    fun showActivityTasks(activityNotices: MutableList<GreenhornActivityNotices>?)

    fun startIntent(intent: Intent)

    /** The pager adapter of the ranking tabs. */
    fun setupPager(pagerItemAdapter: com.microsoft.clarity.pe.HomeRankPagerAdapter)

    /** Camera permission granted: open the scan-to-login screen. */
    fun startScanLogin()
}
