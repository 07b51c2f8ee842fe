package app.util;

import com.beldetra.pda.data.dto.Language;
import com.beldetra.pda.data.dto.LoginResp;
import com.beldetra.pda.data.dto.WarehouseList;
import com.beldetra.pda.data.remote.CommonService;
import com.beldetra.pda.data.remote.CookieManager;
import com.beldetra.pda.data.remote.ServiceGenerator;

import p6.b_2;

import app.crashreport.t1_2;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Static helpers over AppDataStore for warehouse, language, owner and session state.
 */
public abstract class Preferences {
    public static Map cache;
    public static final AtomicBoolean loaded;
    /**
     * Volatile so a write on one thread is seen by readers on others.
     */
    public static volatile Long lastUserId;
    public static final AtomicBoolean firstRun = new AtomicBoolean(true);

    static {
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        loaded = atomicBoolean;
        cache = ea.v_2.q;
    }

    /**
     * Returns null when the stored JSON fails to parse. Every exception is swallowed here.
     */
    public static final WarehouseList getCachedWarehouses() {
        try {
            String string = AppDataStore.getString("all_warehouse", "");
            return (WarehouseList) ServiceGenerator.moshi.a(WarehouseList.class).fromJson(string);
        } catch (Exception exception) {
            return null;
        }
    }

    public static final pd.f_2 observeWarehouses() {
        // "{}" is emitted until a warehouse list has been stored.
        return pd.v0_2.q(new MappedFlow(AppDataStore.observeString("all_warehouse", "{}"), 0), td.d_2.r);
    }

    /**
     * Passing null stores a JSON null and reports an empty warehouse id.
     */
    public static final void saveWarehouse(WarehouseList.Warehouse warehouse) {
        String json = ServiceGenerator.moshi.a(WarehouseList.Warehouse.class).toJson(warehouse);
        AppDataStore.putStringAsync("selected_warehouse", json);
        b_2 customKeys = t1_2.x();
        String wh_id = warehouse != null ? warehouse.getWh_id() : null;
        if (wh_id == null) {
            wh_id = "";
        }
        // The warehouse key always gets a string, never null.
        customKeys.b("warehouse", wh_id);
    }

    public static final Language getCachedLanguage() {
        try {
            String string = AppDataStore.getString("language_id", "");
            return (Language) ServiceGenerator.moshi.a(Language.class).fromJson(string);
        } catch (Exception exception) {
            return null;
        }
    }

    public static final pd.f_2 observeSelectedOwner() {
        return pd.v0_2.q(new MappedFlow(AppDataStore.observeString("selected_owner", ""), 1), td.d_2.r);
    }

    /**
     * Returns null when the stored JSON fails to parse.
     */
    public static final WarehouseList.Warehouse getSelectedWarehouse() {
        try {
            String string = AppDataStore.getString("selected_warehouse", "");
            return (WarehouseList.Warehouse) ServiceGenerator.moshi.a(WarehouseList.Warehouse.class).fromJson(string);
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * Clears all per-user state on logout. Any new per-user key must be reset here too.
     */
    public static final void clearUserSession() {
        CommonService.Companion.setPassportAuthCache(null);
        CookieManager.INSTANCE.clearAllCookies();
        String json = ServiceGenerator.moshi.a(LoginResp.class).toJson(null);
        AppDataStore.putStringAsync("user_info", json);
        cache = ea.v_2.q;
        // Goes through saveWarehouse so the reported warehouse key is reset as well.
        saveWarehouse(null);
        AppDataStore.putStringAsync("key_local_express_register_data", "");
        AppDataStore.putInt("send_success_count", 0);
        OwnerManager.current = null;
        OwnerManager.update(null);
    }

    /**
     * Passing null stores a JSON null and reports an empty language id.
     */
    public static final void saveLanguage(Language language) {
        String json = ServiceGenerator.moshi.a(Language.class).toJson(language);
        AppDataStore.putStringAsync("language_id", json);
        b_2 customKeys = t1_2.x();
        String language_id = language != null ? language.getLanguage_id() : null;
        if (language_id == null) {
            language_id = "";
        }
        customKeys.b("language", language_id);
    }
}
