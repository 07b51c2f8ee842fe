package com.beldetra.pda.data

import com.beldetra.pda.data.dto.MenuItem
import java.util.Comparator

/**
 * Orders menu items by their sort value.
 */
class MenuItemSortComparatorNested<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Works only for MenuItem elements; other types throw on the cast.
        return compareValues((o1 as MenuItem).sort, (o2 as MenuItem).sort)
    }
}
