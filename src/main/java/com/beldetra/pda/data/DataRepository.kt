/*
 * Builds request objects from arguments and from shared state (Preferences, OwnerManager, the
 * in-memory tck cache) and sends them through CommonServiceWrapper, usually returning the service
 * response unchanged. Some methods do more work. fetchMenuList2 runs two requests in parallel and
 * folds flat menu rows into a three-level tree filtered by authorization. getAudio3 and
 * downloadLatestApk write response bodies to local files. The pick-wave methods turn untyped
 * response data into a SkuItem. The paging methods return Pager flows whose sources use the same
 * wrapper, and fetchSkuInfo suspends on a bottom-sheet dialog when a lookup is ambiguous.
 */
package com.beldetra.pda.data

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.fragment.app.FragmentManager
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.beldetra.pda.App
import com.beldetra.pda.data.dto.AfterSaleItem
import com.beldetra.pda.data.dto.AppVersion
import com.beldetra.pda.data.dto.AudioText
import com.beldetra.pda.data.dto.CheckByWaveReq
import com.beldetra.pda.data.dto.CheckData
import com.beldetra.pda.data.dto.CheckStockReq
import com.beldetra.pda.data.dto.DataPage
import com.beldetra.pda.data.dto.TeldaRio
import com.beldetra.pda.data.dto.ExpressScanItem
import com.beldetra.pda.data.dto.GetMoveItemReq
import com.beldetra.pda.data.dto.GetPickItemReq
import com.beldetra.pda.data.dto.LanguageReq
import com.beldetra.pda.data.dto.LoadPage
import com.beldetra.pda.data.dto.LoginReq
import com.beldetra.pda.data.dto.Menu
import com.beldetra.pda.data.dto.MenuItem
import com.beldetra.pda.data.dto.PCSettings
import com.beldetra.pda.data.dto.PickWaveBySkuReq
import com.beldetra.pda.data.dto.PurchaseOrderItem
import com.beldetra.pda.data.dto.QueryReq
import com.beldetra.pda.data.dto.SearchList
import com.beldetra.pda.data.dto.SearchListItem
import com.beldetra.pda.data.dto.SeedInfo
import com.beldetra.pda.data.dto.SkuItem
import com.beldetra.pda.data.dto.SubmitPurchaseInReq
import com.beldetra.pda.data.BaseResponse.Companion.changeDataType
import com.beldetra.pda.data.dto.WarehouseReq
import com.beldetra.pda.data.paging.BinListPagingSource
import com.beldetra.pda.data.paging.DualSearchWaveItemPagingSource
import com.beldetra.pda.data.paging.ExpressListPagingSource
import com.beldetra.pda.data.paging.PackListPagingSource
import com.beldetra.pda.data.paging.PurchaseOrderListPagingSource
import com.beldetra.pda.data.paging.SkuItemPagingSource
import com.beldetra.pda.data.paging.SupplierListPagingSource
import com.beldetra.pda.data.paging.WarehousePackPagingSource
import com.beldetra.pda.data.remote.CommonServiceWrapper
import com.beldetra.pda.data.remote.ServiceGenerator
import com.beldetra.pda.ui.page.receive.dialog.PurchaseOrderSelectBottomSheetDialog
import com.beldetra.pda.ui.widget.dialog.bottomsheet.SkuItemSelectBottomSheetDialog
import com.squareup.moshi.Types
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import orderselect.PurchaseOrderSelectBuilder
import app.skuselect.SkuItemSelectBuilder
import app.util.AppDataStore
import app.util.CommonLogger
import app.util.LanguageStrings
import app.util.OwnerManager
import app.util.Preferences
import app.util.SpeechTextRules
import app.util.putStringSuspend
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.util.Locale
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

/**
 * ioDispatcher is used only by submitPurchaseIn and buildPack. Other methods either switch to
 * Dispatchers.IO themselves or run in the caller's context.
 */
