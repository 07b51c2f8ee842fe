/*
 * Declares a source-only marker annotation whose companion holds the inventory type strings Pack,
 * Bin and Temp.
 */
package com.beldetra.pda.data.constants

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
annotation class InventoryType {
    companion object {
        const val PACK = "Pack"
        const val BIN = "Bin"
        const val TEMP = "Temp"
    }
}
