/*
 * Static helpers that keep app settings in AppDataStore as JSON or plain values: the warehouse
 * list, the chosen warehouse, the language and its words, and the user session. Objects go to and
 * from JSON through ServiceGenerator.moshi. Reads catch parse errors and return null or an empty
 * map, and writes block until stored. The warehouse and language save methods also tag Crashlytics
 * reports with the chosen id.
 */
package app.util;

import com.beldetra.pda.data.dto.Language;
import com.beldetra.pda.data.dto.LoginResp;
import com.beldetra.pda.data.dto.WarehouseList;
import com.beldetra.pda.data.remote.CommonService;
import com.beldetra.pda.data.remote.CookieManager;
import com.beldetra.pda.data.remote.ServiceGenerator;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class Preferences {
    /**
     * Starts as an empty map and is reset to one by clearUserSession.
     */
    public static Map cache;
    public static final AtomicBoolean loaded;
    public static volatile Long lastUserId;
    public static final AtomicBoolean firstRun = new AtomicBoolean(true);

    static {
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        loaded = atomicBoolean;
        cache = kotlin.collections.MapsKt.emptyMap();
    }

    public static final WarehouseList getCachedWarehouses() {
        try {
            // Any failure to read or parse the stored text gives null in place of an exception.
            String string = AppDataStore.getString("all_warehouse", "");
            return (WarehouseList) ServiceGenerator.moshi.adapter(WarehouseList.class).fromJson(string);
        } catch (Exception exception) {
            return null;
        }
    }

    public static final kotlinx.coroutines.flow.Flow observeWarehouses() {
        // Unlike getCachedWarehouses, this uses "{}" as the default. flowOn moves the reading and
        // mapping onto the IO dispatcher, whatever dispatcher the collector uses.
        return kotlinx.coroutines.flow.FlowKt.flowOn(new MappedFlow(AppDataStore.observeString("all_warehouse", "{}"), 0), kotlinx.coroutines.Dispatchers.getIO());
    }

    public static final void saveWarehouse(WarehouseList.Warehouse warehouse) {
        // saveWarehouse(null) stores the JSON text "null", which getSelectedWarehouse reads back
        // as null.
        String json = ServiceGenerator.moshi.adapter(WarehouseList.Warehouse.class).toJson(warehouse);
        AppDataStore.putStringAsync("selected_warehouse", json);
        FirebaseCrashlytics customKeys = FirebaseCrashlytics.getInstance();
        // Crashlytics gets the warehouse id, or "" when there is no warehouse or no id, so the key
        // is overwritten and not left at the previous warehouse.
        String wh_id = warehouse != null ? warehouse.getWh_id() : null;
        if (wh_id == null) {
            wh_id = "";
        }
        customKeys.setCustomKey("warehouse", wh_id);
    }

    public static final Language getCachedLanguage() {
        try {
            String string = AppDataStore.getString("language_id", "");
            return (Language) ServiceGenerator.moshi.adapter(Language.class).fromJson(string);
        } catch (Exception exception) {
            return null;
        }
    }

    public static final kotlinx.coroutines.flow.Flow observeSelectedOwner() {
        return kotlinx.coroutines.flow.FlowKt.flowOn(new MappedFlow(AppDataStore.observeString("selected_owner", ""), 1), kotlinx.coroutines.Dispatchers.getIO());
    }

    public static final WarehouseList.Warehouse getSelectedWarehouse() {
        try {
            String string = AppDataStore.getString("selected_warehouse", "");
            return (WarehouseList.Warehouse) ServiceGenerator.moshi.adapter(WarehouseList.Warehouse.class).fromJson(string);
        } catch (Exception exception) {
            return null;
        }
    }

    public static final void clearUserSession() {
        // Drops the cached passport auth and all cookies first. Each store write after that blocks
        // in turn, and user_info is stored as the JSON null.
        CommonService.Companion.setPassportAuthCache(null);
        CookieManager.INSTANCE.clearAllCookies();
        String json = ServiceGenerator.moshi.adapter(LoginResp.class).toJson(null);
        AppDataStore.putStringAsync("user_info", json);
        cache = kotlin.collections.MapsKt.emptyMap();
        saveWarehouse(null);
        AppDataStore.putStringAsync("key_local_express_register_data", "");
        AppDataStore.putInt("send_success_count", 0);
        // Clears both the in-memory owner and, through saveSelectedOwner, the stored one.
        OwnerManager.selectedOwner = null;
        OwnerManager.saveSelectedOwner(null);
    }

    /**
     * Keeps the words of the chosen language (SwitchLanguageAction), so the next start shows them
     * at once: App reads them back through getLanguageData.
     */
    public static final void saveLanguageData(Language language, Map languageData) {
        String json = ServiceGenerator.moshi.adapter(Map.class).toJson(languageData);
        AppDataStore.putStringAsync("language_data", json);
    }

    /**
     * The words kept by saveLanguageData; an empty map when none were kept or the JSON is broken.
     */
    public static final Map getLanguageData() {
        try {
            Map map = ServiceGenerator.moshi.adapter(Map.class).fromJson(AppDataStore.getString("language_data", "{}"));
            return map == null ? kotlin.collections.MapsKt.emptyMap() : map;
        } catch (Exception exception) {
            return kotlin.collections.MapsKt.emptyMap();
        }
    }

    public static final void saveLanguage(Language language) {
        // Writes the language as JSON under "language_id", the same text that getCachedLanguage
        // parses.
        String json = ServiceGenerator.moshi.adapter(Language.class).toJson(language);
        AppDataStore.putStringAsync("language_id", json);
        FirebaseCrashlytics customKeys = FirebaseCrashlytics.getInstance();
        String language_id = language != null ? language.getLanguage_id() : null;
        if (language_id == null) {
            language_id = "";
        }
        customKeys.setCustomKey("language", language_id);
    }
}
