/*
 * Declares the Retrofit contract for the handheld client's HTTP backend. Every call here is a
 * suspending POST, and most replies are decoded into BaseResponse<T>. Two request styles coexist.
 * Fixed routes carry their handler in the annotation URL and take only a body. Routed calls
 * receive the full path, an ap_sign_ value and a handler name from the caller, all inserted
 * without URL escaping. The companion object shares the handler query key used by those
 * annotations and a slot, visible across threads, for a cached passport-auth response.
 */
package com.beldetra.pda.data.remote

import com.beldetra.pda.data.BaseResponse
import com.beldetra.pda.data.dto.AfterSaleItem
import com.beldetra.pda.data.dto.AppVersion
import com.beldetra.pda.data.dto.AudioText
import com.beldetra.pda.data.dto.AuthMap
import com.beldetra.pda.data.dto.BinDetail
import com.beldetra.pda.data.dto.BinItem
import com.beldetra.pda.data.dto.CheckByWaveReq
import com.beldetra.pda.data.dto.CheckData
import com.beldetra.pda.data.dto.CheckResp
import com.beldetra.pda.data.dto.CheckStockReq
import com.beldetra.pda.data.dto.CheckWave
import com.beldetra.pda.data.dto.ExpressItem
import com.beldetra.pda.data.dto.TeldaRio
import com.beldetra.pda.data.dto.ExpressScanItem
import com.beldetra.pda.data.dto.GetMoveItemReq
import com.beldetra.pda.data.dto.GetPickItemReq
import com.beldetra.pda.data.dto.Language
import com.beldetra.pda.data.dto.LanguageReq
import com.beldetra.pda.data.dto.LoadPage
import com.beldetra.pda.data.dto.LoginReq
import com.beldetra.pda.data.dto.LoginResp
import com.beldetra.pda.data.dto.Menu
import com.beldetra.pda.data.dto.PCSettings
import com.beldetra.pda.data.dto.PickWave
import com.beldetra.pda.data.dto.PickWaveBySkuReq
import com.beldetra.pda.data.dto.PrintCommand
import com.beldetra.pda.data.dto.PurchaseOrderItem
import com.beldetra.pda.data.dto.QueryReq
import com.beldetra.pda.data.dto.SeedInfo
import com.beldetra.pda.data.dto.SkuItem
import com.beldetra.pda.data.dto.SubmitPurchaseInReq
import com.beldetra.pda.data.dto.SubmitPurchaseInResp
import com.beldetra.pda.data.dto.Supplier
import com.beldetra.pda.data.dto.WarehouseDataResp
import com.beldetra.pda.data.dto.WarehouseReq
import com.beldetra.pda.data.dto.WaveItem

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming

/**
 * A Retrofit proxy implements these methods. A suspend method returning a body type resumes with
 * the decoded body on a 2xx status and throws on other statuses or network failures, so each call
 * needs its own error handling at the call site.
 */
interface CommonService {
    /**
     * Companion members are static, so the constant and the cache slot are shared by every service
     * instance; the constant is also referenced from annotations, which accept only compile-time
     * values.
     */
    companion object {
        const val URL_KEY_HANDLER = "handler"
        @Volatile
        var passportAuthCache: BaseResponse<AuthMap>? = null
    }

    /**
     * A leading slash resolves against the host root of the base URL and discards any path the
     * base URL has; the same holds for every fixed route below. No ap_sign_ parameter is sent
     * here.
     */
    @POST("/user/login?handler=Login")
    suspend fun login(@Body loginRequest: LoginReq): BaseResponse<LoginResp>

    /**
     * Template for the routed calls: the whole relative URL comes from path, and encoded = true
     * keeps its slashes as separators. For example, path "/WMS/Pack/Pack", apSign "s" and cmd
     * "Load" give /WMS/Pack/Pack?ap_sign_=s&handler=Load, with parameters in declaration order.
     * Nothing is escaped, so values containing &, # or spaces must already be escaped by the
     * caller.
     */
    @POST("{path}")
    suspend fun scanByCondition(
        @Path(value = "path", encoded = true) path: String,
        @Query(value = "ap_sign_", encoded = true) apSign: String,
        @Query(value = URL_KEY_HANDLER, encoded = true) cmd: String,
        @Body request: QueryReq,
    ): BaseResponse<AfterSaleItem>

