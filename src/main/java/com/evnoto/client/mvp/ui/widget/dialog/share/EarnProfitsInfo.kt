/*
 * Share payload of two preformatted profit strings, which BaseShareDialogWrapper accepts because
 * it is a ShareInfo.
 */
package com.evnoto.client.mvp.ui.widget.dialog.share

import android.os.Parcelable
import com.microsoft.clarity.uf.ShareInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class EarnProfitsInfo(val totalProfit: String, val yesterdayProfit: String) : ShareInfo, Parcelable
