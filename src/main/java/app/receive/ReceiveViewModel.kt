/*
 * Drives a goods-receiving screen: it looks up a purchase order, matches scanned SKU ids or
 * barcodes against that order's lines, checks a storage bin, splits quantities into new packs and
 * submits the received lines. All screen data lives in one immutable ReceiveViewState inside
 * mutableStateFlow, and every write reads the current value and retries compareAndSet with a copy
 * until no other coroutine has changed it in between. The usual order is checkPurchaseOrder
 * (possibly after resolvePurchaseOrderId), then selectSkuItem to set currentSkuItem, then
 * fetchBinDetail and addNewPackItems, which both work from currentSkuItem, then submitReceive,
 * which empties the received list. Failures from the wrapped repository calls are logged and
 * reported as false or null rather than rethrown.
 */
package app.receive

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import app.diff.SendConfigProvider
import app.task.TaskHelper
import app.util.AppDataStore
import app.util.CommonLogger
import app.util.LanguageStrings
import app.util.NumberFormats.containsIgnoreCase
import app.util.OwnerManager
import app.viewmodel.state.BaseViewModel
import app.viewmodel.state.Logger
import com.beldetra.pda.data.DataRepository
import com.beldetra.pda.data.dto.PurchaseOrderItem
import com.beldetra.pda.data.dto.SkuItem
import com.beldetra.pda.data.dto.Supplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.ceil
import kotlin.math.min

