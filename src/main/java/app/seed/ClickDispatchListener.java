package app.seed;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import aftersale.AfterSaleOrderUiState;
import aftersale.AfterSaleOrderViewModel;

import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.beldetra.pda.ui.page.after_sale.dialog.AfterSaleOrderDialogFragment;
import com.beldetra.pda.ui.page.bin_list.BinListFragment;
import com.beldetra.pda.ui.page.check.CheckSettingFragment;
import com.beldetra.pda.ui.page.common.StaticWebContentFragment;
import com.beldetra.pda.ui.page.home.SubMenusFragment;
import com.beldetra.pda.ui.page.pack.PackingMaterialSettingFragment;
import com.beldetra.pda.ui.page.receive.ReceiveSettingFragment;
import com.beldetra.pda.ui.page.seed.SeedSettingFragment;
import com.beldetra.pda.ui.page.supplier_list.SupplierListFragment;
import com.beldetra.pda.ui.page.wave.BrateNoInfoFragment;

import pd.b1_2;
import pd.o0_2;

/**
 * One click listener shared by many views. caseIndex picks the body, and target must have the type
 * that body casts it to. Any index without a case runs the default body for
 * ReceiveSettingFragment.
 */
public final class ClickDispatchListener implements View.OnClickListener {

    /** Selects which body {@link #onClick(View)} runs. */
    public final int caseIndex;

    /** Captured value; its type depends on {@link #caseIndex}. */
    public final Object target;

    public ClickDispatchListener(int caseIndex, Object receiver) {
        this.caseIndex = caseIndex;
        this.target = receiver;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0: {
                ab.v_2[] delegatedProperties = SeedSettingFragment.$$delegatedProperties;
                ((SeedSettingFragment) this.target).Z();
                return;
            }
            case 1: {
                c6.d_2 clearTextDelegate = (c6.d_2) this.target;
                EditText editText = clearTextDelegate.i;
                // Without an EditText the click does nothing, not even p(). Otherwise p() runs
                // only after the text has been cleared.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.p();
                    return;
                }
                return;
            }
            case 2:
                ((c6.l_2) this.target).t();
                return;
            case 3: {
                c6.y_2 passwordToggleDelegate = (c6.y_2) this.target;
                TextView textView = passwordToggleDelegate.f;
                // Without a text view the click does nothing, and p() is not called.
                if (textView != null) {
                    // The cursor end is read before the transformation method changes and is
                    // restored after it, so toggling keeps the cursor in place. getSelectionEnd()
                    // is -1 when there is no selection, so negative values are not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleDelegate.f;
                    // A field showing plain text, or using any other transformation method,
                    // becomes masked. Only a field that is already masked is unmasked.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggleDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordToggleDelegate.f.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleDelegate.f.setSelection(selectionEnd);
                    }
                    passwordToggleDelegate.p();
                    return;
                }
                return;
            }
            case 4:
                ((MaterialDatePicker) this.target).d0();
                throw null;
            case 5: {
                b1_2 stateFlow = (b1_2) (o0_2) this.target;
                stateFlow.i(null, "");
                return;
            }
            case 6: {
                ab.v_2[] delegatedProperties = SupplierListFragment.$$delegatedProperties;
                ((SupplierListFragment) this.target).Z();
                return;
            }
            case 7: {
                AfterSaleOrderDialogFragment fragment = (AfterSaleOrderDialogFragment) this.target;
                ab.v_2[] delegatedProperties = AfterSaleOrderDialogFragment.$$delegatedProperties;
                b1_2 uiState = ((AfterSaleOrderViewModel) fragment.viewModel$delegate.getValue()).uiState;
                // The copy is rebuilt from the state read on each try, so changes made to other
                // fields between tries are kept. 1022 is binary 1111111110: only bit 0 is clear,
                // which matches the "" passed first.
                Object current;
                // Retries until the new state replaces the current one atomically.
                while (!uiState.f(current = uiState.g(), AfterSaleOrderUiState.copyDefault((AfterSaleOrderUiState) current, "", null, null, 0, 0, false, null, null, null, 1022))) {
                }
                // V() runs only after the new state has been stored.
                fragment.V();
                return;
            }
            case 8: {
                BrateNoInfoFragment fragment = (BrateNoInfoFragment) this.target;
                ab.v_2[] delegatedProperties = BrateNoInfoFragment.$$delegatedProperties;
                a4_2.k(fragment).d();
                return;
            }
            case 9: {
                ab.v_2[] delegatedProperties = BinListFragment.$$delegatedProperties;
                ((BinListFragment) this.target).Z();
                return;
            }
            case 10: {
                ab.v_2[] delegatedProperties = CheckSettingFragment.$$delegatedProperties;
                ((CheckSettingFragment) this.target).Z();
                return;
            }
            case 11: {
                StaticWebContentFragment fragment = (StaticWebContentFragment) this.target;
                ab.v_2[] delegatedProperties = StaticWebContentFragment.$$delegatedProperties;
                a4_2.k(fragment).d();
                return;
            }
            case 12: {
                ab.v_2[] delegatedProperties = SubMenusFragment.$$delegatedProperties;
                ((SubMenusFragment) this.target).Z();
                return;
            }
            case 13:
                ((b6.m_2) this.target).a(3);
                return;
            case 14: {
                ab.v_2[] delegatedProperties = PackingMaterialSettingFragment.$$delegatedProperties;
                ((PackingMaterialSettingFragment) this.target).Z();
                return;
            }
            default: {
                ab.v_2[] delegatedProperties = ReceiveSettingFragment.$$delegatedProperties;
                ((ReceiveSettingFragment) this.target).Z();
                return;
            }
        }
    }
}
