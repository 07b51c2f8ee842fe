/*
 * Declares a source-only marker annotation whose companion holds the SKU type strings; unlike the
 * other type constants, these values are lowercase.
 */
package com.beldetra.pda.data.constants

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
annotation class SkuType {
    companion object {
        const val NORMAL = "normal"
        const val PACKING = "packing"
    }
}
