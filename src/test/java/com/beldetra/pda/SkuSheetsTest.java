/*
 * On the receive screen, a barcode shared by two SKUs is entered and confirmed through the
 * editor's done action, which opens the select sheet. Clicking SKU-3002 there makes it the view
 * model's current SKU. A click on the SKU field's title then opens the detail sheet. That sheet is
 * found in the fragment's child manager by its tag, and its specification, barcode and title views
 * are checked.
 */
package com.beldetra.pda;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.beldetra.pda.databinding.FragmentReceiveBinding;
import com.beldetra.pda.ui.page.receive.ReceiveFragment;
import com.jushuitan.JustErp.pda.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Receive's SKU sheets: a code two SKUs share opens the select sheet, whose pick fills the SKU; the SKU title opens its detail sheet. */
@RunWith(RobolectricTestRunner.class)
public class SkuSheetsTest extends AgainstServer {

    @Test
    public void picksOneOfTwoSkusSharingABarcodeThenShowsItsDetails() {
        AppHost.openMenu(activity, R.id.receive_fragment, "Receive goods");
        // The receive fragment is the navigation host's primary navigation fragment, the screen on
        // top.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.tabNavigation);
        ReceiveFragment fragment = (ReceiveFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        FragmentReceiveBinding binding = fragment.getBinding();

        // The content is set directly and IME_ACTION_DONE is fired on the edit text, the path a
        // typed and confirmed entry takes.
        binding.ketSkuId.setInputContent("6900000030019");
        binding.ketSkuId.getEditText().onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppHost.waitFor(() -> AppHost.clickText(activity, "SKU-3002"));
        AppHost.waitFor(() -> fragment.getViewModel().getStateFlow().getValue().currentSkuItem != null);
        assertEquals("SKU-3002", fragment.getViewModel().getStateFlow().getValue().currentSkuItem.getSku_id());

        AppHost.passDebounce();
        binding.ketSkuId.getInputTitleView().performClick();
        // The sheet is added to the receive fragment's own child manager under this tag, so the
        // test waits for it there.
        AppHost.waitFor(() -> fragment.getChildFragmentManager().findFragmentByTag("SkuDetailBottomSheet") != null);
        Fragment sheet = fragment.getChildFragmentManager().findFragmentByTag("SkuDetailBottomSheet");
        assertEquals("750ml", ((TextView) sheet.requireView().findViewById(R.id.tv_pv)).getText().toString());
        assertEquals("6900000030019", ((TextView) sheet.requireView().findViewById(R.id.tv_barcodes)).getText().toString());
        assertEquals("Specification", ((TextView) sheet.requireView().findViewById(R.id.tv_pv_title)).getText().toString());
    }
}
