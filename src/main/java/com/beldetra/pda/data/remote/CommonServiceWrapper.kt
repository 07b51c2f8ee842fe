/*
 * Wraps CommonService so each call site passes only its request. Fixed endpoints are forwarded as
 * they are or unwrapped with payload. The signed list and work requests first await sign, then
 * give the service the page path, that sign and a handler name. sign and logout share the static
 * CommonService.passportAuthCache, so after logout the next signed request fetches the auth map
 * again. A failed auth fetch is not cached, so later signed calls retry it, and an exception from
 * that fetch ends the request it was signing.
 */
package com.beldetra.pda.data.remote

import com.beldetra.pda.data.BaseResponse
import com.beldetra.pda.data.dto.AfterSaleItem
import com.beldetra.pda.data.dto.AppVersion
import com.beldetra.pda.data.dto.AudioText
import com.beldetra.pda.data.dto.CheckByWaveReq
import com.beldetra.pda.data.dto.CheckData
import com.beldetra.pda.data.dto.CheckStockReq
import com.beldetra.pda.data.dto.GetMoveItemReq
import com.beldetra.pda.data.dto.GetPickItemReq
import com.beldetra.pda.data.dto.LanguageReq
import com.beldetra.pda.data.dto.LoadPage
import com.beldetra.pda.data.dto.LoginReq
import com.beldetra.pda.data.dto.PickWaveBySkuReq
import com.beldetra.pda.data.dto.PrintCommand
import com.beldetra.pda.data.dto.QueryReq
import com.beldetra.pda.data.dto.SeedInfo
import com.beldetra.pda.data.dto.SkuItem
import com.beldetra.pda.data.dto.SubmitPurchaseInReq
import com.beldetra.pda.data.dto.TeldaRio
import com.beldetra.pda.data.dto.WarehouseReq
import network.ApiException
import okhttp3.ResponseBody

/**
 * Fills in what the "{path}" methods of [CommonService] need: the page path, its ap_sign_ and the
 * handler name, so callers pass only the request. The sign of a page comes from the passport
 * auth map (menu_auth, page path -> sign), fetched once per login and kept in
 * [CommonService.passportAuthCache]; a page without an entry is sent an empty sign.
 */
class CommonServiceWrapper(private val service: CommonService) {

    /**
     * These are page paths and handler names used by several methods; the other handler names are
     * written inline at their calls.
     */
    companion object {
        /** The page that answers the PDA's work requests. */
        const val PATH_WMS = "/Pda/WmsApi"
        /** The page of the list (paging) requests. */
        const val PATH_TABLE = "/Pda/TableApi"
        const val HANDLER_MENU_AUTH = "LoadMenuAuth"
        const val HANDLER_TCK = "LoadTck"
        const val HANDLER_BIN_DETAIL = "GetBinDetail"
    }

    /**
     * Uses the cached auth response if there is one; otherwise it fetches it here, so a cache miss
     * adds one round trip before the request itself.
     */
    private suspend fun sign(path: String): String {
        val auth = CommonService.passportAuthCache ?: service.fetchPassportAuth().also {
            // Only a successful response is cached; a failed one serves this call alone and is
            // fetched again on the next signed request.
            if (it.success) CommonService.passportAuthCache = it
        }
        // A null data block or a null menu_auth map also ends in the empty sign, the same as a
        // path missing from the map.
        return auth.data?.menu_auth?.get(path) ?: ""
    }

    /** Unwraps a response whose caller wants the payload alone; a failure is thrown. */
    private fun <T> BaseResponse<T>.payload(): T {
        val value = data
        // A response marked successful but with null data is thrown as well, so callers never get
        // a null payload.
        if (!success || value == null) throw ApiException(errorCode, error)
        return value
    }

    // ---- fixed endpoints ----

    suspend fun login(req: LoginReq) = service.login(req)

    suspend fun logout(): BaseResponse<Any?> {
        // The cache is cleared before the logout request, so the old signs are gone even if that
        // call throws.
        CommonService.passportAuthCache = null
        return service.logout()
    }

    suspend fun loadPCSettings() = service.loadPCSettings()

    /** Read-only view of the same response; the map type is erased at run time. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchLanguage(req: LanguageReq): BaseResponse<Map<String, String>> =
        service.fetchLanguage(req) as BaseResponse<Map<String, String>>

    suspend fun fetchLanguageList() = service.fetchLanguageList()

    /**
     * The menu list request is sent with an empty map as its argument.
     */
    suspend fun fetchMenuList() = service.fetchMenuList(emptyMap())

    /**
     * Same request as fetchMenuAuth, but the whole response is returned and nothing is thrown
     * here.
     */
    suspend fun loadMenuAuth() = service.loadMenuAuth(HANDLER_MENU_AUTH)

    /**
     * This map is only returned; sign takes its signs from the fetchPassportAuth cache, not from
     * this call.
     */
    suspend fun fetchMenuAuth(): Map<String, String> = service.loadMenuAuth(HANDLER_MENU_AUTH).payload()

    suspend fun loadTck() = service.loadTck(HANDLER_TCK)

