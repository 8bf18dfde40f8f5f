/*
 * Extends the Material TabLayout so each tab without its own view gets a TabFontTextView, styled
 * from XML attributes for text appearance, auto size, max width, max lines and badge space. It
 * registers itself as its own selection listener and copies selection changes onto the custom
 * views' selected state. selectTab can block every selection or a single position, and
 * openDisableTabStyle also shows blocked tabs as disabled text. updateSelectedTab sets the
 * indicator and the views' selected state without going through selectTab.
 */
package com.evnoto.uicomponents.tablayout

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.res.use
import androidx.core.widget.TextViewCompat
import com.google.android.material.tabs.TabLayout
import com.evnoto.uicomponents.R
import com.evnoto.uicomponents.text.TabFontTextView
import com.microsoft.clarity.bn.ReflectFieldSetter
import com.microsoft.clarity.pm.a
import com.microsoft.clarity.pm.MarketTabItem

/**
 * Base on TabLayout.
 */
open class FontTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : TabLayout(context, attrs, defStyleAttr), TabLayout.OnTabSelectedListener {

    /**
     * Set tab is enable or disable
     */
    private var forbiddenSelect: Boolean = false

    /**
     * selectTab calls its a method with the tab position before the forbidden checks, so the call
     * happens even when that selection is then blocked.
     */
    var tabClickListener: a? = null

    /**
     * Only when this is true do setForbiddenSelect and setForbiddenPos change the enabled state of
     * the tab text views.
     */
    var openDisableTabStyle: Boolean = false

    @StyleRes
    private var defaultStyle: Int = R.style.FontText_Medium_Body1

    /**
     * Falls back to the defaultStyle read from XML when tabSelectedStyle is not set.
     */
    @StyleRes
    private var selectedStyle: Int = defaultStyle

    /**
     * -1 matches no tab position, so by default no single tab is blocked.
     */
    private var forbiddenPos: Int = -1

    /**
     * Stays -1 unless tabTextMaxWidth is set in XML; addTab applies only values above 0.
     */
    private var tabTextMaxWidth: Int = -1

    private var tabTextMaxLines: Int = 1

    private var enableBadgeSpace: Boolean = false

    /**
     * The sizes are dimensions truncated to whole pixels; a type of 0 (AUTO_SIZE_TEXT_TYPE_NONE)
     * makes setAutoText do nothing.
     */
    private var autoSizeTextType: Int = 0
    private var autoSizeMinTextSize: Int = 0
    private var autoSizeMaxTextSize: Int = 0
    private var autoSizeStepGranularity: Int = 0

    init {
        attrs?.let {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.FontTabLayout, defStyleAttr, 0)
            ta.use { a ->
                this.defaultStyle =
                    a.getResourceId(R.styleable.FontTabLayout_tabDefaultStyle, defaultStyle)

                this.selectedStyle =
                    a.getResourceId(R.styleable.FontTabLayout_tabSelectedStyle, defaultStyle)

                this.enableBadgeSpace =
                    a.getBoolean(R.styleable.FontTabLayout_enableBadgeSpace, false)

                this.autoSizeTextType =
                    a.getInt(R.styleable.FontTabLayout_android_autoSizeTextType, 0)

                this.autoSizeMinTextSize =
                    a.getDimension(
                        R.styleable.FontTabLayout_android_autoSizeMinTextSize,
                        context.resources.getDimension(R.dimen.text_minimum)
                    ).toInt()

                this.autoSizeMaxTextSize =
                    a.getDimension(
                        R.styleable.FontTabLayout_android_autoSizeMaxTextSize,
                        context.resources.getDimension(R.dimen.text_level_3)
                    ).toInt()

                this.autoSizeStepGranularity =
                    a.getDimension(
                        R.styleable.FontTabLayout_android_autoSizeStepGranularity,
                        1f
                    ).toInt()

                if (ta.hasValue(R.styleable.FontTabLayout_tabTextMaxWidth)) {
                    tabTextMaxWidth = ta.getDimension(
                        R.styleable.FontTabLayout_tabTextMaxWidth,
                        resources.getDimension(R.dimen.dp_200)
                    ).toInt()
                }

                tabTextMaxLines = ta.getInt(R.styleable.FontTabLayout_tabTextMaxLines, 1)
            }
        }

