/*
 * Single-argument callback for the allocation-in register fragment, chosen by kind. 0 takes a View
 * and gives the list a bottom padding equal to the bottom button's height. Any other value takes
 * an EditText and hands a FragmentCoroutine built from it and the fragment to y_2.q.
 */
package app.allocation;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.u0_2;

import app.seed.FragmentCoroutine;

import com.beldetra.pda.ui.page.allocation.AllocationInRegisterFragment;

import da.Unit;

import md.y_2;

import sa.Function1;

// 视图回调函数 (替代 lambda)
public final class AllocationViewAction implements Function1 {
    public final int kind;
    public final AllocationInRegisterFragment fragment;

    public AllocationViewAction(AllocationInRegisterFragment f, int k) {
        this.fragment = f;
        this.kind = k;
    }

    // 列表底部留出与底部按钮等高的内边距
    private Unit onBottomLayout(View it) {
        // Uses the button's current height, so it only has an effect once the button has been laid
        // out; before layout getHeight() is 0 and so is the padding.
        fragment.getBinding().rvList.setPadding(
                0,
                0,
                0,
                fragment.getBinding().bottomBtn.getHeight()
        );
        return Unit.a;
    }

    // 在视图生命周期范围内启动协程处理输入框
    private Unit onInput(EditText it) {
        y_2.q(u0_2.d(fragment.n()), null, null, new FragmentCoroutine(it, fragment, null, 17), 3);
        return Unit.a;
    }

    @Override
    public Object invoke(Object arg1) {
        switch (kind) {
            case 0:
                return onBottomLayout((View) arg1);
            default:
                return onInput((EditText) arg1);
        }
    }
}
