package com.beldetra.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import com.beldetra.pda.databinding.FragmentReceiveBinding;
import com.beldetra.pda.ui.page.receive.ReceiveFragment;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Receive: an unknown bin and a SKU not on the order are refused; a purchase order's SKU received into a bin raises the server's stock; an outer order no. with two orders opens the order picker. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveTest extends AgainstServer {

    private ReceiveFragment fragment;

    private FragmentReceiveBinding openReceive() {
        PickListsTest.openReceive(activity);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.tabNavigation);
        fragment = (ReceiveFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        return fragment.getBinding();
    }

    /** Types text into a field and presses done, as a scan does, then lets the app work. */
    private void enter(KeyboardEditTextLayout field, String text) {
        field.setInputContent(text);
        field.getEditText().onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppHost.waitFor(() -> false, 1000);
    }

    private void confirmLatestDialog() {
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 3000);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> false, 1000);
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
        enter(binding.ketOrderId, "1001");
        enter(binding.ketSkuId, "SKU-3001");
        confirmLatestDialog();
        enter(binding.ketQty, "2");
        enter(binding.ketBin, "Z-99");
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("Bin Z-99 does not exist"));
        enter(binding.ketBin, "B-02-01");
        binding.submit.performClick();
        confirmLatestDialog();
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("Goods SKU-3001 are not on purchase order 1001"));
        assertEquals(8, stock("B-02-01", "SKU-3001"));

        binding.reset.performClick();
        confirmLatestDialog();
        enter(binding.ketOrderId, "1001");
        enter(binding.ketSkuId, "6900000010011");
        enter(binding.ketQty, "5");
        enter(binding.ketBin, "A-01-01");
        binding.submit.performClick();
        confirmLatestDialog();
        assertEquals(25, stock("A-01-01", "SKU-1001"));
        assertTrue(fragment.getViewModel().getStateFlow().getValue().purchaseInItemList.isEmpty());

        AppHost.waitFor(() -> false, 700);
        binding.ketOrderId.getInputTitleView().performClick();
        AppHost.waitFor(() -> false, 700);
        AppHost.waitFor(() -> AppHost.clickText(activity, "Outer order no."), 3000);
        enter(binding.ketOrderId, "EXT-2000");
        AppHost.waitFor(() -> false, 700);
        AppHost.waitFor(() -> AppHost.clickText(activity, "1002"), 3000);
        AppHost.waitFor(() -> "1002".equals(fragment.getViewModel().getStateFlow().getValue().purchaseId), 3000);
        assertEquals("1002", fragment.getViewModel().getStateFlow().getValue().purchaseId);

        fragment.getViewModel().setPurchaseInSetting(0); // what the receive settings screen hands back: new boxes
        AppHost.waitFor(() -> false, 700);
        enter(binding.ketSkuId, "SKU-3001");
        enter(binding.ketQty, "6");
        enter(binding.ketPackCapacity, "4");
        binding.submit.performClick();
        confirmLatestDialog();
        assertEquals(8, stock("B-02-01", "SKU-3001"));
        assertTrue(server.data().get("stock").toString(), server.data().get("stock").toString().contains("pack_id=RP-00002, sku_id=SKU-3001, qty=2"));
    }
}
