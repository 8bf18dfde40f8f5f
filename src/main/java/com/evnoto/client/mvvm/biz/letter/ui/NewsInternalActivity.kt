/*
 * Builds the station letter screen from the server's type list. onCreate sets the toolbar,
 * observes the view model's menus and only then asks for them. Each list that arrives rebuilds the
 * pager and the tab row.
 */
package com.evnoto.client.mvvm.biz.letter.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evnoto.client.databinding.ActivityNewsInternalBinding
import com.evnoto.client.mvvm.actiivty.BaseVMBindingActivity
import com.evnoto.client.mvvm.biz.letter.entity.Menu
import com.evnoto.client.mvvm.biz.letter.vm.NewsInternalViewModel
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Station letters: one tab per letter type of the server's type list, each a
 * [NewsInternalFragment] of that type with its sub-types. The tab row is hidden when there is
 * only one type.
 */
class NewsInternalActivity :
    BaseVMBindingActivity<NewsInternalViewModel, ActivityNewsInternalBinding>() {

    override fun getPageName(): String {
        return "站内信页面"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.title = com.microsoft.clarity.t8.LocalizedTexts.Y6()
        binding.toolbar.setNavigationOnClickListener { finish() }
        // The observer is registered before loadMenus, so the list the request posts reaches
        // showMenus. A null list is treated as empty and gives a pager with no pages.
        viewModel.menus.observe(this) { menus -> showMenus(menus ?: emptyList()) }
        viewModel.loadMenus()
    }

    private fun showMenus(menus: List<Menu>) {
        // Both zero and one type hide the row. The divider follows the row, so no stray line stays
        // under the toolbar.
        val showTabs = menus.size > 1
        binding.tabLayout.visibility = if (showTabs) View.VISIBLE else View.GONE
        binding.dividerTabLayout.visibility = if (showTabs) View.VISIBLE else View.GONE
        // A new adapter is built per list, so a later post to menus replaces every page. The
        // adapter and the tab labels index the same list, so page and tab positions match.
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = menus.size

            override fun createFragment(position: Int): Fragment {
                val menu = menus[position]
                // A type without sub-types gets an empty list rather than null.
                return NewsInternalFragment.newInstance(menu.subTypes ?: ArrayList(), menu.typeValue)
            }
        }
        // Tab titles are read by position from the same list the pages came from.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            tab.text = menus[position].showName
        }.attach()
    }

    companion object {
        @JvmStatic
        fun create(context: Context?): Intent {
            return Intent(context, NewsInternalActivity::class.java)
        }
    }
}
