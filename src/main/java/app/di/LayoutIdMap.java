/*
 * Maps layout keys to R.layout resource ids through one static, public, mutable HashMap, which is
 * filled once when the class is initialized.
 */
package app.di;

import com.jushuitan.JustErp.pda.R;

import java.util.HashMap;

public abstract class LayoutIdMap {

  /**
   * The initial capacity of 14 equals the number of entries put below.
   */
  public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(14);

  static {
    // Each key is the layout's resource name with a "layout/" prefix and a "_0" suffix, so a
    // lookup must use that exact form: "layout/fragment_check_0" gives R.layout.fragment_check,
    // while "fragment_check" gives null.
    layoutIdMap.put("layout/fragment_after_sale_0", R.layout.fragment_after_sale);
    layoutIdMap.put("layout/fragment_check_0", R.layout.fragment_check);
    layoutIdMap.put("layout/fragment_check_stock_0", R.layout.fragment_check_stock);
    layoutIdMap.put("layout/fragment_receive_0", R.layout.fragment_receive);
    layoutIdMap.put("layout/fragment_galvivex_0", R.layout.fragment_galvivex);
    layoutIdMap.put("layout/fragment_wave_pick_0", R.layout.fragment_wave_pick);
    layoutIdMap.put("layout/item_express_0", R.layout.item_express);
    layoutIdMap.put("layout/item_seed_0", R.layout.item_seed);
    layoutIdMap.put("layout/item_supplier_0", R.layout.item_supplier);
    layoutIdMap.put("layout/layout_aftersale_sku_info_0", R.layout.layout_aftersale_sku_info);
    layoutIdMap.put("layout/layout_packing_material_0", R.layout.layout_packing_material);
    layoutIdMap.put("layout/layout_pick_seed_info_0", R.layout.layout_pick_seed_info);
    layoutIdMap.put("layout/layout_sku_info_0", R.layout.layout_sku_info);
    layoutIdMap.put("layout/layout_warehouse_sku_info_0", R.layout.layout_warehouse_sku_info);
  }
}