class ReceiveViewModel(
    val dataRepository: DataRepository
) : BaseViewModel() {
    /**
     * Single holder of screen state; change it only through the compareAndSet retry loops used
     * below, so that coroutines writing at the same time do not overwrite each other's updates.
     */
    val mutableStateFlow = MutableStateFlow(
        ReceiveViewState(null, null, null, null, emptyList(), ArrayList(), 2, 0, 0, null, null)
    )
    val stateFlow = mutableStateFlow.asStateFlow()
    /**
     * Evaluated once, on the first read of value; the cast throws if the provider does not return
     * a Boolean.
     */
    val isIndependentArea: Lazy<Boolean> = lazy { SendConfigProvider(23).invoke() as Boolean }
    val loadingFlag: Lazy<Boolean> = lazy { SendConfigProvider(24).invoke() as Boolean }

    /**
     * Holds the remark of the last confirmed order found by checkPurchaseOrder; it is separate
     * from displayOrderId, which setRemark writes.
     */
    val remarkState = MutableStateFlow("")

    init {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = PurchaseTypeSync(this, null, 0) as suspend CoroutineScope.() -> Unit)
    }

    suspend fun addNewPackItems(totalQty: Double, packSize: Double): Boolean {
        // Number of packs to request, rounded up: totalQty 25 with packSize 10 gives ceil(2.5) =
        // 3.
        val packCount = ceil(totalQty / packSize).toInt()
        val response = try {
            // Logging is switched on only around the call and switched off again in both the
            // success and the catch path, so an exception does not leave it on.
            Logger.enableLogging()
            val baseRet = dataRepository.buildPack(packCount)
            Logger.disableLogging()
            baseRet
        } catch (e: Throwable) {
            Logger.disableLogging()
            CommonLogger.logError("ReceiveViewModel addNewPackItems failed", e)
            return false
        }

        if (response.success) {
            val newItems = mutableListOf<SkuItem>()
            val items = response.data
            var remaining = totalQty
            // Each returned pack id gets a copy of currentSkuItem with that id, status "newpack"
            // and at most packSize. For 25 and 10 this gives 10, 10 and 5, with remaining going
            // 15, 5, -5. Extra ids beyond the needed packs are skipped because remaining is no
            // longer positive, and nothing is added if currentSkuItem is null, though true is
            // still returned.
            items?.forEach { item ->
                val qty = min(remaining, packSize)
                if (qty > 0) {
                    stateFlow.value.currentSkuItem?.let { currentItem ->
                        val newItem = currentItem.copy(to_pack_id = item, qty = qty, status = "newpack")
                        newItems.add(newItem)
                    }
                    // Subtracting packSize rather than qty is enough, because only the last pack
                    // can be short and remaining just goes non-positive after it.
                    remaining -= packSize
                }
            }

            while (true) {
                val uiState = mutableStateFlow.value
                // The list is copied again on each retry, so lines appended concurrently by
                // another writer are kept.
                var mutableList = uiState.purchaseInItemList.toMutableList()
                mutableList.addAll(newItems)
                if (mutableStateFlow.compareAndSet(
                        uiState,
                        uiState.copy(
                            purchaseInItemList = mutableList
                        )
                    )
                ) {
                    break
                }
            }
            return true
        } else {
            val error = response.error ?: ""
            Logger.logInfo(error)
            return false
        }
    }

    /**
     * 检查采购单
     * @param poId 采购单ID
     * @return PurchaseOrderItem?
     */
    suspend fun checkPurchaseOrder(
        poId: String,
    ): PurchaseOrderItem? {
        // The repository takes a Long, so ids that are not numeric are rejected here; the `?: 0L`
        // fallback below then never applies.
        if (poId.isEmpty() || poId.toLongOrNull() == null) {
            Logger.logWarn(LanguageStrings.getString("input_purchase_order_no"))
            return null
        }
        val response = try {
            Logger.enableLogging()
            val baseRet =
                dataRepository.checkPurchase2(poId.toLongOrNull() ?: 0L)
            Logger.disableLogging()
            baseRet
        } catch (e: Throwable) {
            Logger.disableLogging()
            Logger.logInfo(e.message)
            CommonLogger.logError("check purchase failed", e)
            return null
        }
        if (response.success) {
            val item = response.data
            if (item != null) {
                // Only orders in status "Confirmed" are accepted; any other status logs a warning
                // and returns null without touching state.
                if (item.status != "Confirmed") {
                    Logger.logWarn(LanguageStrings.getString("purchase_status_error"))
                    return null
                } else {
                    val remark = response.data?.remark ?: ""
                    remarkState.value = remark
                    // The order's owner id and name become the selection that selectSkuItem and
                    // fetchBinDetail read later.
                    setSelectedId(item.owner_id)
                    pendingKey = item.owner_name
                    val orderItems: List<SkuItem> = response.data?.items ?: emptyList()
                    // Keep the already received items only when the same purchase order is checked again
                    val isSamePurchase = poId == mutableStateFlow.value.purchaseId
                    while (true) {
                        val uiState = mutableStateFlow.value
                        if (mutableStateFlow.compareAndSet(
                                uiState,
                                uiState.copy(
                                    purchaseId = poId,
                                    orderItems = orderItems,
                                    purchaseInItemList =
                                    if (isSamePurchase) uiState.purchaseInItemList else ArrayList()
                                )
                            )
                        ) {
                            break
                        }
                    }
                }
                return item
            } else {
                return null
            }
        }
        // Reached only when the response is not successful.
        val error = response.error ?: ""
        Logger.logWarn(error)
        return null
    }

    suspend fun selectSkuItem(
        parentFragmentManager: FragmentManager,
        skuId: String?,
        onSkuNotExit: suspend (String) -> Boolean,
    ): Boolean {
        if (skuId.isNullOrEmpty()) {
            Logger.logWarn(LanguageStrings.getString("input_sku_id"))
            return false
        }
        val uiState = stateFlow.value
        val type = uiState.purchaseOrderType
        val items = uiState.orderItems
        var skuItem: SkuItem? = null
        // Matching against order lines happens only for purchaseOrderType 0 with a non-empty
        // order; the first line whose sku_id or barcodes equal skuId, ignoring case, wins.
        if (type == 0 && items.isNotEmpty()) {
            for (item in items) {
                val id = item.sku_id
                val barcodes = item.barcodes
                if (id?.equals(skuId, ignoreCase = true) == true || containsIgnoreCase(
                        barcodes,
                        skuId,
                        false
                    )
                ) {
                    skuItem = item
                    break
                }
            }

            // SKU not on the order: it is fetched and accepted if it is already among the received
            // lines, otherwise the onSkuNotExit callback decides; the callback gets an empty
            // string when sku_id is null.
            if (skuItem == null) {
                val fetchedItem = fetchSkuInfo(parentFragmentManager, skuId) ?: return false
                val uiItems = uiState.purchaseInItemList
                val skuIdExists =
                    uiItems.isNotEmpty() && uiItems.any { fetchedItem.sku_id.equals(it.sku_id, ignoreCase = true) }
                if (skuIdExists || onSkuNotExit(fetchedItem.sku_id ?: "")) {
                    skuItem = fetchedItem
                } else {
                    return false
                }
            } else if (selectedId != null) {
                // Sets owner_name on the matched order line object itself, so the change also
                // shows in orderItems.
                skuItem.owner_name = pendingKey
            }
        } else {
            // For other order types, or an order with no lines, the SKU is always looked up
            // directly.
            skuItem = fetchSkuInfo(parentFragmentManager, skuId) ?: return false
        }

        while (true) {
            val currentState = mutableStateFlow.value
            if (mutableStateFlow.compareAndSet(currentState, currentState.copy(currentSkuItem = skuItem))) {
                break
            }
        }
        return true
    }

    /**
     * 检查商品基本信息
     * @param skuId String
     * @return SkuItem?
     */
    suspend fun fetchSkuInfo(
        parentFragmentManager: FragmentManager,
        skuId: String,
    ): SkuItem? {
        val response = TaskHelper.runSafely {
            dataRepository.fetchSkuInfo(parentFragmentManager, skuId)
        }
        if (response.isFailure) {
            val exception = response.exceptionOrNull()
            exception?.let {
                CommonLogger.logError("fetch sku info failed", exception)
            }
            return null
        }
        // Cannot throw here, because the failure case has already returned.
        val ret = response.getOrThrow()
        if (!ret.success) {
            val error = ret.error ?: ""
            Logger.logInfo(error)
            return null
        }
        val info = ret.data
        return if (info != null) {
            val purchaseOrderType = stateFlow.value.purchaseOrderType
            // Stock is not checked when receiving against a purchase order; for other types
            // checkSkuStock runs on the main dispatcher and a false result yields null.
            val passStockCheck = purchaseOrderType == 0
            if (passStockCheck || withContext(Dispatchers.Main) {
                    dataRepository.checkSkuStock(info)
                }
            ) {
                info
            } else {
                null
            }
        } else {
            Logger.logInfo("${LanguageStrings.getString("goods_no_exist")}\n${skuId}")
            null
        }
    }

    suspend fun fetchBinDetail(bin: String): Boolean {
        val state = stateFlow.value
        if (bin.isEmpty()) {
            Logger.logWarn(LanguageStrings.getString("input_bin"))
            return false
        } else if (state.currentSkuItem == null) {
            Logger.logWarn(LanguageStrings.getString("input_sku_id"))
            return false
        }
        val orderId: Long?
        val checkedWaveOwner = eventFlow.value as Boolean
        // Owner id chosen for the bin lookup: with the flag set and a purchase id present,
        // selectedId from the order; with the flag set and no purchase, the current item's
        // owner_id; with the flag clear, the selected owner's partner_id, -1 if owners exist but
        // none is selected, or 0 if there are no owners.
        orderId = if (checkedWaveOwner) {
            val id = state.purchaseId
            if (id?.isNotEmpty() == true) {
                selectedId
            } else {
                state.currentSkuItem.owner_id
            }
        } else {
            if (OwnerManager.ownerCount > 0) {
                OwnerManager.selectedOwner?.partner_id ?: -1L
            } else {
                0L
            }
        }
        val response = try {
            Logger.enableLogging()
            val baseRet = dataRepository.fetchBinDetail2(bin, orderId)
            Logger.disableLogging()
            baseRet
        } catch (e: Throwable) {
            Logger.disableLogging()
            CommonLogger.logError("fetch bin detail2 is failed", e)
            return false
        }
        return if (!response.success) {
            val msg = response.error ?: ""
            Logger.logInfo(msg)
            false
        } else {
            // The returned bin detail replaces binDetail in state, and only on success.
            while (true) {
                val uiState1 = mutableStateFlow.value
                if (mutableStateFlow.compareAndSet(
                        uiState1,
                        uiState1.copy(binDetail = response.data)
                    )
                ) {
                    break
                }
            }
            return true
        }
    }

    suspend fun fetchOwnerName(ownerId: String): String {
        // Returns whatever requireRecommendBin gives for the id, or an empty string if the call
        // fails.
        val result = TaskHelper.runSafely { dataRepository.requireRecommendBin(ownerId) }
        return if (result.isFailure) {
            ""
        } else {
            result.getOrThrow()
        }
    }

    suspend fun resolvePurchaseOrderId(
        parentFragmentManager: FragmentManager,
        outerId: String,
    ): String? {
        if (outerId.isEmpty()) {
            Logger.logWarn(LanguageStrings.getString("input_purchase_order_no"))
            return null
        }
        val orders: List<PurchaseOrderItem> = try {
            Logger.enableLogging()
            val baseRet = dataRepository.fetchAllPurchaseOrdersByOuterId(outerId)
            Logger.disableLogging()
            baseRet
        } catch (e: Throwable) {
            Logger.disableLogging()
            CommonLogger.logError("fetch purchase orders by outerOrderId failed", e)
            Logger.logInfo(e.message)
            return null
        } ?: return null
        if (orders.isEmpty()) {
            Logger.logInfo("未查到对应采购单")
            return null
        }
        // A single match is returned directly; with several, the user picks one in a dialog, and
        // null comes back if the dialog yields no order.
        if (orders.size == 1) {
            return orders[0].po_id?.toString()
        }
        val title = "选择采购单($outerId)"
        val selected = dataRepository.showSuspendPurchaseOrderListDialog(
            parentFragmentManager,
            title,
            orders
        )
        return selected?.po_id?.toString()
    }

    suspend fun submitReceive(userId: String): Boolean {
        val purchases = mutableStateFlow.value.purchaseInItemList
        val uid = userId.toLongOrNull() ?: 0L
        // Maps the order type code to the string sent on submit, for example 1 becomes
        // "no_purchase"; unknown codes give an empty string.
        val type = when (mutableStateFlow.value.purchaseOrderType) {
            0 -> "purchase"
            1 -> "no_purchase"
            2 -> "other_in"
            else -> ""
        }
        // A supplier is sent only for "no_purchase"; every other type submits null.
        val supplier = if (type == "no_purchase")
            mutableStateFlow.value.supplier
        else
            null
        val settingType = stateFlow.value.purchaseInSetting
        val independentArea =
            if (isIndependentArea.value && (settingType == 0 || settingType == 2)) {
                AppDataStore.getBoolean("key_independent_area", true)
            } else null

        val result = TaskHelper.runSafely {
            submitPurchaseInAction(
                this, supplier, purchases,
                uid, type, independentArea
            )
        }
        if (result.isFailure) {
            result.exceptionOrNull()?.let {
                CommonLogger.logError("ReceiveViewModel submit failed", it)
            }
            return false
        }
        val ret = result.getOrThrow()
        return if (ret.success) {
            // On success the received lines and the selection are cleared; on failure they stay so
            // the user can submit again.
            while (true) {
                val uiState = mutableStateFlow.value
                if (mutableStateFlow.compareAndSet(
                        uiState,
                        uiState.copy(purchaseInItemList = ArrayList())
                    )
                ) {
                    break
                }
            }
            setSelectedId(null)

            true
        } else {
            val error = ret.error ?: ""
            Logger.logInfo(error)
            false
        }
    }

    //采购状态单据号
    fun setRemark(remark: String?) {
        // Writes displayOrderId only; remarkState is not changed here.
        while (true) {
            val uiState = mutableStateFlow.value
            if (mutableStateFlow.compareAndSet(
                    uiState, uiState.copy(displayOrderId = remark)
                )
            )
                break
        }

    }

    fun setPurchaseInSetting(size: Int) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = PurchaseTypeUpdateLambda(size, this, null, 0) as suspend CoroutineScope.() -> Unit)
    }

    fun setPackCount(count: Int) {
        // State is updated first so the screen reflects the choice at once, and the value is then
        // stored in the background under "key_receive_purchase_order_id_type".
        while (true) {
            val uiState = mutableStateFlow.value
            if (mutableStateFlow.compareAndSet(uiState, uiState.copy(purchaseOrderIdType = count)))
                break
        }

        viewModelScope.launch(Dispatchers.IO) {
            AppDataStore.putInt("key_receive_purchase_order_id_type", count)
        }

    }

    fun setSupplier(supplier: Supplier?) {
        // submitReceive reads this supplier only when the order type is "no_purchase".
        while (true) {
            val uiState = mutableStateFlow.value
            if (mutableStateFlow.compareAndSet(uiState, uiState.copy(supplier = supplier)))
                break
        }
    }
}
