/*
 * A single-method callback whose behaviour is picked by caseIndex, with the three captured objects
 * cast to a different type in each case. Case 0 copies an input layout's content into a state
 * flow, case 1 is the delayed body that EditorDoneListener posts when the keyboard reports done,
 * and case 2 is a reducer that builds a new TeldaRioViewState. The casts depend on the constructor
 * receiving objects in the order each case expects; a mismatch fails with ClassCastException only
 * when invoke runs.
 */
package app.coroutines;

import android.view.View;
import android.widget.EditText;

import com.beldetra.pda.data.dto.TeldaRio;
import com.beldetra.pda.data.dto.ExpressScanItem;
import com.beldetra.pda.ui.page.express_register.TeldaRioViewState;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.util.PriceTextHelper;

import kotlinx.coroutines.flow.MutableStateFlow;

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
                // The EditText argument is only null-checked; the published value comes from the
                // layout, not from this view.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((EditText) it, "it");
                String controlInputContent = anotherExecutableMergedDFA.getInputContent();
                mutableStateH.setValue(controlInputContent);
                // The flow is updated before action runs, so the action already reads the new
                // content.
                action.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                kotlin.jvm.internal.Ref.BooleanRef booleanRef = (kotlin.jvm.internal.Ref.BooleanRef) this.capturedA;
                kotlin.jvm.functions.Function1 onDone = (kotlin.jvm.functions.Function1) this.capturedB;
                EditText editText = (EditText) this.capturedC;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) it, "it");
                // The shared BooleanRef is set before onDone runs, so any code holding the same
                // ref sees it as true during the callback.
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
                // The register put into the state is the same object whose items were just nulled,
                // so after this call the list lives only in the state's own items field.
                return TeldaRioViewState.copy(state, arrayList, null, list, str, false, teldaRio, 18);
            default:
                // The navigation-fragment lifecycle body R8 merged here is in EditorActionCallbackMergedLibrary.
                return kotlin.Unit.INSTANCE;
        }
    }
}
