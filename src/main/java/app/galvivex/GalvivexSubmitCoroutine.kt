/*
 * Submits the current item list from the view model's UI state through its repository. The caseId
 * chooses between a pick-pack save tagged with the user name and a box/unbox request that carries
 * the pack id and bin. The repository result comes back untyped.
 */
package app.galvivex

import app.utils.GeneralUtils
import com.beldetra.pda.data.dto.QueryReq
import com.beldetra.pda.data.dto.SkuItem
import galvivex.LorveTorViewModel

class GalvivexSubmitCoroutine(
    private val caseId: Int,
    private val receiver: LorveTorViewModel,
) {
    suspend operator fun invoke(): Any? {
        return when (caseId) {
            // caseId 0 saves with the code prefixed by "PDA"; any other value takes the box/unbox
            // galvivex path.
            0 -> receiver.repository.savePickPack3(
                GeneralUtils.concatTwo("PDA", receiver.userName),
                receiver.uiState.value.galvivexItemList as List<SkuItem>
            )

            else -> {
                // Reads uiState once, so the pack id, bin and items all come from the same
                // snapshot.
                val galviVexViewState = receiver.uiState.value
                val boxPackId = galviVexViewState.boxPackId
                val bin = galviVexViewState.bin
                val galvivexItemList = galviVexViewState.galvivexItemList as List<SkuItem>
                // Clears to_bin, pack_id and pic on each item in place, so the items held in
                // uiState change as well; the bin and pack id are sent once at request level.
                for (galvivexItem in galvivexItemList) {
                    galvivexItem.to_bin = null
                    galvivexItem.pack_id = null
                    galvivexItem.pic = null
                }
                val body = QueryReq(
                    pack_id = boxPackId,
                    to_bin = bin,
                    items = galvivexItemList
                )
                receiver.repository.serviceWrapper.boxAndUnBoxingGalvivex(body)
            }
        }
    }
}
