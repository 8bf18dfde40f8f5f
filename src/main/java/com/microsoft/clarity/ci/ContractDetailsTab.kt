package com.microsoft.clarity.ci

import androidx.fragment.app.Fragment

/**
 * A tab of the contract details pager: b() its title, a() the fragment it shows.
 */
class ContractDetailsTab(private val title: String, private val fragment: Fragment) {

    fun a(): Fragment = fragment

    fun b(): String = title
}
