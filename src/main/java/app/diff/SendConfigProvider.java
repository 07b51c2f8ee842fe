package app.diff;

import ab.v_2;

import android.os.Build;
import android.os.StatFs;
import android.widget.TextView;

import androidx.lifecycle.x0;

import com.beldetra.pda.data.dto.PCSettings;
import com.beldetra.pda.data.dto.WarehouseList;
import com.beldetra.pda.data.remote.ServiceGenerator;
import com.beldetra.pda.ui.page.pack.PackingMaterialRegisterFragment;
import com.beldetra.pda.ui.page.purchase_orders.PurchaseOrderListFragment;
import com.beldetra.pda.ui.page.send.SendFragment;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceConfigurationError;

import app.util.AppDataStore;
import app.util.LanguageStrings;
import app.util.Preferences;

import oe.w_2;

import q9.d0_2;
import q9.i0_2;

import s1.h0_2;

/**
 * invoke returns the value selected by the type given at construction. Each case builds its result
 * when invoke runs.
 */
public final class SendConfigProvider implements sa.a_2 {
    public final int type;

    public SendConfigProvider(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.type) {
                case 0: {
                    v_2[] properties = SendFragment.delegatedProperties;
                    // Array positions serve as option indexes, so reordering the labels changes
                    // what a stored index means.
                    return new String[]{LanguageStrings.getString("send_goods_by_logistics"), LanguageStrings.getString("send_goods_by_order"), LanguageStrings.getString("send_goods_by_online_order")};
                }
                case 1:
                    return ServiceGenerator.getCommonService();
                case 2:
                    return ServiceGenerator.getHttpLogger();
                case 3: {
                    Iterator iterator;
                    try {
                        // A failure while building the iterator surfaces as
                        // ServiceConfigurationError.
                        iterator = Arrays.asList(new z2.c_2[]{new z2.c_2()}).iterator();
                    } catch (Throwable e) {
                        throw new ServiceConfigurationError(e.getMessage(), e);
                    }
                    return a.a_2.R(jd.l_2.o0(jd.l_2.e0(iterator)));
                }
                case 4: {
                    Iterator iterator;
                    try {
                        // The array is zero-length, so the result is built from an empty iterator.
                        iterator = Arrays.asList(new f3.d_2[0]).iterator();
                    } catch (Throwable e) {
                        throw new ServiceConfigurationError(e.getMessage(), e);
                    }
                    return a.a_2.R(jd.l_2.o0(jd.l_2.e0(iterator)));
                }
                case 5:
                    int i2 = Build.VERSION.SDK_INT;
                    // The reflective lookup runs only on API 23 and below; newer versions get
                    // null. A missing field throws a checked exception, which sneakyThrow passes
                    // on unchanged.
                    return i2 <= 23 ? TextView.class.getDeclaredField("mCursorDrawableRes") : null;
                case 6:
                    String string = AppDataStore.getString("key_pc_settings", "");
                    // An empty stored string skips JSON parsing. Absent settings, a null flag and
                    // false all yield false; only an explicit TRUE yields true.
                    PCSettings pCSettings = (PCSettings) (string.length() != 0 ? ServiceGenerator.moshi.a(PCSettings.class).fromJson(string) : null);
                    return pCSettings != null ? ta.i.c(pCSettings.getTpwDrpEnabled(), Boolean.TRUE) : false;
                case 7:
                    return new String[]{LanguageStrings.getString("express_number"), LanguageStrings.getString("online_order_number")};
                case 8:
                    return new String[]{LanguageStrings.getString("pick_from_box")};
                case 9:
                    return new j3.i(j3.j_2.a(1.0f, 1.0f));
                case 10:
                    return new j3.m_2(j3.n_2.a(0.0f, 0.0f));
                case 11:
                    return new String[]{LanguageStrings.getString("by_logistics"), LanguageStrings.getString("single_by_wave")};
                case 12: {
                    r9.d_2 mapType = i0_2.f(Map.class, String.class, String.class);
                    d0_2 moshi = ServiceGenerator.moshi;
                    Map map = (Map) moshi.b(mapType, r9.f_2.a, null).fromJson(LanguageStrings.readPublicWordsJson());
                    // A null parse result is replaced so callers never receive null.
                    return map == null ? ea.v_2.q : map;
                }
                case 13:
                    return da.o_2.a;
                case 14: {
                    oe.s_2 fileSystem = oe.l_2.q;
                    w_2 cacheDir = oe.l_2.r.e("coil3_disk_cache");
                    // The default is 10 MB (10 * 1024 * 1024), used when the volume cannot be
                    // measured.
                    long byteCount = 10485760L;
                    try {
                        File file = cacheDir.toFile();
                        // The directory must exist before StatFs reads it. The mkdir result is
                        // ignored, and any failure keeps the 10 MB default.
                        file.mkdir();
                        StatFs statFs = new StatFs(file.getAbsolutePath());
                        long blockCount = statFs.getBlockCountLong();
                        // 2% of the volume, kept between 10 MB and 250 MB
                        byteCount = za.e_2.c((long) (0.02 * (statFs.getBlockSizeLong() * blockCount)), 10485760L, 262144000L);
                    } catch (Exception unused) {
                        // keeps the default size
                    }
                    return new q2.f_2(byteCount, fileSystem, cacheDir);
                }
                case 15:
                    return new x0();
                case 16: {
                    ac.s_2 builder = new ac.s_2(1);
                    h0_2 initializer = new h0_2(3);
                    builder.a(ta.v_2.a.b(v1.b_2.class), initializer);
                    return builder.b();
                }
                case 17: {
                    v_2[] properties = PackingMaterialRegisterFragment.delegatedProperties;
                    return new String[]{LanguageStrings.getString("wave_id"), LanguageStrings.getString("express_number")};
                }
                case 18:
                    return w2.c_2.a;
                case 19: {
                    v_2[] properties = PurchaseOrderListFragment.delegatedProperties;
                    return new String[]{LanguageStrings.getString("purchase_order_no"), LanguageStrings.getString("supplier"), LanguageStrings.getString("outer_purchase_order_no")};
                }
                case 20:
                    return new z2.b_2(new xd.v_2());
                case 21:
                    return new String[]{LanguageStrings.getString("purchase_order_in"), LanguageStrings.getString("no_purchase_order_in"), LanguageStrings.getString("other_in")};
                case 22:
                    return new String[]{LanguageStrings.getString("purchase_order_no"), LanguageStrings.getString("outer_purchase_order_no")};
                case 23:
                    WarehouseList.Warehouse selectedWarehouse = Preferences.getSelectedWarehouse();
                    Boolean inEnabled = selectedWarehouse == null ? null : selectedWarehouse.getIn_enabled();
                    // A missing warehouse or a null flag counts as enabled.
                    boolean enabled = inEnabled == null ? true : inEnabled.booleanValue();

                    return Boolean.valueOf(enabled);
                default:
                    WarehouseList.Warehouse selectedWarehouse2 = Preferences.getSelectedWarehouse();
                    Object pack_enabled = selectedWarehouse2 == null ? null : selectedWarehouse2.getPack_enabled();
                    // Here only an explicit TRUE enables; a missing warehouse or a null flag gives
                    // false.
                    return Boolean.valueOf(ta.i.c(pack_enabled, Boolean.TRUE));
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves invoke without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from reflection and JSON parsing unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