    /**
     * Same routing as scanByCondition, but posts a LoadPage paging body and expects a list of
     * SkuItem.
     */
    @POST("{path}")
    suspend fun fetchPackList(
        @Path(value = "path", encoded = true) path: String,
        @Query(value = "ap_sign_", encoded = true) apSign: String,
        @Query(value = URL_KEY_HANDLER, encoded = true) cmd: String,
        @Body request: LoadPage,
    ): BaseResponse<List<SkuItem>>

    /**
     * The QueryMap sits between ap_sign_ and handler, so its entries are appended at that position
     * in the map's iteration order. An empty map adds nothing, and because encoding is off, keys
     * and values enter the URL verbatim.
     */
    @POST("{path}")
    suspend fun fetchPurchaseOrderList(
        @Path(value = "path", encoded = true) path: String,
        @Query(value = "ap_sign_", encoded = true) apSign: String,
        @QueryMap(encoded = true) map: Map<String, String>,
        @Query(value = URL_KEY_HANDLER, encoded = true) cmd: String,
        @Body request: LoadPage,
    ): BaseResponse<List<PurchaseOrderItem>>

    /**
     * createOrderPickWave and loadPickSeed share this exact request and response pair, so only the
     * caller's path and cmd tell them apart on the wire.
     */
    @POST("{path}")
    suspend fun fetchPickWave(
        @Path(value = "path", encoded = true) path: String,
        @Query(value = "ap_sign_", encoded = true) apSign: String,
        @Query(value = URL_KEY_HANDLER, encoded = true) cmd: String,
        @Body waveRequest: QueryReq,
    ): BaseResponse<PickWave>

    /**
     * The server action is chosen entirely by cmd, yet the reply is always decoded as a single
     * SkuItem, so the chosen handler must answer with an SkuItem-shaped payload.
     */
    @POST("{path}")
    suspend fun sendByHandler(
        @Path(value = "path", encoded = true) path: String,
        @Query(value = "ap_sign_", encoded = true) apSign: String,
        @Query(value = URL_KEY_HANDLER, encoded = true) cmd: String,
        @Body request: QueryReq,
    ): BaseResponse<SkuItem>

    /**
     * Posts the whole SkuItem to a fixed handler; the payload is typed Any, so callers can rely
     * only on BaseResponse's own fields.
     */
    @POST("/Item/Stock/Stock?handler=UpdateStockQty")
    suspend fun updateStockQty(@Body skuItem: SkuItem): BaseResponse<Any>

    /**
     * Same body and reply shape as updateStockQty; only the fixed route differs.
     */
    @POST("/WMS/Pack/Pack?handler=UpdatePackQty")
    suspend fun updatePackQty(@Body skuItem: SkuItem): BaseResponse<Any>

    /**
     * Returns a list, while packingInputByLogistics returns one item for the same QueryReq body,
     * so pairing a handler with the wrong method breaks decoding.
     */
    @POST("{path}")
    suspend fun packingInputByWave(
        @Path(value = "path", encoded = true) path: String,
        @Query(value = "ap_sign_", encoded = true) apSign: String,
        @Query(value = URL_KEY_HANDLER, encoded = true) cmd: String,
        @Body request: QueryReq,
    ): BaseResponse<List<SkuItem>>

    @POST("{path}")
    suspend fun packingInputByLogistics(
        @Path(value = "path", encoded = true) path: String,
        @Query(value = "ap_sign_", encoded = true) apSign: String,
        @Query(value = URL_KEY_HANDLER, encoded = true) cmd: String,
        @Body request: QueryReq,
    ): BaseResponse<SkuItem>

    @POST("{path}")
    suspend fun savePackingInput(
        @Path(value = "path", encoded = true) path: String,
        @Query(value = "ap_sign_", encoded = true) apSign: String,
        @Query(value = URL_KEY_HANDLER, encoded = true) cmd: String,
        @Body request: QueryReq,
    ): BaseResponse<Any>

    @POST("{path}")
    suspend fun checkBox(
        @Path(value = "path", encoded = true) path: String,
        @Query(value = "ap_sign_", encoded = true) apSign: String,
        @Query(value = URL_KEY_HANDLER, encoded = true) cmd: String,
        @Body request: QueryReq,
    ): BaseResponse<SkuItem>

