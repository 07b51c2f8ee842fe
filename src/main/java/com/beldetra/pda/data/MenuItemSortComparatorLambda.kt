package com.beldetra.pda.data

import com.beldetra.pda.data.dto.MenuItem
import java.util.Comparator

/** Orders menu items by their sort value. */
class MenuItemSortComparatorLambda<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Non-MenuItem arguments fail the cast with ClassCastException.
        return compareValues((o1 as MenuItem).sort, (o2 as MenuItem).sort)
    }
}
