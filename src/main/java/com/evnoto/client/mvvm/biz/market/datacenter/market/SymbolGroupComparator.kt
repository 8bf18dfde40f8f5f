/*
 * Orders Group items by the first position of their group name in groupOrder.
 */
package com.evnoto.client.mvvm.biz.market.datacenter.market

import com.evnoto.client.mvvm.biz.market.datacenter.entity.Group

class SymbolGroupComparator(private val groupOrder: List<String>) : Comparator<Group> {

    override fun compare(o1: Group, o2: Group): Int {
        // indexOf returns -1 for absent names, and takeIf turns that into null. With groupOrder
        // [A, B], A gets 0 and C gets null, so C sorts before A.
        val index1 = groupOrder.indexOf(o1.group).takeIf { it >=0 }
        val index2 = groupOrder.indexOf(o2.group).takeIf { it >=0 }

        // groups missing from groupOrder sort before the listed ones
        return compareValues(index1, index2)
    }

}