    /**
     * Fixed route whose payload is a plain list of strings rather than DTOs.
     */
    @POST("/WMS/PurchaseIn/PurchaseIn?handler=BuildPackid")
    suspend fun buildPack(@Body request: QueryReq): BaseResponse<List<String>>

    @POST("{path}")
    suspend fun checkSku(
        @Path(value = "path", encoded = true) path: String,
        @Query(value = "ap_sign_", encoded = true) apSign: String,
        @Query(value = URL_KEY_HANDLER, encoded = true) cmd: String,
        @Body request: QueryReq,
    ): BaseResponse<List<SkuItem>>

    /**
     * Like fetchPurchaseOrderList, the extra query entries are placed between ap_sign_ and
     * handler.
     */
    @POST("{path}")
    suspend fun fetchBinList(
        @Path(value = "path", encoded = true) path: String,
        @Query(value = "ap_sign_", encoded = true) apSign: String,
        @QueryMap(encoded = true) map: Map<String, String>,
        @Query(value = URL_KEY_HANDLER, encoded = true) cmd: String,
        @Body request: LoadPage,
    ): BaseResponse<List<BinItem>>

    @POST("{path}")
    suspend fun checkBin(
        @Path(value = "path", encoded = true) path: String,
        @Query(value = "ap_sign_", encoded = true) apSign: String,
        @Query(value = URL_KEY_HANDLER, encoded = true) cmd: String,
        @Body request: QueryReq,
    ): BaseResponse<BinItem>

    /**
     * loadRecommendBin decodes a list of BinItem, whereas requireRecommendBin decodes one BinItem
     * from the same request type.
     */
    @POST("{path}")
    suspend fun loadRecommendBin(
        @Path(value = "path", encoded = true) path: String,
        @Query(value = "ap_sign_", encoded = true) apSign: String,
        @Query(value = URL_KEY_HANDLER, encoded = true) cmd: String,
        @Body request: QueryReq,
    ): BaseResponse<List<BinItem>>

    @POST("{path}")
    suspend fun requireRecommendBin(
        @Path(value = "path", encoded = true) path: String,
        @Query(value = "ap_sign_", encoded = true) apSign: String,
        @Query(value = URL_KEY_HANDLER, encoded = true) cmd: String,
        @Body request: QueryReq,
    ): BaseResponse<BinItem>

    @POST("{path}")
    suspend fun checkPurchase(
        @Path(value = "path", encoded = true) path: String,
        @Query(value = "ap_sign_", encoded = true) apSign: String,
        @Query(value = URL_KEY_HANDLER, encoded = true) cmd: String,
        @Body request: QueryReq,
    ): BaseResponse<PurchaseOrderItem>

    @POST("{path}")
    suspend fun checkStock(
        @Path(value = "path", encoded = true) path: String,
        @Query(value = "ap_sign_", encoded = true) apSign: String,
        @Query(value = "init", encoded = true) init: Boolean? = null,
        @Query(value = URL_KEY_HANDLER, encoded = true) cmd: String,
        @Body request: CheckStockReq,
    ): BaseResponse<Any>

    /**
     * The body type is the same CheckData that fetchCheckLogistics returns, so a fetched record
     * has the shape this call accepts.
     */
    @POST("{path}")
    suspend fun submitCheckByLogistics(
        @Path(value = "path", encoded = true) path: String,
        @Query(value = "ap_sign_", encoded = true) apSign: String,
        @Query(value = URL_KEY_HANDLER, encoded = true) cmd: String,
        @Body request: CheckData,
    ): BaseResponse<Any>

    /**
     * Unlike the logistics variant, this call sends a CheckByWaveReq and decodes a CheckResp
     * instead of an untyped payload.
     */
    @POST("{path}")
    suspend fun submitCheckByWave(
        @Path(value = "path", encoded = true) path: String,
        @Query(value = "ap_sign_", encoded = true) apSign: String,
        @Query(value = URL_KEY_HANDLER, encoded = true) cmd: String,
        @Body request: CheckByWaveReq,
    ): BaseResponse<CheckResp>

