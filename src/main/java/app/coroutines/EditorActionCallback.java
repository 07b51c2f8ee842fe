package app.coroutines;

import android.view.View;
import android.widget.EditText;

import com.beldetra.pda.data.dto.TeldaRio;
import com.beldetra.pda.data.dto.ExpressScanItem;
import com.beldetra.pda.ui.page.express_register.TeldaRioViewState;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;

import j1.t0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.util.PriceTextHelper;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One callback class whose body is picked by caseIndex. The three captured fields are cast
 * differently per case, so each construction must pass objects of the types that its case expects.
 */
public final class EditorActionCallback implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;

    public EditorActionCallback(Object capturedA, Object capturedB, Object capturedC, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.caseIndex) {
            case 0:
                MutableStateFlow mutableStateH = (MutableStateFlow) this.capturedA;
                KeyboardEditTextLayout anotherExecutableMergedDFA = (KeyboardEditTextLayout) this.capturedB;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.capturedC;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((EditText) it, "it");
                String controlInputContent = anotherExecutableMergedDFA.getInputContent();
                mutableStateH.setValue(controlInputContent);
                action.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                kotlin.jvm.internal.Ref.BooleanRef booleanRef = (kotlin.jvm.internal.Ref.BooleanRef) this.capturedA;
                kotlin.jvm.functions.Function1 onDone = (kotlin.jvm.functions.Function1) this.capturedB;
                EditText editText = (EditText) this.capturedC;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) it, "it");
                // booleanRef is set before onDone runs, and the debounced done path sets it on
                // every editor-done action.
                booleanRef.element = true;
                PriceTextHelper.logger.logInfo("setOnKeyOrImeActionDone on editor action done");
                onDone.invoke(editText);
                return kotlin.Unit.INSTANCE;
            case 2:
                ArrayList arrayList = (ArrayList) this.capturedA;
                TeldaRio teldaRio = (TeldaRio) this.capturedB;
                String str = (String) this.capturedC;
                TeldaRioViewState state = (TeldaRioViewState) it;
                List<ExpressScanItem> items = teldaRio.getItems();
                // Null items become kotlin.collections.EmptyList.INSTANCE, so the new state never holds a null list. Items move
                // into the state and are then cleared on the register.
                List list = items == null ? kotlin.collections.EmptyList.INSTANCE : items;
                teldaRio.setItems(null);
                // Mask 18 is binary 10010. That keeps the state's own values for the second and
                // fifth parameters, so the null and false passed here are ignored.
                return TeldaRioViewState.copy$default(state, arrayList, null, list, str, false, teldaRio, 18);
            default:
                u1.f_2 par = (u1.f_2) this.capturedA;
                j1.s_2 fragmentHost = (j1.s_2) this.capturedB;
                s1.h_2 fragment = (s1.h_2) this.capturedC;
                androidx.lifecycle.w_2 owner = (androidx.lifecycle.w_2) it;
                ArrayList entries = par.g;
                boolean found = false;
                // found is true if any entry's q equals fragmentHost.O. An empty list leaves it
                // false.
                if (!(entries instanceof Collection) || !entries.isEmpty()) {
                    Iterator iterator = entries.iterator();
                    while (iterator.hasNext()) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(((da.h_2) iterator.next()).q, fragmentHost.O)) {
                            found = true;
                            break;
                        }
                    }
                }
                // Only observe when an owner is present and the fragment is not already tracked
                if (owner != null && !found) {
                    t0_2 lifecycle = fragmentHost.n();
                    lifecycle.c();
                    androidx.lifecycle.y_2 lifecycleRegistry = lifecycle.u;
                    // The observer is added only once the lifecycle state is at least CREATED.
                    // Otherwise nothing is registered.
                    if (lifecycleRegistry.d.compareTo(androidx.lifecycle.p_2.CREATED) >= 0) {
                        lifecycleRegistry.a((androidx.lifecycle.v_2) par.i_2.invoke(fragment));
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