    suspend fun fetchAppVersion(): AppVersion = service.fetchAppVersion().payload()

    /**
     * Goes through ServiceGenerator.downloadApi, not the wrapped service.
     */
    suspend fun downloadApk(): ResponseBody = ServiceGenerator.downloadApi.downloadAPK()

    /**
     * A new list naming the two kinds is built on every call.
     */
    suspend fun fetchWarehouseList2() = service.fetchWarehouseList2(mutableListOf("wh", "owner"))

    suspend fun createAutoAllocation(req: WarehouseReq) = service.createAutoAllocation(req)

    suspend fun updateStockQty(skuItem: SkuItem) = service.updateStockQty(skuItem)

    suspend fun updatePackQty(skuItem: SkuItem) = service.updatePackQty(skuItem)

    suspend fun buildPack(req: QueryReq) = service.buildPack(req)

    /** The pack count is sent as its decimal string, as [com.beldetra.pda.data.BuildPackFetch] does. */
    suspend fun buildPack(packNum: Int) = service.buildPack(QueryReq(v = packNum.toString()))

    /**
     * Sends only the handler name, with no page path or sign.
     */
    suspend fun fetchBinDetail(req: QueryReq) = service.fetchBinDetail(HANDLER_BIN_DETAIL, req)

    suspend fun submitPurchaseIn(req: SubmitPurchaseInReq) = service.submitPurchaseIn(req)

    suspend fun getPickItem2(req: GetPickItemReq) = service.getPickItem2(req)

    suspend fun savePickPack2(req: Any) = service.savePickPack2(req)

    suspend fun getAudio2(audioText: AudioText) = service.getAudio2(audioText)

    suspend fun bindWaveIdAndPrintCommand(waveId: String, printCmd: String) =
        service.bindWaveIdAndPrintCommand(PrintCommand(w_id = waveId, command = printCmd))

    suspend fun submitTeldaRio(req: TeldaRio) = service.submitTeldaRio(req)

    suspend fun searchExpressNumber(req: TeldaRio.ExpressScanReq) = service.searchExpressNumber(req)

    suspend fun searchExpressSignNumber(req: TeldaRio.ExpressScanReq) = service.searchExpressSignNumber(req)

    suspend fun boxAndUnBoxingGalvivex(req: QueryReq) = service.boxAndUnBoxingGalvivex(req)

    // ---- list pages ----

    suspend fun fetchSkuList(loadPage: LoadPage) = service.fetchSkuList(loadPage)

    /**
     * Like fetchSkuList, these two list requests send no path or sign; the list requests below are
     * signed against PATH_TABLE.
     */
    suspend fun fetchWarehousePack(loadPage: LoadPage) = service.fetchWarehousePack(loadPage)

    suspend fun fetchExpressList(loadPage: LoadPage) = service.fetchExpressList(loadPage)

    suspend fun fetchPackList(loadPage: LoadPage) =
        service.fetchPackList(PATH_TABLE, sign(PATH_TABLE), "LoadPacks", loadPage)

    /**
     * An empty map is sent as the filter argument; fetchSupplierList does the same.
     */
    suspend fun fetchPurchaseOrderList(loadPage: LoadPage) =
        service.fetchPurchaseOrderList(PATH_TABLE, sign(PATH_TABLE), emptyMap(), "LoadPurchaseOrders", loadPage)

    suspend fun fetchSupplierList(loadPage: LoadPage) =
        service.fetchSupplierList(PATH_TABLE, sign(PATH_TABLE), emptyMap(), "LoadSuppliers", loadPage)

    /**
     * For example, fetchBinList("W1", "", page) sends the filter {wh_id=W1, sub_wh_id=}, with the
     * empty sub-warehouse id passed as it is.
     */
    suspend fun fetchBinList(warehouseId: String, subWarehouseId: String, loadPage: LoadPage) =
        service.fetchBinList(PATH_TABLE, sign(PATH_TABLE), mapOf("wh_id" to warehouseId, "sub_wh_id" to subWarehouseId),
            "LoadBins", loadPage)

    suspend fun fetchWaveListV1(loadPage: LoadPage) =
        service.fetchWaveListV1(PATH_TABLE, sign(PATH_TABLE), "LoadWaves", loadPage)

    // ---- work requests ----

    suspend fun loadRecommendBin(skuId: String, skuNum: String) =
        service.loadRecommendBin(PATH_WMS, sign(PATH_WMS), "LoadRecommendBin", QueryReq(v1 = skuId, v2 = skuNum))

    /**
     * Each work request from here on signs PATH_WMS; sign is evaluated before the service call, so
     * a cache miss puts the auth fetch in front of it.
     */
    suspend fun requireRecommendBin(req: QueryReq) =
        service.requireRecommendBin(PATH_WMS, sign(PATH_WMS), "RequireRecommendBin", req)

    suspend fun scanByCondition(req: QueryReq) = service.scanByCondition(PATH_WMS, sign(PATH_WMS), "ScanByCondition", req)

    suspend fun submitAfterSale(req: AfterSaleItem.AfterSale) =
        service.submitAfterSale(PATH_WMS, sign(PATH_WMS), "SubmitAfterSale", req)