    /**
     * The body is a single SkuItem rather than a QueryReq.
     */
    @POST("{path}")
    suspend fun submitSeed(
        @Path(value = "path", encoded = true) path: String,
        @Query(value = "ap_sign_", encoded = true) apSign: String,
        @Query(value = URL_KEY_HANDLER, encoded = true) cmd: String,
        @Body request: SkuItem,
    ): BaseResponse<Any>

    @POST("{path}")
    suspend fun createOrderPickWave(
        @Path(value = "path", encoded = true) path: String,
        @Query(value = "ap_sign_", encoded = true) apSign: String,
        @Query(value = URL_KEY_HANDLER, encoded = true) cmd: String,
        @Body queryReq: QueryReq,
    ): BaseResponse<PickWave>

    @POST("{path}")
    suspend fun fetchSeedWave(
        @Path(value = "path", encoded = true) path: String,
        @Query(value = "ap_sign_", encoded = true) apSign: String,
        @Query(value = URL_KEY_HANDLER, encoded = true) cmd: String,
        @Body request: QueryReq,
    ): BaseResponse<SeedInfo>

    /**
     * Takes the SeedInfo type that fetchSeedWave returns, so the fetched seed state has the shape
     * this call posts.
     */
    @POST("{path}")
    suspend fun finishSeed(
        @Path(value = "path", encoded = true) path: String,
        @Query(value = "ap_sign_", encoded = true) apSign: String,
        @Query(value = URL_KEY_HANDLER, encoded = true) cmd: String,
        @Body seedInfo: SeedInfo,
    ): BaseResponse<Any>

    @POST("{path}")
    suspend fun loadPickSeed(
        @Path(value = "path", encoded = true) path: String,
        @Query(value = "ap_sign_", encoded = true) apSign: String,
        @Query(value = URL_KEY_HANDLER, encoded = true) cmd: String,
        @Body pickWaveReq: QueryReq,
    ): BaseResponse<PickWave>

    /**
     * Sends a PickWaveBySkuReq body instead of the usual QueryReq; the reply payload is untyped.
     */
    @POST("{path}")
    suspend fun pickWave(
        @Path(value = "path", encoded = true) path: String,
        @Query(value = "ap_sign_", encoded = true) apSign: String,
        @Query(value = URL_KEY_HANDLER, encoded = true) cmd: String,
        @Body pickWaveBySkuReq: PickWaveBySkuReq,
    ): BaseResponse<Any>

    /**
     * The list itself is the request body, so the converter writes it as a top-level array rather
     * than an object.
     */
    @POST("{path}")
    suspend fun saveMovePack(
        @Path(value = "path", encoded = true) path: String,
        @Query(value = "ap_sign_", encoded = true) apSign: String,
        @Query(value = URL_KEY_HANDLER, encoded = true) cmd: String,
        @Body request: MutableList<SkuItem>,
    ): BaseResponse<Any>

    /**
     * Uses its own GetMoveItemReq body and decodes a single SkuItem.
     */
    @POST("{path}")
    suspend fun getMoveItem(
        @Path(value = "path", encoded = true) path: String,
        @Query(value = "ap_sign_", encoded = true) apSign: String,
        @Query(value = URL_KEY_HANDLER, encoded = true) cmd: String,
        @Body request: GetMoveItemReq,
    ): BaseResponse<SkuItem>

    /**
     * Fixed route taking a WarehouseReq. It returns one WaveItem, the same element type
     * fetchWaveListV1 lists.
     */
    @POST("/WMS/Work/Wave/Wave?handler=CreateAutoAllocation")
    suspend fun createAutoAllocation(@Body request: WarehouseReq): BaseResponse<WaveItem>

    /**
     * allocationInInput, bindCart and saveAllocationInInput all post a QueryReq; only this one
     * decodes an SkuItem, and the other two return untyped payloads.
     */
    @POST("{path}")
    suspend fun allocationInInput(
        @Path(value = "path", encoded = true) path: String,
        @Query(value = "ap_sign_", encoded = true) apSign: String,
        @Query(value = URL_KEY_HANDLER, encoded = true) cmd: String,
        @Body request: QueryReq,
    ): BaseResponse<SkuItem>

