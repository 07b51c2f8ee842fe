/*
 * Click handler for the allocation-in register fragment, chosen by kind. 0 calls fragment.Z(). 1
 * passes the localized reset_confirm text and a reset AllocationCallback to f0_2.U. Any other
 * value does the same with a submit message and a submit AllocationCallback, picking the message
 * from the fragment's current AllocationInRegisterState.
 */
package app.allocation;

import ab.f0_2;

import android.view.View;

import app.util.LanguageStrings;

import com.beldetra.pda.ui.page.allocation.AllocationInRegisterFragment;

import pd.b1_2;

import sa.Function0;

// 点击事件监听器 (替代 lambda)
public final class AllocationClickListener implements View.OnClickListener {
    public final int kind;
    public final AllocationInRegisterFragment fragment;

    public AllocationClickListener(AllocationInRegisterFragment f, int k) { this.fragment = f; this.kind = k; }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                fragment.Z();
                break;
            case 1: // 重置确认
                Function0 callback = new AllocationCallback(fragment, 1);
                f0_2.U(
                        fragment,
                        LanguageStrings.getString("reset_confirm"),
                        null, null, null, callback, 14
                );
                break;
            default: // 提交确认
                // The current state comes from uiState.q cast to b1_2 and read with g(); the cast
                // to AllocationInRegisterState fails with ClassCastException if the view model
                // holds anything else.
                AllocationInRegisterState state =
                        (AllocationInRegisterState) ((b1_2) fragment.getViewModel().uiState.q).g();
                // Counted units are currCount plus inCount; reaching totalCount picks the
                // full-submit text and anything less picks the partial one. Example: currCount 3
                // and inCount 5 against totalCount 8 gives 8 >= 8 and
                // submit_allocation_in_register_tips, while against totalCount 10 it gives
                // submit_part_allocation_in_register_tips. In the default state all counts are 0,
                // so 0 >= 0 picks the full text.
                int distance = state.currCount + state.inCount;
                int maxDistance = state.totalCount;
                String msgKey = distance >= maxDistance ? "submit_allocation_in_register_tips" :
                        "submit_part_allocation_in_register_tips";
                Function0 btnConfirmCallback = new AllocationCallback(fragment, 0);
                f0_2.U(
                        fragment,
                        LanguageStrings.getString(msgKey),
                        null, null, null, btnConfirmCallback, 14
                );
                break;
        }
    }
}