        // Listening to itself keeps the custom views in step with selections made by taps or by
        // selectTab.
        addSelectionListener()
    }

    fun setForbiddenSelect(forbiddenSelect: Boolean) {
        this.forbiddenSelect = forbiddenSelect
        if (openDisableTabStyle && tabCount > 0) {
            for (position in 0 until tabCount) {
                // With forbiddenSelect false, every tab except forbiddenPos is enabled again; with
                // it true, all tabs are disabled.
                if (forbiddenSelect || position == forbiddenPos) {
                    disableTab(position)
                } else {
                    (getTabAt(position)?.customView as? TabFontTextView)?.textView?.isEnabled = true
                }
            }
        }
    }

    fun setForbiddenPos(forbiddenPos: Int) {
        this.forbiddenPos = forbiddenPos
        if (openDisableTabStyle) {
            // Only the new position is disabled here; a previously blocked position is enabled
            // again only by setForbiddenSelect's loop.
            disableTab(forbiddenPos)
        }
    }

    private fun setAutoText(textView: TabFontTextView) {
        if (autoSizeTextType == TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE) return
        textView.setTitleAutoSize(
            autoSizeMinTextSize,
            autoSizeMaxTextSize,
            autoSizeStepGranularity
        )
    }

    private fun disableTab(position: Int) {
        val tab = getTabAt(position)
        val t = tab?.customView as? TabFontTextView
        val v = t?.textView
        v?.isEnabled = false
    }

    /**
     * TabLayout's shorter addTab overloads lead to this one, so every added tab passes through it.
     * A tab that already has a customView keeps it and only has its tooltip cleared.
     */
    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        if (tab.customView == null) {
            val tv = TabFontTextView(ContextThemeWrapper(context, defaultStyle))
            tv.setIndicatorVisible(enableBadgeSpace)
            tv.setText(tab.text)
            tv.setTextAppearance(defaultStyle)
            tv.setSelectedTextAppearance(selectedStyle)
            (tab.tag as? MarketTabItem)?.let { item ->
                tv.setTagText(item.c())
                tv.setEndIconDrawable(item.a())
            }
            setAutoText(tv)
            if (tabTextMaxWidth > 0) {
                tv.setTextMaxWidth(tabTextMaxWidth)
            }
            tv.setMaxLines(tabTextMaxLines)
            tab.customView = tv
        }
        clearTooltip(tab)
        super.addTab(tab, position, setSelected)
    }

    private fun clearTooltip(tab: Tab) {
        // The call is made only on API 26 (O) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tab.view.tooltipText = null
        }
    }

    /**
     * The selected state is set directly on each custom view, so tabClickListener and the
     * forbidden checks in selectTab don't apply here.
     */
    fun updateSelectedTab(position: Int) {
        setScrollPosition(position, 0.0f, true)
        for (i: Int in 0 until tabCount) {
            getTabAt(i)?.let { updateTabSelected(it, position == i) }
        }
        // This runs after the loop and passes this layout, the name "selectedTab" and the tab,
        // which getTabAt returns as null for an out-of-range position.
        ReflectFieldSetter.b(this, "selectedTab", getTabAt(position))
    }

    fun setTabBadge(index: Int, badge: Long) {
        // An out-of-range index gives null from getTabAt, so nothing happens; the same holds in
        // setTabText and setTabActive. A customView that is not a TabFontTextView is skipped.
        val tab = getTabAt(index) ?: return
        val tabFontTextView = tab.customView
        if (tabFontTextView is TabFontTextView) {
            tabFontTextView.setBadgeNumber(badge)
        }
    }

    fun setTabText(index: Int, text: String) {
        val tab = getTabAt(index) ?: return
        // Both the tab's own text and the custom view are updated, since the custom view holds its
        // own copy of the text.
        tab.text = text
        val tabFontTextView = tab.customView
        if (tabFontTextView is TabFontTextView) {
            tabFontTextView.setText(text)
        }
    }

    fun setTabActive(index: Int, isActive: Boolean) {
        val tab = getTabAt(index) ?: return
        val tabFontTextView = tab.customView
        if (tabFontTextView is TabFontTextView) {
            if (isActive) {
                tabFontTextView.showBadge()
            } else {
                tabFontTextView.hideBadge()
            }
        }
    }

    private fun updateTabSelected(tab: Tab, selected: Boolean) {
        // -1 is TabLayout's position for a tab that is not in a layout; such tabs are left alone.
        if (tab.position == -1) {
            return
        }
        val textView = tab.customView
        (textView as? TabFontTextView)?.apply {
            isSelected = selected
            // The auto-size settings are applied again after every change of the selected state.
            setAutoText(this)
        }
    }

    override fun selectTab(tab: Tab?) {
        // A null tab counts as position 0 for both the listener and the forbidden check, so with
        // forbiddenPos 0, selectTab(null) is blocked.
        tabClickListener?.a(tab?.position ?: 0)
        if (forbiddenSelect || (tab?.position ?: 0) == forbiddenPos) {
            return
        }
        super.selectTab(tab)
    }

    private fun addSelectionListener() {
        this.addOnTabSelectedListener(this)
    }

    /**
     * Reselecting an already selected tab leaves the custom views unchanged.
     */
    override fun onTabReselected(tab: Tab?) {

    }

    override fun onTabSelected(tab: Tab?) {
        tab ?: return
        updateTabSelected(tab, true)
    }

    override fun onTabUnselected(tab: Tab?) {
        tab ?: return
        updateTabSelected(tab, false)
    }
}
