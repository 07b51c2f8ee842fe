/*
 * Runs an after-sale (return or repair) scanning screen: it looks up an after-sale record by order
 * number, collects scanned SKUs into an item list, edits their quantities and submits the result
 * through DataRepository. All screen data sits in one MutableStateFlow of ScanViewState, and every
 * change is published with state.update on a copied state. An init collector recomputes totals
 * whenever the item list changes. A usual order of calls is: set order and reason type, call
 * loadAfterSaleList (or applyAfterSale after a pick from dataList), scan SKUs, then call
 * submitAfterSale.
 */
package aftersale

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import app.util.AppDataStore
import app.util.CommonLogger
import app.util.LanguageStrings
import app.util.OwnerManager
import app.viewmodel.state.BaseViewModel
import app.viewmodel.state.Logger
import com.beldetra.pda.data.DataRepository
import com.beldetra.pda.data.dto.AfterSaleItem.AfterSale
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AfterSaleViewModel(private val repository: DataRepository) : BaseViewModel() {

    @JvmField
    val state = MutableStateFlow(ScanViewState(null, ArrayList(), null, 0, 0, false, null, null, null, null))
    val stateHolder = state.asStateFlow()
    /**
     * Filled only when loadAfterSaleList finds more than one record, so the screen can offer a
     * choice and then pass the chosen one to applyAfterSale.
     */
    var dataList: List<AfterSale> = listOf()


    init {
        // Uses the IO dispatcher because the stored value is read from AppDataStore.
        viewModelScope.launch(Dispatchers.IO) {
            // Restore the stored "to return area" choice
            val toReturn = AppDataStore.getBoolean("aftersale_to_return", false)
            state.update { it.copy(toReturnArea = toReturn) }
        }
        // Each change of the item list recomputes the needed and current quantity totals.
        viewModelScope.launch { state.map { it.afterSaleItemList }.distinctUntilChanged().collect(SkuTotalsCollector(this@AfterSaleViewModel)) }
    }

    /**
     * Returns true when the SKU was accepted, either added or counted once more, and false on
     * empty input, a failed lookup or an owner mismatch; confirmOwnerChange is asked only in
     * no-info mode.
     */
    suspend fun handleSkuScan(
        fragmentManager: FragmentManager,
        skuId: String?,
        confirmOwnerChange: suspend (String?) -> Boolean
    ): Boolean {
        if (skuId.isNullOrEmpty()) {
            Logger.logWarn(LanguageStrings.getString("input_sku_id"))
            return false
        }

        // Logging is switched on only around the request and off again on both exits;
        // CancellationException is rethrown so coroutine cancellation still propagates instead of
        // becoming a plain false.
        val skuResponse = try {
            Logger.enableLogging()
            repository.fetchSkuInfo(fragmentManager, skuId)
        } catch (t: Throwable) {
            Logger.disableLogging()
            if (t is CancellationException) throw t
            CommonLogger.logError("scan sku id failed", t)
            return false
        }
        Logger.disableLogging()

        val skuInfo = skuResponse.data
        if (!skuResponse.success) {
            Logger.logInfo(skuResponse.error)
            return false
        }
        else if (skuInfo != null) {
            val selectedOwnerId = selectedId
            // The owner to compare against is selectedId if set, else the globally selected
            // owner's partner_id, else -1.
            val ownerId = selectedOwnerId ?: (OwnerManager.selectedOwner?.partner_id ?: -1L)

            // With a loaded record (isNoInfo false or null) a SKU of another owner is rejected
            // outright; in no-info mode another owner passes only if confirmOwnerChange returns
            // true, and the empty branch just falls through to adding the item.
            if (state.value.isNoInfo != true) {
                if (skuInfo.owner_id != ownerId) {
                    String.format(
                        Locale.US,
                        "%s -> %s",
                        ownerId.toString(),
                        skuInfo.owner_id?.toString() ?: ""
                    )

                    Logger.logInfo(LanguageStrings.getString("owner_not_requal"))
                    return false
                }
            } else if (skuInfo.owner_id == ownerId || confirmOwnerChange.invoke(skuInfo.owner_name)) {

            } else {
                return false
            }

            // SKU ids match ignoring case, so a scan of "abc1" finds an existing "ABC1" row.
            val existed = state.value.afterSaleItemList.firstOrNull {
                skuInfo.sku_id.equals(it.sku_id, true)
            }

            if (existed == null) {
                @Suppress("UNCHECKED_CAST")
                viewModelScope.launch(block = AddItemLambda(this@AfterSaleViewModel, skuInfo, null) as suspend CoroutineScope.() -> Unit)
            } else {
                // An existing row gains one: r_qty 2.0 becomes 3.0, while a null r_qty gives 0.0;
                // its own sale_price is passed so only rows with that price are changed.
                updateItemQty(
                    existed.sku_id ?: "",
                    existed.r_qty?.plus(1.0) ?: 0.0,
                    existed.sale_price,
                )
            }

            return true
        } else {
        return false
    }
    }

    /**
     * orderType 0 searches by "l_id" and 1 by "so_id". The result is NoData for empty input, a
     * failed request or an empty result with orderType other than 0, NoRecord for an empty result
     * with orderType 0, Single after applying the only record, and Multi after storing all records
     * in dataList.
     */
    suspend fun loadAfterSaleList(orderNo: String?): AfterSaleType {
        if (orderNo.isNullOrEmpty()) {
            when (state.value.orderType) {
                0 -> {
                    Logger.logWarn(LanguageStrings.getString("please_enter_express_number"))
                }

                1 -> {
                    Logger.logWarn(LanguageStrings.getString("input_online_order_number"))
                }

                else -> {}
            }
            return NoData
        }

        // The finally block switches logging off on every exit, including the return inside catch.
        val response = try {
            Logger.enableLogging()

            val keyValue = when (state.value.orderType) {
                0 -> "l_id"
                1 -> "so_id"
                else -> ""
            }

            repository.fetchAfterSaleList2(keyValue, orderNo)
        } catch (t: Throwable) {
            CommonLogger.logError("scan order id failed", t)
            return NoData
        } finally {
            Logger.disableLogging()
        }

        if (!response.success) {
            Logger.logInfo(response.error ?: "")
            return NoData
        }

        val list = response.data?.data ?: emptyList()

        return if (list.isNotEmpty()) {
            if (list.size == 1) {
                applyAfterSale(orderNo, list[0])
                Single
            } else {
                dataList = list
                Multi
            }
        } else {
            if (state.value.orderType != 0) {
                Logger.logInfo(LanguageStrings.getString("check_after_sale_order_exist"))
                NoData
            } else {
                NoRecord
            }
        }
    }

    /**
     * Rewrites the record's items in place before publishing them: each gets the record's o_id (0
     * if absent), and r_qty is taken from qty when the reason type is 2, otherwise kept, with null
     * becoming 0.0. sale_price is copied from price because updateItemQty and updateDefectiveQty
     * match rows by sale_price. The record's owner becomes the selected id that later scans are
     * checked against.
     */
    fun applyAfterSale(sourceId: String, afterSale: AfterSale) {
        val orderId = afterSale.o_id ?: 0L
        val isRepair = state.value.afterSaleReasonType == 1

        afterSale.items?.forEach {
            it.o_id = orderId
            it.r_qty = (if (state.value.afterSaleReasonType == 2) it.qty else it.r_qty) ?: 0.0
            it.type = if (isRepair) "Repair" else "Return"
            it.type__name = if (isRepair) "维修" else "退回"

            it.sale_price = it.price
        }

        this.setSelectedId(afterSale.owner_id)

        state.update {
            it.copy(
                sourceId = sourceId,
                afterSale = afterSale,
                afterSaleItemList = afterSale.items ?: arrayListOf(),
                isNoInfo = false
            )
        }
    }

    /**
     * Returns (false, null) on a failed check or request, (null, message) when the server asks for
     * confirmation, and (true, null) otherwise. A missing record is rejected only when isNoInfo is
     * exactly false, and an empty item list is allowed only for reason type 2.
     */
    suspend fun submitAfterSale(orderNo: String, phone: String, isPrint: Boolean): Pair<Boolean?, String?> {
        val afterSale = state.value.afterSale

        val currentState = state.value

        val afterSaleList = currentState.afterSaleItemList

        if (afterSale == null && currentState.isNoInfo == false) {
            Logger.logInfo(LanguageStrings.getString("check_id"))
            return Pair(false, null)
        }

        if (afterSaleList.isEmpty() && currentState.afterSaleReasonType != 2) {
            Logger.logInfo(LanguageStrings.getString("after_sale_item_empty_hint"))
            return Pair(false, null)
        }

        val response = try {
            Logger.enableLogging()
            repository.submitAfterSale2(
                orderNo,
                phone,
                isPrint,
                currentState.afterSale,
                currentState.afterSaleItemList,
                currentState.toReturnArea,
                currentState.isNoInfo ?: false,
                currentState.orderType,
                currentState.afterSaleReasonType
            )
        } catch (t: Throwable) {
            CommonLogger.logError("scan view model submit after sale failed", t)
            return Pair(false, null)
        } finally {
            Logger.disableLogging()
        }

        if (!response.success) {
            Logger.logInfo(response.error ?: "")

            return Pair(false, null)
        }

        val data = response.data

        // Only a map body with need_confirm equal to true asks for confirmation; any other body
        // counts as success.
        if (data is Map<*, *>) {
            @Suppress("UNCHECKED_CAST")
            val map = data as? Map<String, Any?>
            val needConfirm = map?.get("need_confirm") == true

            return if (needConfirm) {
                val msg = map?.get("msg") as? String
                Pair(null, msg ?: "")
            } else {
                Pair(true, null)
            }
        }

        return Pair(true, null)
    }

    /**
     * Rows match by SKU ignoring case and by sale_price, where two null prices are equal. In
     * no-info mode qty is set along with r_qty; otherwise only r_qty changes.
     */
    fun updateItemQty(skuId: String, qty: Double, price: Double?) {
        val newList = state.value.afterSaleItemList.map {
            if (skuId.equals(it.sku_id, true)
                && it.sale_price == price
                ) {
                it.copy(
                    qty = if (state.value.isNoInfo == true) qty else it.qty,
                    r_qty = qty
                )
            } else {
                it
            }
        }

        state.update { it.copy(afterSaleItemList = newList) }
    }

    /** Sets defective_qty of the rows matched as in [updateItemQty] (SKU ignoring case, and sale_price). */
    fun updateDefectiveQty(skuId: String?, qty: Double, price: Double?) {
        val newList = state.value.afterSaleItemList.map {
            if (skuId.equals(it.sku_id, true) && it.sale_price == price) it.copy(defective_qty = qty) else it
        }
        state.update { it.copy(afterSaleItemList = newList) }
    }

    fun setOrderType(orderType: Int) {
        // orderType 0 and 1 choose the search key and the warning in loadAfterSaleList.
        state.update { it.copy(orderType = orderType) }
    }

    fun setAfterSaleReasonType(afterSaleReasonType: Int) {
        // Reason type 1 marks items as Repair in applyAfterSale; type 2 takes r_qty from qty and
        // allows submitting an empty list.
        state.update { it.copy(afterSaleReasonType = afterSaleReasonType) }
    }

    fun setToReturn(isToReturn: Boolean) {
        // The choice is saved so that the init block restores it the next time the view model is
        // created.
        AppDataStore.putBoolean("aftersale_to_return", isToReturn)
        state.update { it.copy(toReturnArea = isToReturn) }
    }
}