    @POST("{path}")
    suspend fun bindCart(
        @Path(value = "path", encoded = true) path: String,
        @Query(value = "ap_sign_", encoded = true) apSign: String,
        @Query(value = URL_KEY_HANDLER, encoded = true) cmd: String,
        @Body request: QueryReq,
    ): BaseResponse<Any>

    @POST("{path}")
    suspend fun saveAllocationInInput(
        @Path(value = "path", encoded = true) path: String,
        @Query(value = "ap_sign_", encoded = true) apSign: String,
        @Query(value = URL_KEY_HANDLER, encoded = true) cmd: String,
        @Body request: QueryReq,
    ): BaseResponse<Any>

    /**
     * Returns the CheckData that submitCheckByLogistics later accepts as its body.
     */
    @POST("{path}")
    suspend fun fetchCheckLogistics(
        @Path(value = "path", encoded = true) path: String,
        @Query(value = "ap_sign_", encoded = true) apSign: String,
        @Query(value = URL_KEY_HANDLER, encoded = true) cmd: String,
        @Body request: QueryReq,
    ): BaseResponse<CheckData>

    /**
     * Decodes a CheckWave for the given query.
     */
    @POST("{path}")
    suspend fun fetchCheckWave(
        @Path(value = "path", encoded = true) path: String,
        @Query(value = "ap_sign_", encoded = true) apSign: String,
        @Query(value = URL_KEY_HANDLER, encoded = true) cmd: String,
        @Body request: QueryReq,
    ): BaseResponse<CheckWave>

    /**
     * The body is the nested AfterSaleItem.AfterSale type, not the AfterSaleItem that
     * scanByCondition returns.
     */
    @POST("{path}")
    suspend fun submitAfterSale(
        @Path(value = "path", encoded = true) path: String,
        @Query(value = "ap_sign_", encoded = true) apSign: String,
        @Query(value = URL_KEY_HANDLER, encoded = true) cmd: String,
        @Body request: AfterSaleItem.AfterSale,
    ): BaseResponse<Any>

    @POST("/?handler=LoginOff")
    suspend fun logout(): BaseResponse<Any?>

    /**
     * TeldaRio is posted here and is also what searchExpressSignNumber returns, so a loaded record
     * has the shape this call accepts.
     */
    @POST("/WMS/Work/LogisticsCollect/LogisticsCollect?handler=Save")
    suspend fun submitTeldaRio(@Body request: TeldaRio): BaseResponse<Any?>

    /**
     * Fixed route paged by a LoadPage body.
     */
    @POST("/Setting/LogisticsCompany/LogisticsCompany?handler=PageLoad")
    suspend fun fetchExpressList(@Body request: LoadPage): BaseResponse<List<ExpressItem>>

    //查询物流单号所有物流单号
    @POST("/WMS/Work/LogisticsCollect/LogisticsCollect?handler=Search")
    suspend fun searchExpressNumber(@Body request: TeldaRio.ExpressScanReq): BaseResponse<List<ExpressScanItem>>

    //查询签收物流单号信息
    @POST("/WMS/Work/LogisticsCollect/LogisticsCollect?handler=Load")
    suspend fun searchExpressSignNumber(@Body request: TeldaRio.ExpressScanReq): BaseResponse<TeldaRio>


    //查询sku
    @POST("/Item/Item/SkuList?handler=PageLoad")
    suspend fun fetchSkuList(@Body request: LoadPage): BaseResponse<List<SkuItem>>

    /**
     * The path is fixed and no ap_sign_ is sent; only the handler varies. For example, cmd "X"
     * produces /WMS/PurchaseIn/PurchaseIn?handler=X.
     */
    @POST("/WMS/PurchaseIn/PurchaseIn")
    suspend fun fetchBinDetail(
        @Query(value = URL_KEY_HANDLER, encoded = true) cmd: String,
        @Body request: QueryReq,
    ): BaseResponse<BinDetail>

    //检测更新
    @POST("/Pda/PublicApi?handler=AppVersion")
    suspend fun fetchAppVersion(): BaseResponse<AppVersion>

    //获取包裹列表
    @POST("/Item/Stock/Stock?handler=PageLoad")
    suspend fun fetchWarehousePack(@Body request: LoadPage): BaseResponse<List<SkuItem>>

