/*
 * Returns a value picked by the type number given at construction. Most types return arrays of
 * localized labels for pickers. The others return settings flags, a parsed word map or Unit. Each
 * invoke computes its result again, reading stored preferences or JSON each time with no caching.
 * Exceptions raised along the way, including checked ones, reach the caller as they are, without
 * being wrapped.
 */
package app.diff;

import android.os.Build;
import android.widget.TextView;

import com.beldetra.pda.data.dto.PCSettings;
import com.beldetra.pda.data.dto.WarehouseList;
import com.beldetra.pda.data.remote.ServiceGenerator;
import com.beldetra.pda.ui.page.pack.PackingMaterialRegisterFragment;
import com.beldetra.pda.ui.page.purchase_orders.PurchaseOrderListFragment;
import com.beldetra.pda.ui.page.send.SendFragment;

import java.util.Map;

import app.util.AppDataStore;
import app.util.LanguageStrings;
import app.util.Preferences;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

public final class SendConfigProvider implements kotlin.jvm.functions.Function0<Object> {
    public final int type;

    public SendConfigProvider(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        try {
            // Any type without its own case, such as 1 or 4, falls through to the default branch
            // and returns the selected warehouse's pack flag.
            switch (this.type) {
                case 0: {
                    return new String[]{LanguageStrings.getString("send_goods_by_logistics"), LanguageStrings.getString("send_goods_by_order"), LanguageStrings.getString("send_goods_by_online_order")};
                }
                case 5:
                    int i2 = Build.VERSION.SDK_INT;
                    // The reflected field is returned only on API level 23 and below. On newer
                    // versions the result is null.
                    return i2 <= 23 ? TextView.class.getDeclaredField("mCursorDrawableRes") : null;
                case 6:
                    String string = AppDataStore.getString("key_pc_settings", "");
                    // An empty stored string skips parsing, so a missing setting gives false and
                    // not a parse error.
                    PCSettings pCSettings = (PCSettings) (string.length() != 0 ? ServiceGenerator.moshi.adapter(PCSettings.class).fromJson(string) : null);
                    // True only when tpwDrpEnabled is exactly Boolean.TRUE. Both false and null
                    // give false.
                    return pCSettings != null ? Intrinsics.areEqual(pCSettings.getTpwDrpEnabled(), Boolean.TRUE) : false;
                case 7:
                    return new String[]{LanguageStrings.getString("express_number"), LanguageStrings.getString("online_order_number")};
                case 8:
                    return new String[]{LanguageStrings.getString("pick_from_box")};
                case 11:
                    return new String[]{LanguageStrings.getString("by_logistics"), LanguageStrings.getString("single_by_wave")};
                case 12: {
                    java.lang.reflect.ParameterizedType mapType = Types.newParameterizedType(Map.class, String.class, String.class);
                    Moshi moshi = ServiceGenerator.moshi;
                    // Parses the public words JSON into a String-to-String map. A null result,
                    // such as from a JSON null literal, becomes an empty map, so callers never get
                    // null.
                    Map map = (Map) moshi.adapter(mapType).fromJson(LanguageStrings.readPublicWordsJson());
                    return map == null ? kotlin.collections.MapsKt.emptyMap() : map;
                }
                case 13:
                    return kotlin.Unit.INSTANCE;
                case 17: {
                    return new String[]{LanguageStrings.getString("wave_id"), LanguageStrings.getString("express_number")};
                }
                case 19: {
                    return new String[]{LanguageStrings.getString("purchase_order_no"), LanguageStrings.getString("supplier"), LanguageStrings.getString("outer_purchase_order_no")};
                }
                case 21:
                    return new String[]{LanguageStrings.getString("purchase_order_in"), LanguageStrings.getString("no_purchase_order_in"), LanguageStrings.getString("other_in")};
                case 22:
                    return new String[]{LanguageStrings.getString("purchase_order_no"), LanguageStrings.getString("outer_purchase_order_no")};
                case 23:
                    WarehouseList.Warehouse selectedWarehouse = Preferences.getSelectedWarehouse();
                    Boolean inEnabled = selectedWarehouse == null ? null : selectedWarehouse.getIn_enabled();
                    // With no selected warehouse, or no in_enabled value on it, this flag defaults
                    // to true.
                    boolean enabled = inEnabled == null ? true : inEnabled.booleanValue();

                    return Boolean.valueOf(enabled);
                default:
                    WarehouseList.Warehouse selectedWarehouse2 = Preferences.getSelectedWarehouse();
                    Object pack_enabled = selectedWarehouse2 == null ? null : selectedWarehouse2.getPack_enabled();
                    // Unlike the in flag, the pack flag defaults to false: only an explicit TRUE
                    // turns it on.
                    return Boolean.valueOf(Intrinsics.areEqual(pack_enabled, Boolean.TRUE));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from reflection and JSON parsing unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
