/*
 * Declares a source-only marker annotation whose companion holds the two seed type strings,
 * PickSeed and SeedAfterPick.
 */
package com.beldetra.pda.data.constants

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
annotation class SeedType {
    companion object {
        const val PICK_SEED = "PickSeed"
        const val SEED_AFTER_PICK = "SeedAfterPick"
    }
}