class DataRepository(
    val serviceWrapper: CommonServiceWrapper,
    private val ioDispatcher: CoroutineContext
) {

    companion object {

        /**
         * File name inside the app cache directory. Every downloadLatestApk call writes to this
         * same file, replacing the previous download.
         */
        const val APK_NAME = "g_pda_release.apk"
        /** AppDataStore key of the language list kept by fetchLanguageList2. */
        const val KEY_LANGUAGE_LIST = "language_list"
        /**
         * Rows requested per page by each loop pass of fetchAllPurchaseOrdersByOuterId.
         */
        private const val PAGE_SIZE_FOR_OUTER_ID = 10
    }

    /**
     * Expects "sku,qty": "A1,5" sends skuId "A1" and skuNum "5". Without a comma both values are
     * sent as empty strings. The result is the bin of the first returned row, or "" when the
     * response has no rows or no data.
     */
    suspend fun requireRecommendBin(queryStr: String): String = withContext(Dispatchers.IO) {
        //根据商品和数量 查询推荐到货储位
        val skuId = if (queryStr.contains(",")) {
            // Only the first two comma parts are read, so "A1,5,9" still sends "A1" and "5".
            // Kotlin's split keeps trailing empty parts, so "A1," yields an empty quantity rather
            // than an index error.
            queryStr.split(",")[0]
        }else{
            ""
        }
        val skuNum = if (queryStr.contains(",")) {
            queryStr.split(",")[1]
        }else{
            ""
        }
        // Only the first recommendation is used; any further rows are ignored.
        serviceWrapper.loadRecommendBin(skuId, skuNum).data?.firstOrNull()?.bin ?: ""
    }

    /**
     * Stores the PC settings as JSON under key_pc_settings, so readers of that key get an object
     * on success and a serialized null on failure. runCatching turns any exception from the
     * request into the failure branch instead of propagating it.
     */
    suspend fun loadPCSetting() {
        // 1. 请求数据（带异常处理）
        val res = runCatching {
            // A successful response with null data still stores a default PCSettings, so the
            // success branch never writes null.
            serviceWrapper.loadPCSettings().data ?: PCSettings()
        }

        // 2. 处理结果并保存
        if (res.isSuccess) {
            val pcSettings = res.getOrNull()
            // 将对象转换为JSON字符串
            val jsonString = ServiceGenerator.moshi.adapter(PCSettings::class.java).toJson(pcSettings)
            putStringSuspend("key_pc_settings", jsonString)
        } else {
            // 3. 失败时保存null
            val defaultSettings: PCSettings? = null
            // The failure branch overwrites any settings stored by an earlier successful call.
            val jsonString = ServiceGenerator.moshi.adapter(PCSettings::class.java).toJson(defaultSettings)
            putStringSuspend("key_pc_settings", jsonString)
        }

    }

    /**
     * Sends the app's local word map, parsed from readPublicWordsJson, as originalContents
     * together with the target language id. Read or parse errors from that JSON propagate to the
     * caller; the service response is returned as is.
     */
    @Throws(IOException::class)
    suspend fun fetchLanguage2(targetLanguageId: String): BaseResponse<Map<String, String>> {
        val originValues = LanguageStrings.readPublicWordsJson()
        return LanguageReq(
            languageId = targetLanguageId,
            originalContents = ServiceGenerator.moshi.adapter<Map<String, String>>(
                Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
            ).fromJson(originValues)?.toMutableMap(),
        ).run {
            serviceWrapper.fetchLanguage(this)
        }
    }

    /**
     * The list is persisted only when the response has no error and non-null data; the response is
     * returned to the caller either way. getLanguagesFromLocal2 reads the stored copy back.
     */
    suspend fun fetchLanguageList2() = serviceWrapper.fetchLanguageList()
        .also { resp -> if (resp.error == null && resp.data != null) AppDataStore.putStringAsync(KEY_LANGUAGE_LIST, languageListAdapter.toJson(resp.data)) }

    /**
     * The language list of the last successful fetchLanguageList2, kept in AppDataStore; empty
     * when none was fetched yet or the stored JSON does not parse.
     */
    fun getLanguagesFromLocal2(): List<com.beldetra.pda.data.dto.Language> = try {
        languageListAdapter.fromJson(AppDataStore.getString(KEY_LANGUAGE_LIST, "")) ?: emptyList()
    } catch (e: Exception) {
        emptyList()
    }

    /**
     * One Moshi adapter for List<Language>, built on first use and shared by the write in
     * fetchLanguageList2 and the read in getLanguagesFromLocal2, so both use the same JSON shape.
     */
    private val languageListAdapter by lazy {
        ServiceGenerator.moshi.adapter<List<com.beldetra.pda.data.dto.Language>>(Types.newParameterizedType(List::class.java, com.beldetra.pda.data.dto.Language::class.java))
    }

    /**
     * Pager calls the factory for every new generation, so each refresh or invalidation gets a
     * fresh DualSearchWaveItemPagingSource with the same query. The cast to Flow<PagingData<Any>>
     * is unchecked; callers receive the items as Any.
     */
    fun fetchWaveListV1WithDualSearch(queryContent: String): Flow<PagingData<Any>> =
        Pager(
            config = PagingConfig(pageSize = 20, prefetchDistance = 20, initialLoadSize = 20),
            pagingSourceFactory = { DualSearchWaveItemPagingSource(serviceWrapper, queryContent) }
        ).flow as Flow<PagingData<Any>>

    /**
     * A menu with no entry in menuAuth follows its own enabled flag. A menu with an entry is shown
     * only when the value is exactly "on" and it is enabled. So "off" hides an enabled menu, and a
     * disabled menu is never shown whatever menuAuth holds.
     */
    private fun isMenuHasAuth(menu: Menu, menuAuth: Map<String, String>): Boolean {
        val menuId = menu.menu_id?.toString()
        return if (menuAuth[menuId] == null) {
            menu.enabled
        } else {
            menuAuth[menuId] == "on" && menu.enabled
        }
    }

    /**
     * Both requests start concurrently inside coroutineScope. If either one throws, the scope
     * cancels the other and the exception reaches the caller. Rows more than three levels below
     * the root container are never reached.
     */
    suspend fun fetchMenuList2(): BaseResponse<List<MenuItem>> = coroutineScope {
        // The menu list and the authorization map are independent, so they are requested in
        // parallel; the authorization map falls back to empty when its data is null.
        val originRespDeferred = async { serviceWrapper.fetchMenuList() }
        val menuAuthDeferred = async { serviceWrapper.loadMenuAuth().data ?: emptyMap() }

        val originResp = originRespDeferred.await()
        val menuAuth = menuAuthDeferred.await()

        // Text sort keys: "3" gives 3, while null or non-numeric text gives 0. sortedBy is stable,
        // so items with equal keys keep the server's order.
        fun sortOf(sort: String?): Int = sort?.toIntOrNull() ?: 0

        val menuList = originResp.data ?: emptyList()
        // Rows are grouped by parent id, with a null parent counted as 0, so one map lookup yields
        // the children of any menu.
        val menuMap = menuList.groupBy { it.parent_menu_id ?: 0 }
        // The container is the last enabled top-level row. When several qualify, the one latest in
        // the server list wins.
        val container = menuList.lastOrNull { (it.parent_menu_id ?: 0) == 0 && it.enabled }

        // Status, paging and error fields are copied from the menu response. data starts empty and
        // stays empty when no container is found.
        val response = BaseResponse<List<MenuItem>>(
            success_ = originResp.success,
            data_ = emptyList(),
            data_page_ = originResp.dataPage,
            error_code_ = originResp.errorCode,
            error_ = originResp.error,
            message_ = originResp.message
        )

        if (container == null) {
            // 没有可用的根菜单时返回空列表
            return@coroutineScope response
        }

        // Each level filters its children with isMenuHasAuth before recursing, so a hidden menu
        // also hides everything beneath it.
        val level1List = menuMap[container.menu_id].orEmpty().filter { isMenuHasAuth(it, menuAuth) }
        val processedLevel1 = level1List.map { l1 ->
            val level2List = menuMap[l1.menu_id].orEmpty().filter { isMenuHasAuth(it, menuAuth) }
            val processedLevel2 = level2List.map { l2 ->
                val level3List = menuMap[l2.menu_id].orEmpty().filter { isMenuHasAuth(it, menuAuth) }
                // Third-level items always get an empty subMenu.
                val processedLevel3 = level3List.map { l3 ->
                    MenuItem(
                        name = l3.name.orEmpty(),
                        url = l3.url.orEmpty(),
                        icon = l3.pic.orEmpty(),
                        subMenu = emptyList(),
                        sort = sortOf(l3.sort)
                    )
                }.sortedBy { it.sort }
                MenuItem(
                    name = l2.name.orEmpty(),
                    url = l2.url.orEmpty(),
                    icon = l2.pic.orEmpty(),
                    subMenu = processedLevel3,
                    sort = sortOf(l2.sort)
                )
            }.sortedBy { it.sort }
            MenuItem(
                name = l1.name.orEmpty(),
                url = l1.url.orEmpty(),
                icon = l1.pic.orEmpty(),
                subMenu = processedLevel2,
                sort = sortOf(l1.sort)
            )
        }.sortedBy { it.sort }
        // Each level is sorted separately by its own sort key before being attached to its parent.
        response.data = processedLevel1
        response
    }

    /**
     * The warehouse and sub-warehouse ids are wrapped in a WarehouseReq and passed through
     * unchanged.
     */
    suspend fun createAutoAllocation(linkWhId: String, linkSubShId: String) =
        serviceWrapper.createAutoAllocation(WarehouseReq(linkWhId, linkSubShId))

    suspend fun fetchWarehouseList() = serviceWrapper.fetchWarehouseList2()

    suspend fun login2(account: String, password: String, agreement: Boolean) =
        LoginReq(
            login_id = account,
            password = password,
            agreement = agreement,
        ).let { serviceWrapper.login(it) }

    suspend fun logout2() = serviceWrapper.logout()

    /**
     * Runs the two requests one after another and merges their maps into one success response. The
     * error fields of both responses are not carried over.
     */
    suspend fun loadSettings(): BaseResponse<Map<String, String>> {
        val menuAuth = serviceWrapper.loadMenuAuth().data ?: emptyMap()
        val tcks = serviceWrapper.loadTck().data ?: emptyMap()
        return BaseResponse.createSuccessResp(
            HashMap<String, String>().apply {
                putAll(menuAuth)
                // The tck entries are added last, so a key present in both maps keeps the tck
                // value.
                putAll(tcks)
            }
        )
    }

    /**
     * Returns true only when the server's versionCode is greater than the installed one. Any
     * exception while fetching the server version is logged and gives false.
     */
    suspend fun checkVersion(): Boolean {
        return try {
            val version: AppVersion = serviceWrapper.fetchAppVersion()
            val context: Context = App.instance
            val packageManager: PackageManager? = context.packageManager
            // Stays 1 if the package info cannot be read. In that case any server version above 1
            // reports that an update is needed.
            var currentVersion = 1L
            try {
                val packageInfo: PackageInfo? = packageManager?.getPackageInfo(context.packageName ?: "", 0)
                // API 28 added longVersionCode. Older releases only have the int versionCode,
                // which is widened to Long here.
                if (Build.VERSION.SDK_INT >= 28) {
                    if (packageInfo != null) {
                        currentVersion = packageInfo.longVersionCode
                    }
                } else if (packageInfo != null) {
                    currentVersion = packageInfo.versionCode.toLong()
                }
            } catch (e: Exception) {
                CommonLogger.logError("get package info failed", e)
            }
            // 服务端版本号大于当前版本号时需要更新
            currentVersion < version.versionCode
        } catch (e: Exception) {
            CommonLogger.logError("check version failed", e)
            false
        }
    }

    /**
     * Runs on Dispatchers.IO. use closes the response body, the input stream and the file stream
     * even when copying fails. createNewFile leaves an existing file in place, and
     * FileOutputStream truncates it, so the file always ends up holding only the new download.
     */
    suspend fun downloadLatestApk(): File = withContext(Dispatchers.IO) {
        val cacheDir = App.instance.cacheDir
        serviceWrapper.downloadApk().use { responseBody ->
            val file = File(cacheDir, APK_NAME).also { it.createNewFile() }
            responseBody.byteStream().use { inputStream ->
                FileOutputStream(file).use { outputStream ->
                    inputStream.copyTo(outputStream)
                    outputStream.flush()
                }
            }
            file
        }
    }

    /**
     * Spreads realQty over the seed entries in list order, changing each entry's qty in place.
     * Entries fully covered keep their qty, the entry where the quantity runs out gets the
     * remainder, and all later entries get 0. Example: qty [3, 4, 5] with realQty 5 becomes [3, 2,
     * 0]. If realQty exceeds the total, every entry keeps its qty.
     */
    private fun calSeedItemQty(seedLIst: List<SkuItem>?, realQty: Double){
        //seed_list   真实拣货数量
        if (seedLIst.isNullOrEmpty()) {
            return
        } else {
            var qty = realQty
            for (i in seedLIst) {
                // Once the quantity is used up, every remaining entry is set to 0, including
                // entries whose qty was null. A realQty of 0 or less therefore zeroes the whole
                // list.
                if (qty <= 0.0) {
                    i.qty = 0.0
                    continue
                }
                // A null entry qty counts as 0 here, so that entry is skipped without change while
                // any quantity is still left.
                if ((i.qty ?: 0.0) >= qty) {
                    i.qty = qty
                    qty = 0.0
                    continue
                }
                // The entry keeps its full qty, and the remaining quantity is reduced by it.
                qty -= (i.qty ?: 0.0)
            }
        }
    }

    suspend fun createOrderPickWave(id: String) = serviceWrapper.createOrderPickWave(id)

    suspend fun fetchPickWave(waveId: String) = serviceWrapper.fetchPickWave(waveId)

    suspend fun loadPickSeed(waveId: Long?) = serviceWrapper.loadPickSeed(waveId)

    suspend fun bindCart2(waveId: Long, cart: String) = serviceWrapper.bindCart(waveId, cart)

    /**
     * Any failure is logged and turned into null, so callers only see whether a response came
     * back.
     */
    suspend fun bindWaveIdAndPrintCommand(waveId: String, printCmd: String) =
        runCatching { serviceWrapper.bindWaveIdAndPrintCommand(waveId, printCmd) }.onFailure {
            CommonLogger.logError("bind seeding print command failed", it)
        }.getOrNull()

    /**
     * move_from is always sent empty. target is used only when moveTo is "bin"; for any other
     * destination it is ignored.
     */
    suspend fun getMoveItem2(packId: String, moveTo: String, target: String) =
        GetMoveItemReq(
            move_from = "",
            pack_id = packId,
            move_to = moveTo,
        ).apply {
            if ("bin" == moveTo) {
                to_bin = target
            }
            // Owner fallback chain: lastUserId if set; otherwise -1 on first run; otherwise the
            // selected owner's partner_id; otherwise 0.
            owner_id = Preferences.lastUserId
                ?: if (Preferences.firstRun.get()) -1L
                else OwnerManager.selectedOwner?.partner_id ?: 0L
        }.run { serviceWrapper.getMoveItem(this) }

    suspend fun saveMovePack2(items: List<SkuItem>) = serviceWrapper.saveMovePack(items)

    /**
     * Page size 1, so only the first match is returned. The bin, box and owner filters are added
     * only when non-empty; pickFrom names a staging area to search instead of the bins.
     */
    suspend fun searchOneSkuInventory(ownerId: String? = null, box: String? = null, bin: String? = null, skuId: String, pickFrom: String? = null): SkuItem? {
        //根据商品条码、储位、箱号搜索单个商品信息
        val loadPage = LoadPage().apply {
            this.dataPage = DataPage().apply {
                this.pageIndex = 1
                this.pageSize = 1
            }
            this.searchList = SearchList().apply {
                // The sku_id filter is always sent. The warehouse, bin, box and owner filters are
                // skipped when null or empty, but pickFrom is added whenever it is non-null, even
                // when it is empty.
                this.items = mutableListOf<SearchListItem>().apply {
                    //物料
                    add(SearchListItem("sku_id", skuId, "in"))
                    //仓库
                    val warehouseId = Preferences.getSelectedWarehouse()?.wh_id
                    // Without a selected warehouse id, the search is not limited to any warehouse.
                    if (warehouseId?.isNotEmpty() == true)
                        add(SearchListItem("wh_id", warehouseId, "in"))
                    bin?.takeIf { it.isNotEmpty() }?.let { bin ->
                        //储位
                        add(SearchListItem("bin", bin, "="))
                    }
                    box?.takeIf { it.isNotEmpty() }?.let { box ->
                        //包号
                        add(SearchListItem("pack_id", box, "="))
                    }
                    ownerId?.takeIf { it.isNotEmpty() }?.let { ownerId ->
                        //货主
                        add(SearchListItem("owner_id", ownerId, "in"))
                    }
                    // A staging area, by the code that getPickItem2 sends as pick_from.
                    pickFrom?.let { add(SearchListItem("pick_from", it, "=")) }
                }
            }
            // The pack_tck token comes from the in-memory Preferences cache. When it is missing,
            // an empty token is sent.
            this.tck = (Preferences.cache["pack_tck"] as String?) ?: ""
        }

        val res = serviceWrapper.fetchPackList(loadPage)
        // A null data field and an empty list both give null.
        return res.data?.firstOrNull()
    }

    /**
     * Stock check of a receipt without a purchase order (ReceiveViewModel.fetchSkuInfo, called on
     * the main dispatcher): the SKU must have a stock row in the selected warehouse under its own
     * owner, looked up as searchOneSkuInventory does. A failed lookup or no row warns and gives
     * false, and the SKU is not taken.
     */
    suspend fun checkSkuStock(item: SkuItem): Boolean {
        val skuId = item.sku_id
        if (skuId.isNullOrEmpty()) return false
        val stock = try {
            // The lookup moves to Dispatchers.IO because the caller runs on the main dispatcher.
            withContext(Dispatchers.IO) { searchOneSkuInventory(ownerId = item.owner_id?.toString(), skuId = skuId) }
        } catch (e: Exception) {
            // Cancellation is rethrown so a cancelled caller stops, rather than being reported as
            // missing stock with a warning.
            if (e is kotlinx.coroutines.CancellationException) throw e
            CommonLogger.logError("check sku stock failed", e)
            null
        }
        if (stock == null) {
            app.viewmodel.state.Logger.logWarn("${LanguageStrings.getString("goods_no_exist")}\n$skuId")
            return false
        }
        return true
    }

    /**
     * Fetches only page 1 with 20 rows. The pack_id filter is always sent, including the empty
     * default.
     */
    suspend fun fetchPackList(packId: String = "") =
        LoadPage().apply {
            this.dataPage = DataPage().apply {
                this.pageIndex = 1
                this.pageSize = 20
            }
            this.searchList = SearchList().apply {
                this.items = mutableListOf<SearchListItem>().apply {
                    add(SearchListItem("pack_id", packId, "="))

                    val warehouseId = Preferences.getSelectedWarehouse()?.wh_id
                    if (warehouseId?.isNotEmpty() == true)
                        add(SearchListItem("wh_id", warehouseId, "in"))
                }
            }
            this.tck = (Preferences.cache["pack_tck"] as String?) ?: ""
        }.run {
            serviceWrapper.fetchPackList(this)
        }

    /**
     * With only pageSize set, Paging uses its defaults: prefetch distance 6 and a first load of 3
     * × 6 = 18 rows.
     */
    fun fetchSkuList2PagingFlow(
        skuId: String,
        skuName: String
    ): Flow<PagingData<Any>> {
        return Pager(
            config = PagingConfig(
                pageSize = 6
            ),
            pagingSourceFactory = { SkuItemPagingSource(serviceWrapper, skuId, skuName) },
        ).flow as Flow<PagingData<Any>>
    }

    /**
     * Page, prefetch and first load are all 10 rows. Empty filter strings are passed to the paging
     * source as they are.
     */
    fun fetchPackList2PagingFlow(
        skuId: String = "",
        bin: String = "",
        packId: String = "",
        barcode: String = ""
    ): Flow<PagingData<Any>> {
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 10,
                initialLoadSize = 10
            ),
            pagingSourceFactory = {
                PackListPagingSource(
                    api = serviceWrapper,
                    skuId = skuId,
                    bin = bin,
                    packId = packId,
                    barcode = barcode
                )
            }
        ).flow as Flow<PagingData<Any>>
    }

    /**
     * pickFrom decides where source goes: "bin" fills from_bin and "pack" fills from_pack_id,
     * while any other value drops source. pickTo "pack" and "oldpack" both fill to_pack_id, "bin"
     * fills to_bin, and other destinations drop target. owner_id is set only when ownerId is
     * given.
     */
    suspend fun getPickItem2(
        pickFrom: String,
        source: String,
        skuId: String,
        qty: String,
        pickTo: String,
        target: String,
        ownerId: Long? = null,
    ) = GetPickItemReq(
            pick_from = pickFrom
        ).apply {
            if (ownerId != null) {
                owner_id = ownerId
            }
        }.apply {
            if (pickFrom == "bin") {
                from_bin = source
            } else if (pickFrom == "pack") {
                from_pack_id = source
            }
            //输入拣货数量
            pick_qty = qty
            sku_id = skuId
            pick_to = pickTo

            // "pack" and "oldpack" fill the same field and differ only in the pick_to value sent
            // with them.
            when (pickTo) {
                "pack" -> {
                    to_pack_id = target
                }

                "bin" -> {
                    to_bin = target
                }

                "oldpack" -> {
                    to_pack_id = target
                }

                else -> {}
            }
        }.let { req ->
            serviceWrapper.getPickItem2(req)
        }

    /**
     * The action name and the optional remark travel in the same QueryReq as the items; a null
     * remark is sent as null.
     */
    suspend fun savePickPack3(
        actionLogName:String,
        items: List<SkuItem>,
        remark: String? = null
    ) = QueryReq().apply {
            this.items = items
            this.actionName = actionLogName
            this.Remark = remark
        }.let { req ->
            serviceWrapper.savePickPack2(req)
        }

    /**
     * Sends a copy and leaves the caller's item unchanged. old_qty carries the previous quantity,
     * so qty 5 changed to 3 sends qty 3 with old_qty 5. An empty remark is sent as null.
     */
    suspend fun updatePackQty(skuItem: SkuItem, newQty: Double, remark: String) =
        skuItem.copy(
            qty = newQty,
            old_qty = skuItem.qty,
            remark = remark.takeIf { it.isNotEmpty() }
        ).run {
            serviceWrapper.updatePackQty(this)
        }

    /**
     * Unlike updatePackQty, no old_qty or remark is added to the copy.
     */
    suspend fun updateStockQty(skuItem: SkuItem, newQty: Double) =
        skuItem.copy(qty = newQty).run {
            serviceWrapper.updateStockQty(this)
        }

    suspend fun allocationInInput(boxNo: String, orderId: Long? = null) =
        QueryReq(null, boxNo, orderId).let { req ->
            serviceWrapper.allocationInInput(req)
        }

    /**
     * isFull defaults to true, so callers that omit it send a full allocation.
     */
    suspend fun saveAllocationInInput(boxList: List<String>, orderId: Long, isFull: Boolean = true) =
        QueryReq(null, boxList, orderId, isFull).let { req ->
            serviceWrapper.saveAllocationInInput(req)
        }

    /**
     * An empty lcIds list is sent as null, so an empty list and a missing list reach the service
     * the same way. sendByShippingOrder2 and sendByLogistics2 follow the same rule.
     */
    suspend fun sendByOnlineOrder(orderId: String, lcIds: List<String>? = null) =
        QueryReq(orderId, lc_ids = if (lcIds.isNullOrEmpty()) null else lcIds).let { req ->
            serviceWrapper.sendByOnlineOrder(req)
        }

    suspend fun sendByShippingOrder2(orderId: String, lcIds: List<String>? = null) =
        QueryReq(orderId, lc_ids = if (lcIds.isNullOrEmpty()) null else lcIds).let { req ->
            serviceWrapper.sendByShippingOrder(req)
        }

    suspend fun sendByLogistics2(logisticsId: String, lcIds: List<String>? = null) =
        QueryReq(logisticsId, lc_ids = if (lcIds.isNullOrEmpty()) null else lcIds).let { req ->
            serviceWrapper.sendByLogistics(req)
        }

    /**
     * Returns the path of an mp3 for the text, downloading it only when no cached file exists. The
     * cache key depends on the cleaned text and the language, so the same sentence in two
     * languages gets two files.
     */
    suspend fun getAudio3(lang: String, text: String): BaseResponse<String> {
        // 语音文件目录：<filesDir>/audio
        val audioDir = File(App.instance.filesDir, "audio").apply { mkdirs() }

        // 去掉不参与播报的内容
        var cleanText = text
        // Each custom rule is applied with an empty replacement before hashing, so texts that
        // differ only in removed parts share one file.
        for (rule in SpeechTextRules.customRules) {
            cleanText = rule.replace(cleanText, "")
        }
        // A true result from the validator is only logged; the text is still spoken and cached.
        if (SpeechTextRules.speechValidator.validateForSpeech(cleanText)) {
            CommonLogger.logError(
                "语音文本问题",
                IllegalArgumentException("语音文本疑似含未处理动态内容 -> 原文:[$text] | 处理后:[$cleanText]")
            )
        }

        // 基于处理后的文本 + 语言 的MD5，命名为文件名
        val noColonText = cleanText.replace(": ", "").replace("：", "").replace(":", "")
        // Colons are removed first, then runs of two or more spaces collapse to one and the ends
        // are trimmed. Example: "Qty：  3" becomes "Qty  3", then "Qty 3".
        val filenameBase = Pattern.compile(" {2,}").matcher(noColonText).replaceAll(" ").trim()
        // The hash input is "<text>_<lang>", encoded as UTF-8.
        val digest = MessageDigest.getInstance("MD5").digest("${filenameBase}_$lang".toByteArray(Charsets.UTF_8))
        // Each byte becomes two lowercase hex digits, so the 16-byte MD5 gives a 32-character
        // name.
        val hash = digest.joinToString("") { "%02x".format(it) }
        val filename = "$hash.mp3"
        val audioFile = File(audioDir, filename)

        // 命中本地缓存直接返回
        if (audioFile.exists())
            // A cache hit returns the stored path without a request. On a miss, the request sends
            // filenameBase, the same text that was hashed. The language's uppercase form is used
            // only to compare with VN, which is sent as VI; any other code, such as "en", is sent
            // exactly as passed.
            return BaseResponse.createSuccessResp(audioFile.absolutePath)

        // 语音文件不存在时，调用接口获取语音文件
        return AudioText(
            language = lang.uppercase(Locale.US)
                .let { if (it == "VN") "VI" else lang },
            text = filenameBase
        ).let { audioText ->
            serviceWrapper.getAudio2(audioText)
        }.run {
            // use closes the response body after the copy, whether it succeeds or fails.
            use {
                try {
                    byteStream().use { input ->
                        FileOutputStream(audioFile).use { output ->
                            input.copyTo(output)
                        }
                    }
                } catch (e: Throwable) {
                    // The partly written file is removed before rethrowing, so a later call does
                    // not treat it as a cache hit.
                    audioFile.delete()
                    throw e
                }
            }
            BaseResponse.createSuccessResp(audioFile.absolutePath)
        }

    }

    /**
     * Pages of 6 rows, with the prefetch distance set to 0.
     */
    fun fetchBinList2PagingFlow(
        warehouseId: String,
        subWarehouseId: String
    ): Flow<PagingData<Any>> {
        return Pager(
            config = PagingConfig(
                pageSize = 6,
                prefetchDistance = 0
            ),
            pagingSourceFactory = { BinListPagingSource(serviceWrapper, warehouseId, subWarehouseId) },
        ).flow as Flow<PagingData<Any>>
    }

    /**
     * Page, prefetch and first load are all 10 rows; the three filters default to empty strings.
     */
    fun fetchWarehousePack2PagingFlow(
        skuId: String = "",
        skuName: String = "",
        itemId: String = ""
    ): Flow<PagingData<Any>> {
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 10,
                initialLoadSize = 10
            ),
            pagingSourceFactory = { WarehousePackPagingSource(serviceWrapper, skuId, skuName, itemId) },
        ).flow as Flow<PagingData<Any>>
    }

    suspend fun fetchCheckLogistics2(logisticsId: String) =
        QueryReq(logisticsId).let { req ->
            serviceWrapper.fetchCheckLogistics(req)
        }

    suspend fun fetchCheckWave2(waveId: String) =
        QueryReq(waveId).let { req ->
            serviceWrapper.fetchCheckWave(req)
        }

    /**
     * An id containing "--CART--" in any letter case is sent as a cart code. Any other id is
     * parsed as a wave id, and non-numeric text becomes 0.
     */
    suspend fun fetchSeedWaveByWaveId(id: String) =
        QueryReq().apply {
            if(id.uppercase().contains("--CART--")) {
                this.cart = id
            }else{
                this.w_id = id.toLongOrNull()?:0
            }
        }.let { req ->
            serviceWrapper.fetchSeedWave(req)
        }.apply {
            val skuList = mutableListOf<SkuItem>()
            // Flattens the items of every inout in response order.
            this.data?.inouts?.forEach { inout ->
                inout.items?.forEach { item ->
                    skuList.add(item)
                }
            }
            // Replaces the response's items with one entry per sku_id, keeping the first
            // occurrence. Example: inouts [sku1, sku2] and [sku1] give [sku1 from the first inout,
            // sku2].
            this.data?.items = skuList.distinctBy { it.sku_id }
        }

    /**
     * Looks up candidates for the scanned content, with isAllOwner sent as v2. When ownerId is
     * given, only candidates of that owner are kept.
     */
    suspend fun fetchSkuInfo(
        fm: FragmentManager,
        content: String,
        isAllOwner: Boolean = false,
        ownerId: Long? = null
    ): BaseResponse<SkuItem> {
        val req = QueryReq().apply {
            v1 = content
            v2 = isAllOwner
        }
        val response = serviceWrapper.checkSku(req)
        // A failed lookup returns its error text without showing any dialog.
        if (!response.success) {
            return BaseResponse.createFailedResp(response.error ?: "")
        }
        val list = (if (ownerId != null) {
            response.data?.filter { it.owner_id == ownerId }
        } else {
            response.data
        }) ?: emptyList()
        // Exactly one candidate is returned directly. Zero or several candidates go to the
        // selection dialog, and a dismissal there gives the goods_no_exist failure.
        if (list.size == 1) {
            return BaseResponse.createSuccessResp(list[0])
        }
        // 多个候选商品时弹窗让用户选择
        val item = showSuspendSkuListDialog2(fm, content, list)
            ?: return BaseResponse.createFailedResp(LanguageStrings.getString("goods_no_exist"))
        return BaseResponse.createSuccessResp(item)
    }

    /**
     * Each call submits one unit, qty 1.0, of the scanned SKU for the wave.
     */
    suspend fun submitCheckByWave2(skuId: String, waveId: Long) =
        CheckByWaveReq(sku_id = skuId, qty = 1.0, w_id = waveId).let { req ->
            serviceWrapper.submitCheckByWave(req)
        }

    suspend fun finishSeed2(seedInfo: SeedInfo) = serviceWrapper.finishSeed(seedInfo)

    suspend fun submitSeed2(request: SkuItem) = serviceWrapper.submitSeed(request)

    suspend fun submitCheckByLogistics2(data: CheckData) = serviceWrapper.submitCheckByLogistics(data)

    suspend fun checkBin2(bin: String) =
        QueryReq().apply { this.bin = bin }.let { req ->
            serviceWrapper.checkBin(req)
        }

    suspend fun checkBox2(box: String) =
        QueryReq().apply { this.pack_id = box }.let { req ->
            serviceWrapper.checkBox(req)
        }

    suspend fun checkPurchase2(id: Long) =
        QueryReq().apply { this.po_id = id }.let { req ->
            serviceWrapper.checkPurchase(req)
        }

    /**
     * type maps 0 to "bin_qty", 1 to "pack_qty" and 2 to "pack"; any other value sends an empty
     * type.
     */
    suspend fun checkStock2(init: Boolean, type: Int, bin: String, packId: String?, skus: List<SkuItem>, remark: String? = null) =
        // 查询请求数据构造
        CheckStockReq().apply {
            this.erp_remark = remark
            this.bin = bin
            // pack_id is set only for a non-empty packId; otherwise the request leaves it unset.
            if (packId != null && packId.isNotEmpty()) {
                this.pack_id = packId
            }
            // The first item decides the mode for the whole list. If it lacks a sku_id, or the
            // list is empty, only pack ids are sent, with a null pack id becoming ""; otherwise
            // the full items go in stocks.
            if (skus.firstOrNull()?.sku_id.isNullOrEmpty()) {
                this.pack_id_list = skus.map { it.pack_id ?: "" }
            } else {
                this.stocks = skus
            }
            this.type = when (type) {
                0 -> "bin_qty"
                1 -> "pack_qty"
                2 -> "pack"
                else -> ""
            }
        }.let { req ->
            serviceWrapper.checkStock(init, req)
        }

    /**
     * Pages of 5 rows; the three filters default to empty strings.
     */
    fun fetchPurchaseOrderList2PagingFlow(orderId: String = "", supplierName: String = "", outerOrderId: String = ""): Flow<PagingData<Any>> {
        return Pager(
            config = PagingConfig(
                pageSize = 5
            ),
            pagingSourceFactory = { PurchaseOrderListPagingSource(serviceWrapper, orderId, supplierName, outerOrderId) },
        ).flow as Flow<PagingData<Any>>
    }

    fun fetchSupplierList2PagingFlow(queryContent: String): Flow<PagingData<Any>> {
        return Pager(
            config = PagingConfig(
                pageSize = 6
            ),
            pagingSourceFactory = { SupplierListPagingSource(serviceWrapper, queryContent) },
        ).flow as Flow<PagingData<Any>>
    }

    fun fetchExpressList2PagingFlow(name: String): Flow<PagingData<Any>> {
        return Pager(
            config = PagingConfig(
                pageSize = 6
            ),
            pagingSourceFactory = { ExpressListPagingSource(serviceWrapper, name) },
        ).flow as Flow<PagingData<Any>>
    }

    /**
     * The bin code travels in v, and ownerId may be null.
     */
    suspend fun fetchBinDetail2(bin: String, ownerId: Long? = null) =
        QueryReq().apply {
            v= bin
            this.owner_id = ownerId
        }.let { req ->
            serviceWrapper.fetchBinDetail(req)
        }

    /**
     * Runs on ioDispatcher. po_id and in_enabled are only set when a value is given.
     */
    suspend fun submitPurchaseIn(
        items: List<SkuItem>,
        purchaseInOrderId: Long?,
        supplierId: Long?,
        supplierName: String?,
        inType: String?,
        independentArea: Boolean? = null,
        remark: String? = null
    ) = withContext(ioDispatcher) {
        val req = SubmitPurchaseInReq().apply {
            in_type = inType
            this.items = items
            if (purchaseInOrderId != null) {
                po_id = purchaseInOrderId
            }
            erp_remark = remark
            supplier_id = supplierId
            supplier_name = supplierName
            independentArea?.let { in_enabled = it }
        }
        serviceWrapper.submitPurchaseIn(req)
    }

    /**
     * Runs the request on ioDispatcher and returns its response.
     */
    suspend fun buildPack(packNum: Int) = withContext(ioDispatcher) {
        serviceWrapper.buildPack(packNum)
    }

    /**
     * The order type is sent in v1 and the id in v2.
     */
    suspend fun fetchAfterSaleList2(orderType: String, id: String) =
        QueryReq().apply {
            v1 = orderType
            v2 = id
        }.let { req ->
            serviceWrapper.scanByCondition(req)
        }

    /**
     * Suspends until the user picks an item or dismisses the sheet, returning null on dismissal.
     * The resumed flag makes sure only the first of the two callbacks resumes the continuation. If
     * the caller is cancelled, the dialog is dismissed.
     */
    suspend fun showSuspendSkuListDialog2(fm: FragmentManager, inputContent: String, items: List<SkuItem>): SkuItem? = suspendCancellableCoroutine { cont ->
        var resumed = false
        // The title shows the scanned input in brackets after the localized prompt.
        val selectBuilder = SkuItemSelectBuilder().apply {
            this.title = "${LanguageStrings.getString("select_goods")}($inputContent)"
            this.items = items
            this.onSelect = { item: SkuItem ->
                //选择SkuItem
                if (!resumed) {
                    resumed = true
                    cont.resume(item)
                }
            }
            this.onDismiss = {
                //取消选择
                if (!resumed) {
                    resumed = true
                    cont.resume(null)
                }
            }
        }
        val dialogInstance = SkuItemSelectBottomSheetDialog().apply {
            builder = selectBuilder
        }
        dialogInstance.show(fm, "BarcodeSelectBottomSheetDialog")
        // Registered after show, so a cancellation while the sheet is open closes it.
        cont.invokeOnCancellation {
            //关闭弹窗
            dialogInstance.dismiss()
        }
    }

    /**
     * Uses the same single-resume and cancel-to-dismiss pattern as showSuspendSkuListDialog2, for
     * purchase orders with a caller-supplied title.
     */
    suspend fun showSuspendPurchaseOrderListDialog(fm: FragmentManager, title: String, items: List<PurchaseOrderItem>): PurchaseOrderItem? = suspendCancellableCoroutine { cont ->
        var resumed = false
        val selectBuilder = PurchaseOrderSelectBuilder().apply {
            this.title = title
            this.list = items
            this.onSelect = { item: PurchaseOrderItem ->
                //选择
                if (!resumed) {
                    resumed = true
                    cont.resume(item)
                }
            }
            this.onDismiss = {
                //取消选择
                if (!resumed) {
                    resumed = true
                    cont.resume(null)
                }
            }
        }
        val dialogInstance = PurchaseOrderSelectBottomSheetDialog().apply {
            builder = selectBuilder
        }
        dialogInstance.show(fm, "PurchaseOrderSelectBottomSheetDialog")
        cont.invokeOnCancellation {
            //关闭弹窗
            dialogInstance.dismiss()
        }
    }

    /**
     * Collects every page of orders matching the outer id, then drops those with status
     * "Finished". The result can therefore be shorter than the count the server reports.
     */
    suspend fun fetchAllPurchaseOrdersByOuterId(outerOrderId: String): List<PurchaseOrderItem> {
        // An empty outer id returns at once, without any request.
        if (outerOrderId.isEmpty()) {
            return emptyList()
        }

        val allOrders = mutableListOf<PurchaseOrderItem>()
        var currentPage = 1

        // Requests pages of 10 until a response has no dataPage or marks itself last. Example: 23
        // matches take pages 1, 2 and 3 with 10, 10 and 3 rows.
        while (true) {
            val dataPage = DataPage().apply {
                pageIndex = currentPage
                pageSize = PAGE_SIZE_FOR_OUTER_ID
            }

            val searchList = SearchList().apply {
                items = listOf(
                    SearchListItem("outer_po_id", outerOrderId, "in")
                )
            }

            val loadPage = LoadPage().apply {
                this.dataPage = dataPage
                this.searchList = searchList
                // The purchase_order_list_tck token is read again on each page from the in-memory
                // cache; when missing it is sent as "".
                tck = (Preferences.cache["purchase_order_list_tck"] as String?) ?: ""
            }

            val response = serviceWrapper.fetchPurchaseOrderList(loadPage)
            val currentPageOrders = response.data?: emptyList()

            allOrders.addAll(currentPageOrders)

            val responseDataPage = response.dataPage

            if (responseDataPage == null || responseDataPage.isLast) {
                break
            }

            currentPage++
        }

        // 过滤掉 status 为 Finished 的订单
        return allOrders.filter { it.status != "Finished" }
    }

    /**
     * The sign number travels as l_collect_id.
     */
    suspend fun searchExpressSignNumber(signNumber: String) =
        TeldaRio.ExpressScanReq().apply {
            this.l_collect_id = signNumber
        }.let { req ->
            serviceWrapper.searchExpressSignNumber(req)
        }

    suspend fun submitTeldaRioWithSignNumber(req: TeldaRio) =
        serviceWrapper.submitTeldaRio(req)

    /**
     * The order id is sent in v1 and the express company in v2.
     */
    suspend fun searchExpressNumber2(orderId: String, expressCompany: String) =
        TeldaRio.ExpressScanReq().apply {
            v1 = orderId
            v2 = expressCompany
        }.let { req ->
            serviceWrapper.searchExpressNumber(req)
        }

    /**
     * Unlike submitTeldaRioWithSignNumber, where the caller fills the TeldaRio, this builds one
     * from the scanned items.
     */
    suspend fun submitTeldaRio2(expressNumberList: List<ExpressScanItem>) =
        TeldaRio().apply {
            // A fixed value is sent in l_collect_id in place of a real sign number.
            l_collect_id = "--新签单号--"
            items = expressNumberList.toMutableList()
            // Joins each item's lc_id with commas, with null becoming "", so positions are kept.
            // Example: L1, null, L3 gives "L1,,L3".
            lc_id = expressNumberList.joinToString(",") { it.lc_id ?: "" }
        }.let { req ->
            serviceWrapper.submitTeldaRio(req)
        }

    suspend fun packingInputByWave(waveId: String) =
        QueryReq(waveId).let { req ->
            serviceWrapper.packingInputByWave(req)
        }

    suspend fun packingInputByLogistics(logisticsId: String) =
        QueryReq(logisticsId).let { req ->
            serviceWrapper.packingInputByLogistics(req)
        }

    /**
     * isAppend selects "append" mode, otherwise "cover"; isSend is passed through unchanged.
     */
    suspend fun savePackingInput(sendOrderIds: List<Long>, skus: List<SkuItem>, isAppend: Boolean, isSend: Boolean) =
        QueryReq(null, sendOrderIds, skus, if (isAppend) "append" else "cover", isSend).let { req ->
            serviceWrapper.savePackingInput(req)
        }

    /**
     * Picks from a box, so pick_from is always "pack". show_item echoes the wave line being
     * picked. When no ownerId is given, the selected owner is used, and -1 when there is none.
     */
    suspend fun pickWaveByBox2(box: String, waveId: Long, pickItem: SkuItem, ownerId: Long?) =
        PickWaveBySkuReq().apply {
            w_id = waveId
            from_pack_id = box
            pick_from = "pack"
            owner_id = ownerId ?: OwnerManager.selectedOwner?.partner_id ?: -1L
            show_item = PickWaveBySkuReq.ShowItem().apply {
                wi_id = pickItem.wi_id
                pick_from = pickItem.pick_from
                from_bin = pickItem.from_bin
                from_pack_id = pickItem.from_pack_id
                sku_id = pickItem.sku_id
                pick_qty = pickItem.pick_qty
            }
        }.let { req ->
            serviceWrapper.pickWave(req)
        }.run {
            // data arrives untyped. A map is written back to JSON and read as a SkuItem, while any
            // other shape gives null. The result is then passed to changeDataType on the same
            // response.
            val skuItem =  (data as? Map<*, *>)
                ?.let { m ->
                    val adapter = ServiceGenerator.moshi.adapter(Any::class.java)
                    adapter.toJson(m)
                }
                ?.let { json ->
                    val skuItemAdapter = ServiceGenerator.moshi.adapter(SkuItem::class.java)
                    skuItemAdapter.fromJson(json)
                }
            this.changeDataType(skuItem)
        }

    /**
     * The scanned bin and the item's sku_id are each sent twice, as the input field and as the
     * value used. pick_qty is the qty argument, while show_item keeps the item's own pick_qty.
     */
    suspend fun pickWaveBySku2(waveType: String, waveId: Long, bin: String, qty: Double, pickItem: SkuItem) =
        PickWaveBySkuReq().apply {
            w_id = waveId
            from_bin_input = bin
            from_bin = bin
            sku_id_input = pickItem.sku_id
            sku_id = pickItem.sku_id
            from_pack_id = pickItem.from_pack_id
            pick_qty = qty
            // pick_from is lowercased, and a missing value defaults to "bin".
            pick_from = pickItem.pick_from?.lowercase() ?: "bin"

            // owner_name is copied only together with an item's own owner. When the item has no
            // owner, the selected owner's partner_id is used, and 0 when there is none.
            if (pickItem.owner_id != null) {
                owner_id = pickItem.owner_id
                owner_name = pickItem.owner_name
            } else {
                owner_id = OwnerManager.selectedOwner?.partner_id ?: 0L
            }

            // Mutates the seed entries of the caller's pickItem before they are sent, so the
            // caller sees the distributed quantities afterwards.
            calSeedItemQty(pickItem.seed_list, qty)
            this.seed_list = pickItem.seed_list

            // Only non-"Order" waves send show_item. In that case from_bin is the scanned bin, not
            // the item's own from_bin.
            if (waveType != "Order") {
                show_item = PickWaveBySkuReq.ShowItem().apply {
                    wi_id = pickItem.wi_id
                    pick_from = pickItem.pick_from
                    from_bin = bin
                    from_pack_id = pickItem.from_pack_id
                    sku_id = pickItem.sku_id
                    pick_qty = pickItem.pick_qty
                    if (pickItem.owner_id != null) {
                        owner_id = pickItem.owner_id
                    } else {
                        owner_id = OwnerManager.selectedOwner?.partner_id ?: 0L
                    }
                }
            }
        }.let { req ->
            serviceWrapper.pickWave(req)
        }.run {
            // Same untyped-map-to-SkuItem conversion as pickWaveByBox2.
            val skuItem =  (data as? Map<*, *>)
                ?.let { m ->
                    val adapter = ServiceGenerator.moshi.adapter(Any::class.java)
                    adapter.toJson(m)
                }
                ?.let { json ->
                    val skuItemAdapter = ServiceGenerator.moshi.adapter(SkuItem::class.java)
                    skuItemAdapter.fromJson(json)
                }
            this.changeDataType(skuItem)
        }

    suspend fun finishPickWave(waveId: Long) = serviceWrapper.endPickWave(waveId)

    /**
     * Either reuses and mutates existingAfterSale or builds a new record from the selected
     * warehouse and owner. It then sets the scan fields and adjusts the items before submitting.
     */
    suspend fun submitAfterSale2(id: String, remark: String, resubmit: Boolean, existingAfterSale: AfterSaleItem.AfterSale?, items: List<SkuItem>, toReturnArea: Boolean, isNoInfo: Boolean, orderType: Int, afterSaleReasonType: Int) = run {
        // sub_wh_id is 3 when toReturnArea is true, otherwise 0.
        val subIdTemp = if (toReturnArea) 3L else 0L
        // afterSaleReasonType 0, 1 and 2 map to Return, Repair and Reject; any other value sends
        // an empty type.
        val typeStr = when(afterSaleReasonType){
            0-> "Return"
            1-> "Repair"
            2-> "Reject"
            else -> ""
        }
        (existingAfterSale?.apply {
            type = typeStr
            this.items = items
            sub_wh_id = subIdTemp
            // An existing record keeps its own wh_id, so wh_id 12 with toReturnArea gives "12,3".
            // A new record takes the selected warehouse's id instead.
            full_wh_id = "${this.wh_id},$subIdTemp"
        } ?: AfterSaleItem.AfterSale(
            sub_wh_id = subIdTemp,
            full_wh_id = "${Preferences.getSelectedWarehouse()?.wh_id ?: ""},$subIdTemp",
            type = typeStr,
            items = items,
            owner_id = OwnerManager.selectedOwner?.partner_id ?: 0L
        )).apply {
            this.force_save = resubmit
            // orderType 0 fills l_id and 1 fills so_id. Any other value leaves both unset and
            // sends an empty scan_type.
            this.scan_type = when(orderType) {
                0 -> "l_id"
                1 -> "so_id"
                else -> ""
            }
            when(orderType) {
                0 -> this.l_id = id
                1 -> this.so_id = id
            }
            question_type = remark

            // Items with no o_id (null or 0) get qty from r_qty and price from sale_price, both
            // falling back to 0.0. These are the caller's own SkuItem objects, changed in place.
            this.items?.forEach {
                if (it.o_id == null || it.o_id == 0L) {
                    it.qty = it.r_qty ?: 0.0
                    it.price = it.sale_price ?: 0.0
                }
            }
        }.let { req ->
            serviceWrapper.submitAfterSale(req)
        }
    }

}
