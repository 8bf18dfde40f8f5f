package com.evnoto.client.mvp.ui.widget.dialog.share

import android.os.Parcelable
import com.microsoft.clarity.uf.n
import kotlinx.parcelize.Parcelize

/**
 * Implements n, so BaseShareDialogWrapper accepts it as share data.
 */
@Parcelize
data class EarnProfitsInfo(val totalProfit: String, val yesterdayProfit: String) : n, Parcelable
