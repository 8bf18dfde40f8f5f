/*
 * Turns the option tags into a period chooser by keeping a list of Period values in the same order
 * as the tags, so a tag index maps back to its Period.
 */
package com.evnoto.client.mvp.ui.widget.dialog.filterdialog.widget

import android.content.Context
import android.util.AttributeSet

class PeriodOptionsLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FilterOptionsLayout(context, attrs, defStyleAttr) {

    private val periods = mutableListOf<Pair<Period, String>>()

    /**
     * The pairs are copied first, and only their labels become tags.
     */
    fun setPeriods(periods: List<Pair<Period, String>>, selected: Int) {
        this.periods.clear()
        this.periods.addAll(periods)
        populate(periods.map { it.second }, selected)
    }

    fun isCustomPeriod(index: Int): Boolean {
        // Throws if index is outside the stored list.
        return periods[index].first == Period.CUSTOM
    }

    fun getCurrentPeriod(): Period {
        // Throws if called before setPeriods, because currentSelected starts at 0 while the list
        // is empty.
        return periods[currentSelected].first
    }

    enum class Period {
        DAYS_365, DAYS_60, DAYS_30, DAYS_7, DAYS_1, CUSTOM
    }
}