    //获取供应商列表
    @POST("{path}")
    suspend fun fetchSupplierList(
        @Path(value = "path", encoded = true) path: String,
        @Query(value = "ap_sign_", encoded = true) apSign: String,
        @QueryMap(encoded = true) map: Map<String, String>,
        @Query(value = URL_KEY_HANDLER, encoded = true) cmd: String,
        @Body request: LoadPage
    ): BaseResponse<List<Supplier>>

    //确认采购单
    @POST("/WMS/PurchaseIn/PurchaseIn?handler=Save")
    suspend fun submitPurchaseIn(@Body request: SubmitPurchaseInReq): BaseResponse<SubmitPurchaseInResp>

    //获取国际化语言列表
    @POST("/Pda/PublicApi?handler=GetLanguages")
    suspend fun fetchLanguageList(): BaseResponse<List<Language>>

    //获取国际化语言
    @POST("/Pda/PublicApi?handler=ChangeLanguage")
    suspend fun fetchLanguage(@Body request: LanguageReq): BaseResponse<MutableMap<String,String>>

    //获取菜单列表
    @POST("/Pda/MenuApi?handler=LoadUserMenu")
    suspend fun fetchMenuList(@Body params: Map<String,String>): BaseResponse<List<Menu>>

    //获取菜单权限
    @POST("/Pda/MenuApi")
    suspend fun loadMenuAuth(@Query(value = URL_KEY_HANDLER, encoded = true) cmd: String): BaseResponse<MutableMap<String, String>>

    //获取pc配置
    @POST("/Pda/BasicApi?handler=LoadSettings")
    suspend fun loadPCSettings(): BaseResponse<PCSettings>

    /**
     * Sends no body; its reply type equals that of passportAuthCache, so the whole response can be
     * stored in that slot.
     */
    @POST("/Pda/UserApi?handler=PassportAuth")
    suspend fun fetchPassportAuth(): BaseResponse<AuthMap>

    //获取商品信息
    @POST("/Pda/WmsApi?handler=GetPickItem")
    suspend fun getPickItem2(@Body request: GetPickItemReq): BaseResponse<List<SkuItem>>

    //获取语音
    @POST("/Pda/BasicApi?handler=Audio")
    @Streaming
    suspend fun getAudio2(@Body audioText: AudioText): ResponseBody

    //保存拣货包裹
    @POST("/Pda/WmsApi?handler=PickPacks")
    suspend fun savePickPack2(@Body request: Any): BaseResponse<Any>

    //开箱上架
    @POST("/Pda/WmsApi?handler=OpenPackToBin")
    suspend fun boxAndUnBoxingGalvivex(@Body request: QueryReq): BaseResponse<Any>

    /**
     * The handler comes from the caller, and the reply payload is a string-to-string map decoded
     * as a mutable map.
     */
    @POST("/Pda/TableApi")
    suspend fun loadTck(@Query(value = URL_KEY_HANDLER, encoded = true) cmd: String): BaseResponse<MutableMap<String, String>>

    //关联波次与打印指令
    @POST("/WMS/Work/WavePrint/WavePrint?handler=SetPrinterCommand")
    suspend fun bindWaveIdAndPrintCommand(@Body cmd: PrintCommand): BaseResponse<Any>

    //遍历波次列表
    @POST("{path}")
    suspend fun fetchWaveListV1(
        @Path(value = "path", encoded = true) path: String,
        @Query(value = "ap_sign_", encoded = true) apSign: String,
        @Query(value = URL_KEY_HANDLER, encoded = true) cmd: String,
        @Body request: LoadPage
    ): BaseResponse<MutableList<WaveItem>>

    //结束拣货波次
    @POST("{path}")
    suspend fun endPickWave(
        @Path(value = "path", encoded = true) path: String,
        @Query(value = "ap_sign_", encoded = true) apSign: String,
        @Query(value = URL_KEY_HANDLER, encoded = true) cmd: String,
        @Body waveRequest: QueryReq,
    ): BaseResponse<Any>

    //获取仓库列表
    @POST("/Pda/UserApi?handler=LoadDataJson")
    suspend fun fetchWarehouseList2(@Body queryList: MutableList<String>): BaseResponse<WarehouseDataResp>
}
