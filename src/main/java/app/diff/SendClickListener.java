package app.diff;

import ab.v_2;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.measurement.a4_2;
import com.beldetra.pda.ui.page.express_register.SimplifyExpressItem;
import com.beldetra.pda.ui.page.send.SendFragment;
import com.jushuitan.JustErp.pda.R;

import j1.k0_2;

import java.util.ArrayList;
import java.util.List;

import pd.b1_2;

import app.seed.HandlerCallback;
import app.simplelist.SimpleListPicker;

/**
 * One class serves three SendFragment buttons, and the action chosen at construction picks the
 * handler.
 */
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
                v_2[] properties = SendFragment.delegatedProperties;
                sendFragment.Z();
                return;
            }
            case 1: {
                v_2[] properties = SendFragment.delegatedProperties;
                // Only non-null lcId values are kept, in list order. The id list can therefore be
                // shorter than expressItems.
                List<SimplifyExpressItem> list = ((CheckStockViewModel) ((b1_2) sendFragment.getViewModel().uiState.flow).g())
                    .expressItems;
                ArrayList arrayList = new ArrayList();
                for (SimplifyExpressItem simplifyExpressItem : list) {
                    String str = simplifyExpressItem.lcId;
                    if (str != null) {
                        arrayList.add(str);
                    }
                }
                // The destination must read the list under this same "key_id_list" key.
                Bundle bundle = a4_2.c(new da.h_2("key_id_list", arrayList));
                a4_2.k(sendFragment).c(R.id.action_send_to_express_list, bundle, null);
                return;
            }
            default: {
                v_2[] properties = SendFragment.delegatedProperties;
                SimpleListPicker simpleListPicker = new SimpleListPicker();
                simpleListPicker.setItems((String[]) sendFragment.selectionHolder.getValue());
                Integer sendType = ((CheckStockViewModel) ((b1_2) sendFragment.getViewModel().uiState.flow).g())
                    .sendType;
                // A null sendType preselects the first option, index 0.
                simpleListPicker.selectedIndex = sendType != null ? sendType.intValue() : 0;
                simpleListPicker.listener = new HandlerCallback(5, sendFragment);
                k0_2 childFragmentManager = sendFragment.i();
                ta.i.f(childFragmentManager, "getChildFragmentManager(...)");
                simpleListPicker.show(childFragmentManager);
                return;
            }
        }

    }
}
