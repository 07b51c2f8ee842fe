/*
 * Runs the repository's pickWaveByBox2 call for a wave and box, taking the SKU item straight from
 * item or, for kind 0, from the element of a Ref.ObjectRef.
 */
package app.wave

import com.beldetra.pda.data.dto.SkuItem
import kotlin.jvm.internal.Ref

class PickWaveByBoxCoroutine(
    val kind: Int,
    val owner: WaveViewModel,
    val waveNo: String,
    val boxId: Long,
    val pickQty: Long?,
    val item: Any?
)  {

    suspend fun run(): Any? {
        when (kind) {
            0 -> {
                val line = owner.repo
                // The item is held in a shared reference here
                val args = item as Ref.ObjectRef<*>
                val ref = args.element
                return line.pickWaveByBox2(waveNo, boxId, ref as SkuItem?, pickQty)
            }
            else -> {
                val store = owner.repo
                // Any kind other than 0 casts item directly, so a null item goes through as a null
                // SKU.
                return store.pickWaveByBox2(waveNo, boxId, item as SkuItem?, pickQty)
            }
        }
    }
}
