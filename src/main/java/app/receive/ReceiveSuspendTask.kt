/*
 * Runs one receive-page action chosen by a construction-time index, reading a snapshot of the
 * fragment's view model state and writing changes back through `mutableStateFlow.update`. Index 0
 * adds the current SKU quantity to the item list according to the receive setting, then plays a
 * sound and partly clears inputs. Index 1 resolves the typed SKU and moves focus. Indexes 2 to 4
 * adjust list mode, the order-id title and scrolling. Any other index submits the receive.
 */
package app.receive

import app.util.LanguageStrings
import app.util.SoundPlayer
import app.viewmodel.state.Logger
import com.beldetra.pda.ui.page.receive.ReceiveFragment
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Each instance always performs the same branch. `value` is read only by cases 2 and 3.
 */
class ReceiveSuspendTask( private val caseIndex: Int, private val fragment: ReceiveFragment ) : suspend (Any?) -> Unit {

    override suspend operator fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val viewModel = fragment.viewModel
                val viewState = viewModel.stateFlow.value
                val selectedSkuItem  = viewState.currentSkuItem
                val selectSkuItemId = selectedSkuItem?.sku_id
                // A missing quantity counts as 0.0, so merges add nothing and new rows start with
                // `pick_qty` 0.0.
                val currentQty      = viewState.currentSkuItemQty ?: 0.0
                var openNextPack = false
                // Values outside 0 to 3 match no branch, leave `openNextPack` false and change
                // nothing.
                when (viewState.purchaseInSetting) {
                    0 -> {
                        // An empty or non-numeric capacity becomes 0.0. The view model's return
                        // value alone decides whether the next pack opens.
                        val binPackCap = fragment.binding!!.ketPackCapacity.inputContent.toDoubleOrNull() ?: 0.0

                        openNextPack =  viewModel.addNewPackItems(
                            viewState.currentSkuItemQty ?:0.0, binPackCap)
                    }

                    1 -> {
                        val binPackCap = fragment.binding!!.ketPack.inputContent
                        // Merge rule shared by settings 1 to 3: a row with the same `sku_id`
                        // (ignoring case) and the same `to_pack_id` gets `currentQty` added.
                        // Otherwise the current SKU is inserted at index 0, so the newest entry is
                        // listed first. Example: an existing row with 2.0 plus `currentQty` 3.0
                        // becomes 5.0.
                        viewModel.mutableStateFlow.update { state ->
                            val mutableList = state.purchaseInItemList.toMutableList()
                            val sameItemIndex = mutableList.indexOfFirst { existingItem ->
                                selectSkuItemId.equals(existingItem.sku_id, ignoreCase = true) &&
                                        existingItem.to_pack_id == binPackCap
                            }
                            if (sameItemIndex >= 0) {
                                mutableList[sameItemIndex] = mutableList[sameItemIndex].copy(pick_qty = (mutableList[sameItemIndex].pick_qty ?: 0.0) + currentQty)
                            }else {
                                // With no current SKU nothing is inserted, yet `openNextPack` is
                                // still set to true below.
                                state.currentSkuItem?.also { item ->
                                    mutableList.add(0, item.copy(to_pack_id = binPackCap, pick_qty = currentQty, to_pack_type = "pack"))
                                }
                            }
                            state.copy(purchaseInItemList = mutableList)
                        }
                        openNextPack = true
                    }

                    2 -> {
                        viewModel.mutableStateFlow.update { state ->
                            val mutableList2 = state.purchaseInItemList.toMutableList()
                            // Same merge as setting 1, keyed on the fixed pack id "{temp}" and
                            // tagged as type "temp".
                            val sameItemIndex2 = mutableList2.indexOfFirst { existingItem ->
                                selectSkuItemId.equals(existingItem.sku_id, ignoreCase = true) &&
                                        existingItem.to_pack_id == "{temp}"
                            }
                            if (sameItemIndex2 >= 0) {
                                mutableList2[sameItemIndex2] = mutableList2[sameItemIndex2].copy(pick_qty = (mutableList2[sameItemIndex2].pick_qty ?: 0.0) + currentQty)
                            } else {
                                state.currentSkuItem?.also { item ->
                                    mutableList2.add(0, item.copy(to_pack_id = "{temp}", pick_qty = currentQty, to_pack_type = "temp"))
                                }
                            }
                            state.copy(purchaseInItemList = mutableList2)
                        }
                        openNextPack = true
                    }

                    3 -> {
                        // `binDetail` comes from the snapshot taken at the start, not from the
                        // state inside `update`. If it is null, matching uses a null pack id and
                        // the new row gets a null bin.
                        val binDetail = viewState.binDetail
                        viewModel.mutableStateFlow.update { state ->
                            val mutableList3 = state.purchaseInItemList.toMutableList()
                            val sameItemIndex3 = mutableList3.indexOfFirst { existingItem ->
                                selectSkuItemId.equals(existingItem.sku_id, ignoreCase = true) &&
                                        existingItem.to_pack_id == binDetail?.pack_id
                            }
                            if (sameItemIndex3 >= 0) {
                                mutableList3[sameItemIndex3] = mutableList3[sameItemIndex3].copy(pick_qty = (mutableList3[sameItemIndex3].pick_qty ?: 0.0) + currentQty)
                            } else  {
                                val viewState1 = state.currentSkuItem
                                viewState1?.also { item ->
                                    mutableList3.add(0, item.copy(bin = binDetail?.bin, to_pack_id = binDetail?.pack_id, pick_qty = currentQty, to_pack_type = "bin"))
                                }
                            }
                            state.copy(purchaseInItemList = mutableList3)
                        }
                        openNextPack = true
                    }
                }
                // Sound 1 and a partial clear (false) follow only when a setting reported an added
                // item.
                if ( openNextPack) {
                    SoundPlayer.playSound(1)
                    fragment.clearInputs(false)
                }
            }

            1 -> {
                // The SKU field's text is the lookup key. `confirmSkuNotInOrder` is passed to the
                // view model as a callback for an SKU outside the order.
                val currentBin = fragment.binding!!.ketSkuId.inputContent
                val viewModel  = fragment.viewModel
                val fragmentManager      =  fragment.childFragmentManager
                val selectResult = viewModel.selectSkuItem(
                    fragmentManager, currentBin,
                    { fragment.confirmSkuNotInOrder(it) }
                )
                // On failure the current SKU is dropped, and the field is emptied and refocused.
                // On success, focus moves to the quantity field.
                if (!selectResult) {
                    viewModel.mutableStateFlow.update { it.copy(currentSkuItem = null) }
                    fragment.binding!!.ketSkuId.setInputContent("")
                    KeyboardEditTextLayout.postFocusDelayed(fragment.binding!!.ketSkuId)
                } else {
                    KeyboardEditTextLayout.postFocusDelayed(fragment.binding!!.ketQty)
                }
            }

            2 -> {
                // `altMode` is on only when `value` equals 0. The UI refresh follows so the
                // display matches the mode.
                fragment.adapter?.altMode = value ==0
                fragment.refreshUiByOrderType()

            }

            3 -> {
                // `value` must be an Int index into `typeOptions`. Any other type throws a cast
                // exception, and an out-of-range index throws as well.
                fragment.binding!!.ketOrderId.setInputTitle(
                    fragment.typeOptions[value as Int]
                )

            }

            4 -> {
                // Suspends 150 ms without blocking the thread before scrolling to the top.
                delay(150)
                fragment.binding!!.listView.scrollToPosition(0)
            }
            else -> {
                val  viewModel      = fragment.viewModel
                val  viewState = viewModel.stateFlow.value

                // A missing `purchaseId` is sent as an empty string. Only on success is the
                // success text logged at warning level and every input cleared.
                if (viewModel.submitReceive(viewState.purchaseId ?: "")){
                    Logger.logWarn(LanguageStrings.getString("receive_success"))
                    fragment.clearInputs(true)
                }

            }
        }
    }


}