    suspend fun fetchPickWave(waveId: String) = service.fetchPickWave(PATH_WMS, sign(PATH_WMS), "LoadPickWave", QueryReq(waveId))

    suspend fun createOrderPickWave(id: String) =
        service.createOrderPickWave(PATH_WMS, sign(PATH_WMS), "CreateOrderPickWave", QueryReq(id))

    /**
     * A null wave id is passed to QueryReq as it is.
     */
    suspend fun loadPickSeed(waveId: Long?) = service.loadPickSeed(PATH_WMS, sign(PATH_WMS), "LoadPickSeed", QueryReq(waveId))

    suspend fun pickWave(req: PickWaveBySkuReq) = service.pickWave(PATH_WMS, sign(PATH_WMS), "PickWave", req)

    suspend fun endPickWave(waveId: Long) = service.endPickWave(PATH_WMS, sign(PATH_WMS), "EndPickWave", QueryReq(waveId))

    suspend fun bindCart(waveId: Long, cart: String) =
        service.bindCart(PATH_WMS, sign(PATH_WMS), "BindCart", QueryReq(w_id = waveId, cart = cart))

    suspend fun fetchSeedWave(req: QueryReq) = service.fetchSeedWave(PATH_WMS, sign(PATH_WMS), "LoadSeedWave", req)

    suspend fun submitSeed(req: SkuItem) = service.submitSeed(PATH_WMS, sign(PATH_WMS), "SubmitSeed", req)

    suspend fun finishSeed(seedInfo: SeedInfo) = service.finishSeed(PATH_WMS, sign(PATH_WMS), "FinishSeed", seedInfo)

    suspend fun getMoveItem(req: GetMoveItemReq) = service.getMoveItem(PATH_WMS, sign(PATH_WMS), "GetMoveItem", req)

    /**
     * toMutableList gives the service a new list, so the caller's own list is not the one sent.
     */
    suspend fun saveMovePack(items: List<SkuItem>) =
        service.saveMovePack(PATH_WMS, sign(PATH_WMS), "SaveMovePack", items.toMutableList())

    suspend fun allocationInInput(req: QueryReq) =
        service.allocationInInput(PATH_WMS, sign(PATH_WMS), "AllocationInInput", req)

    suspend fun saveAllocationInInput(req: QueryReq) =
        service.saveAllocationInInput(PATH_WMS, sign(PATH_WMS), "SaveAllocationInInput", req)

    /**
     * The three send requests share sendByHandler and differ only in the handler name.
     */
    suspend fun sendByOnlineOrder(req: QueryReq) = service.sendByHandler(PATH_WMS, sign(PATH_WMS), "SendByOnlineOrder", req)

    suspend fun sendByShippingOrder(req: QueryReq) =
        service.sendByHandler(PATH_WMS, sign(PATH_WMS), "SendByShippingOrder", req)

    suspend fun sendByLogistics(req: QueryReq) = service.sendByHandler(PATH_WMS, sign(PATH_WMS), "SendByLogistics", req)

    suspend fun packingInputByWave(req: QueryReq) =
        service.packingInputByWave(PATH_WMS, sign(PATH_WMS), "PackingInputByWave", req)

    suspend fun packingInputByLogistics(req: QueryReq) =
        service.packingInputByLogistics(PATH_WMS, sign(PATH_WMS), "PackingInputByLogistics", req)

    suspend fun savePackingInput(req: QueryReq) =
        service.savePackingInput(PATH_WMS, sign(PATH_WMS), "SavePackingInput", req)

    suspend fun checkBox(req: QueryReq) = service.checkBox(PATH_WMS, sign(PATH_WMS), "CheckBox", req)

    suspend fun checkSku(req: QueryReq) = service.checkSku(PATH_WMS, sign(PATH_WMS), "CheckSku", req)

    suspend fun checkBin(req: QueryReq) = service.checkBin(PATH_WMS, sign(PATH_WMS), "CheckBin", req)

    suspend fun checkPurchase(req: QueryReq) = service.checkPurchase(PATH_WMS, sign(PATH_WMS), "CheckPurchase", req)

    /**
     * init is forwarded as given, null included, between the sign and the handler name.
     */
    suspend fun checkStock(init: Boolean?, req: CheckStockReq) =
        service.checkStock(PATH_WMS, sign(PATH_WMS), init, "CheckStock", req)

    suspend fun fetchCheckLogistics(req: QueryReq) =
        service.fetchCheckLogistics(PATH_WMS, sign(PATH_WMS), "LoadCheckLogistics", req)

    suspend fun fetchCheckWave(req: QueryReq) = service.fetchCheckWave(PATH_WMS, sign(PATH_WMS), "LoadCheckWave", req)

    suspend fun submitCheckByLogistics(data: CheckData) =
        service.submitCheckByLogistics(PATH_WMS, sign(PATH_WMS), "SubmitCheckByLogistics", data)

    suspend fun submitCheckByWave(req: CheckByWaveReq) =
        service.submitCheckByWave(PATH_WMS, sign(PATH_WMS), "SubmitCheckByWave", req)
}
