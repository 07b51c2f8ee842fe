/*
 * Declares a source-only marker annotation for fields, functions and parameters whose companion
 * holds eight wave type strings. Because retention is SOURCE, the annotation is gone after
 * compilation and cannot be read at runtime.
 */
package com.beldetra.pda.data.constants

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
annotation class WaveType {
    companion object {
        const val MULTIPLE = "Multiple"
        const val SINGLE = "Single"
        const val AUTO_ALLOCATION = "AutoAllocation"
        const val NORMAL_REPLENISH = "NormalReplenish"
        const val ORDER_REPLENISH = "OrderReplenish"
        const val GROUP = "Group"
        const val ORDER = "Order"
        const val ALLOCATION = "Allocation"
    }
}
