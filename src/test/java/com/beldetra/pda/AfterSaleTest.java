package com.beldetra.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.beldetra.pda.data.dto.SkuItem;
import com.beldetra.pda.ui.page.after_sale.AfterSaleFragment;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * After-sale: an unsent order refused; of a parcel's two orders one picked, its totals row shown, a submit
 * short of them asked about, the reason type picked, a returned item scanned and registered; then a SKU
 * off the order added as a new row, and the form reset after a confirmation; then, an owner chosen, an unknown express number taken
 * in without an order (no-info), a SKU picked from the SKU list added and registered.
 */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleTest extends AgainstServer {

    @Test
    public void registersAReturnedItemAgainstThePickedOrder() {
        AppHost.openMenu(activity, R.id.after_sale_fragment, "After-sale scan");
        scan(R.id.ket_scan_number, "YT0001");
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("not sent yet"));
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("not sent yet"));

        scan(R.id.ket_scan_number, "ZT0005");
        pickFirstOrder();
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("SKU-1001"));
        assertEquals("1/0", content(R.id.ket_qty_info));
        AppHost.passDebounce();
        activity.findViewById(R.id.submit).performClick();
        AlertDialog differ = AppHost.alert();
        assertTrue(((TextView) differ.findViewById(android.R.id.message)).getText().toString().contains("differs"));
        differ.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHost.waitFor(() -> AppHost.clickText(activity, "Ordinary return"));
        AppHost.waitFor(() -> AppHost.clickText(activity, "Repair"));
        AppHost.passDebounce();
        assertEquals("Repair", content(R.id.ket_scan_type));
        scan(R.id.ket_sku_id, "SKU-1001");
        AppHost.passDebounce();
        activity.findViewById(R.id.submit).performClick();
        List<?> afterSales = (List<?>) server.data().get("after_sales");
        AppHost.waitFor(() -> !afterSales.isEmpty());
        Map<?, ?> record = (Map<?, ?>) afterSales.get(0);
        assertEquals(5004L, ((Number) record.get("o_id")).longValue());
        assertEquals("Repair", record.get("type"));
        assertEquals(List.of(Map.of("sku_id", "SKU-1001", "r_qty", 1.0)), record.get("items"));

        AppHost.settle();
        // A SKU that isn't on the order (all of it now back) comes in as a new row of one, of the reason type.
        scan(R.id.ket_scan_number, "ZT0005");
        pickFirstOrder();
        AppHost.waitFor(() -> "0/0".equals(content(R.id.ket_qty_info)));
        scan(R.id.ket_sku_id, "SKU-2001");
        AppHost.waitFor(() -> "1/1".equals(content(R.id.ket_qty_info)));
        SkuItem added = ((AfterSaleFragment) AppHost.current(activity)).getViewModel().state.getValue().afterSaleItemList.get(1);
        assertEquals(List.of("SKU-2001", 1.0, "Repair"), List.of(added.getSku_id(), added.getQty(), added.getType()));
        AppHost.passDebounce();
        activity.findViewById(R.id.reset).performClick();
        AppHost.alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> "0/0".equals(content(R.id.ket_qty_info)));
        assertEquals("0/0", content(R.id.ket_qty_info));

        // An express number without an order is taken in without one: a SKU picked from the list comes in and is registered.
        AppHost.passDebounce();
        ((KeyboardEditTextLayout) activity.findViewById(R.id.ket_owner)).getEditText().performClick();
        AppHost.waitFor(() -> AppHost.clickText(activity, "Self-operated"));
        AppHost.waitFor(() -> "Self-operated".equals(content(R.id.ket_owner)));
        scan(R.id.ket_scan_number, "ZT9999");
        AppHost.alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.passDebounce();
        ((KeyboardEditTextLayout) activity.findViewById(R.id.ket_sku_id)).getEndIcon().performClick();
        AppHost.waitForDestination(activity, R.id.sku_list_fragment);
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("SKU-1001"));
        AppHost.waitFor(() -> AppHost.clickText(activity, "SKU-1001"));
        AppHost.waitForDestination(activity, R.id.after_sale_fragment);
        AppHost.waitFor(() -> "1/--".equals(content(R.id.ket_qty_info)));
        assertEquals("1/--", content(R.id.ket_qty_info));
        // The screen came back with its scan number cleared (the order-type observer); it is typed again without done.
        ((KeyboardEditTextLayout) activity.findViewById(R.id.ket_scan_number)).setInputContent("ZT9999");
        AppHost.passDebounce();
        activity.findViewById(R.id.submit).performClick();
        AppHost.waitFor(() -> afterSales.size() == 2);
        Map<?, ?> noInfo = (Map<?, ?>) afterSales.get(1);
        assertEquals(List.of("ZT9999", List.of(Map.of("sku_id", "SKU-1001", "r_qty", 1.0))), List.of(noInfo.get("l_id"), noInfo.get("items")));
    }

    /** Taps the first order of the order dialog, once its rows show. */
    private void pickFirstOrder() {
        AppHost.waitForDestination(activity, R.id.after_sale_order_dialog);
        AppHost.waitFor(() -> ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_list)).getChildCount() > 0);
        AppHost.passDebounce();
        ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_list)).getChildAt(0).performClick();
        AppHost.waitForDestination(activity, R.id.after_sale_fragment);
    }

    private String content(int id) {
        return ((KeyboardEditTextLayout) activity.findViewById(id)).getInputContent();
    }
}
