/*
 * Handles taps on the send screen, and the action number given at construction picks the
 * behaviour: 0 navigates back, 1 opens the express list with the current items' ids, and any other
 * value opens a single-choice picker of send types. Each branch reads the fragment and its view
 * model's UI state when the click happens, so it sees the latest state and not a copy taken when
 * the listener was made.
 */
package app.diff;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;
import com.beldetra.pda.ui.page.express_register.SimplifyExpressItem;
import com.beldetra.pda.ui.page.send.SendFragment;
import com.jushuitan.JustErp.pda.R;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.seed.HandlerCallback;
import app.simplelist.SimpleListPicker;

public final class SendClickListener implements View.OnClickListener {
    public final int action;
    public final SendFragment fragment;

    public SendClickListener(SendFragment sendFragment, int i) {
        this.action = i;
        this.fragment = sendFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        SendFragment sendFragment = this.fragment;
        switch (i) {
            case 0: {
                sendFragment.navigateBack();
                return;
            }
            case 1: {
                // Reads the UI state value at click time. Its express items are turned into a list
                // of ids for the next screen.
                List<SimplifyExpressItem> list = sendFragment.getViewModel().getUiState().getValue()
                    .expressItems;
                ArrayList arrayList = new ArrayList();
                // Items with a null lc_id are skipped, so the id list can be shorter than the item
                // list. For three items where one has no id, two ids are passed.
                for (SimplifyExpressItem simplifyExpressItem : list) {
                    String str = simplifyExpressItem.getLc_id();
                    if (str != null) {
                        arrayList.add(str);
                    }
                }
                Bundle bundle = BundleKt.bundleOf(new Pair("key_id_list", arrayList));
                NavHostFragment.findNavController(sendFragment).navigate(R.id.action_send_to_express_list, bundle, null);
                return;
            }
            default: {
                SimpleListPicker simpleListPicker = new SimpleListPicker();
                simpleListPicker.setItems((String[]) sendFragment.getCheckedData().getValue());
                Integer sendType = sendFragment.getViewModel().getUiState().getValue()
                    .sendType;
                // With no send type chosen yet, the first entry, index 0, is preselected.
                simpleListPicker.selectedIndex = sendType != null ? sendType.intValue() : 0;
                simpleListPicker.listener = new HandlerCallback(5, sendFragment);
                // The picker is shown through the fragment's child manager, so it belongs to this
                // fragment and not to the activity.
                FragmentManager childFragmentManager = sendFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                simpleListPicker.show(childFragmentManager);
                return;
            }
        }

    }
}
