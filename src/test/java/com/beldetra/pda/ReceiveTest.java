package com.beldetra.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.beldetra.pda.databinding.FragmentReceiveBinding;
import com.beldetra.pda.ui.page.receive.ReceiveFragment;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Receive: an unknown bin and a SKU not on the order are refused; a purchase order's SKU, its recommended bin filled in, received into the bin raises the server's stock; the SKU list offers the order's goods; a refused SKU scan leaves no SKU current; a receipt into a box adds to the box where it stands; an outer order no. with two orders opens the order picker. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveTest extends AgainstServer {

    private ReceiveFragment fragment;

    private FragmentReceiveBinding openReceive() {
        PickListsTest.openReceive(activity);
        fragment = (ReceiveFragment) AppHost.current(activity);
        return fragment.getBinding();
    }

    private void confirmLatestDialog() {
        AppHost.alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle();
    }

    @SuppressWarnings("unchecked")
    private long stock(String bin, String skuId) {
        for (Object line : (List<Object>) server.data().get("stock")) {
            Map<String, Object> stock = (Map<String, Object>) line;
            if (bin.equals(stock.get("bin")) && skuId.equals(stock.get("sku_id"))) {
                return ((Number) stock.get("qty")).longValue();
            }
        }
        return 0;
    }

    @Test
    public void receivesIntoABinAfterRefusalsThenPicksAnOrderByOuterId() {
        FragmentReceiveBinding binding = openReceive();
        scan(binding.ketOrderId, "1001");
        scan(binding.ketSkuId, "SKU-3001");
        confirmLatestDialog();
        enter(binding.ketQty, "2");
        scan(binding.ketBin, "Z-99");
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("Bin Z-99 does not exist"));
        scan(binding.ketBin, "B-02-01");
        AppHost.passDebounce();
        binding.submit.performClick();
        confirmLatestDialog();
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("Goods SKU-3001 are not on purchase order 1001"));
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("Goods SKU-3001 are not on purchase order 1001"));
        assertEquals(8, stock("B-02-01", "SKU-3001"));

        AppHost.passDebounce();
        binding.reset.performClick();
        confirmLatestDialog();
        scan(binding.ketOrderId, "1001");
        enter(binding.ketSkuId, "6900000010011"); // on the order: matched on the screen
        enter(binding.ketQty, "5");
        // The bin field's title fills in the bin the server recommends for the SKU.
        AppHost.passDebounce();
        KeyboardEditTextLayout bin = binding.ketBin;
        bin.getInputTitleView().performClick();
        AppHost.waitFor(() -> "A-01-01".equals(bin.getInputContent()));
        assertEquals("A-01-01", bin.getInputContent());
        scan(binding.ketBin, "A-01-01");
        AppHost.passDebounce();
        binding.submit.performClick();
        confirmLatestDialog();
        AppHost.waitFor(() -> stock("A-01-01", "SKU-1001") == 25);
        assertEquals(25, stock("A-01-01", "SKU-1001"));
        AppHost.waitFor(() -> fragment.getViewModel().getStateFlow().getValue().purchaseInItemList.isEmpty());
        assertTrue(fragment.getViewModel().getStateFlow().getValue().purchaseInItemList.isEmpty());

        scan(binding.ketOrderId, "1001");
        binding.ketSkuId.getEndIcon().performClick();
        AppHost.waitForDestination(activity, R.id.sku_list_fragment);
        RecyclerView goods = activity.findViewById(R.id.list_view);
        AppHost.waitFor(() -> goods.getAdapter().getItemCount() == 2 && AppHost.shownText(activity).contains("Order goods"));
        assertEquals(2, goods.getAdapter().getItemCount()); // order 1001's goods, not every SKU
        assertTrue(AppHost.clickText(activity, "Blue T-shirt"));
        AppHost.waitFor(() -> fragment.getViewModel().getStateFlow().getValue().currentSkuItem != null);
        binding = fragment.getBinding(); // the screen's views again
        scan(binding.ketSkuId, "NOPE-1"); // refused: the SKU picked before is no longer current
        enter(binding.ketQty, "2");
        enter(binding.ketBin, "B-02-01");
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("Scan a SKU first"));
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("Scan a SKU first"));

        fragment.getViewModel().setPurchaseInSetting(1); // into a box
        AppHost.settle();
        enter(binding.ketSkuId, "SKU-1001");
        enter(binding.ketQty, "2");
        enter(binding.ketPack, "BOX-0001"); // stands in A-01-02
        AppHost.passDebounce();
        binding.submit.performClick();
        confirmLatestDialog();
        AppHost.waitFor(() -> stock("A-01-02", "SKU-1001") == 2);
        assertEquals(2, stock("A-01-02", "SKU-1001"));

        AppHost.passDebounce();
        binding.ketOrderId.getInputTitleView().performClick();
        AppHost.waitFor(() -> AppHost.clickText(activity, "Outer order no."));
        scan(binding.ketOrderId, "EXT-2000");
        AppHost.waitFor(() -> AppHost.clickText(activity, "1002"));
        AppHost.waitFor(() -> "1002".equals(fragment.getViewModel().getStateFlow().getValue().purchaseId));
        assertEquals("1002", fragment.getViewModel().getStateFlow().getValue().purchaseId);

        fragment.getViewModel().setPurchaseInSetting(0); // what the receive settings screen hands back: new boxes
        AppHost.waitFor(() -> fragment.getViewModel().getStateFlow().getValue().purchaseInSetting == 0);
        enter(binding.ketSkuId, "SKU-3001"); // on order 1002
        enter(binding.ketQty, "6");
        scan(binding.ketPackCapacity, "4"); // new box numbers from the server
        AppHost.passDebounce();
        binding.submit.performClick();
        confirmLatestDialog();
        AppHost.waitFor(() -> server.data().get("stock").toString().contains("pack_id=RP-00002, sku_id=SKU-3001, qty=2"));
        assertEquals(8, stock("B-02-01", "SKU-3001"));
        assertTrue(server.data().get("stock").toString(), server.data().get("stock").toString().contains("pack_id=RP-00002, sku_id=SKU-3001, qty=2"));
    }
}
