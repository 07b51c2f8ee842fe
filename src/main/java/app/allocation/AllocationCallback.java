/*
 * Confirm action for the allocation-in register fragment, chosen by kind: 0 hands a new
 * AllocationCoroutine for the fragment to y_2.q, and any other value resets the fragment's view
 * model. Both paths return Unit.a. AllocationClickListener builds kind 1 for its reset dialog and
 * kind 0 for its submit dialog.
 */
package app.allocation;

import androidx.lifecycle.u0_2;

import com.beldetra.pda.ui.page.allocation.AllocationInRegisterFragment;

import da.Unit;

import md.y_2;

import sa.Function0;

// 确认回调 (替代 lambda)
public final class AllocationCallback implements Function0 {
    public final int kind;
    public final AllocationInRegisterFragment fragment;

    public AllocationCallback(AllocationInRegisterFragment f, int k) {
        this.fragment = f;
        this.kind = k;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: // 确认提交
                y_2.q(u0_2.d(fragment.n()), null, null,
                        new AllocationCoroutine(fragment, null, 0), 3);
                return Unit.a;
            default: // 确认重置
                fragment.getViewModel().reset();
                return Unit.a;
        }
    }
}
