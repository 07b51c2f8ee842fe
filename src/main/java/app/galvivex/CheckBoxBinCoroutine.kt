/*
 * Runs a repository check on stringArg: caseId 0 checks it as a bin, and any other value checks it
 * as a box.
 */
package app.galvivex

import galvivex.LorveTorViewModel

class CheckBoxBinCoroutine(
    private val caseId: Int,
    private val receiver: LorveTorViewModel,
    private val stringArg: String,
) {
    suspend operator fun invoke(): Any? {
        return when (caseId) {
            0 -> receiver.repository.checkBin2(stringArg)
            else -> receiver.repository.checkBox2(stringArg)
        }
    }
}
