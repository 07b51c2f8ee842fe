/*
 * State reducer passed to setState. Given the current TeldaRioViewState, it returns a copy in
 * which one list field is replaced by the held list, with id choosing which field. Ids 0 and 1 act
 * alike, and so do id 3 and every higher id.
 */
package app.teldario;

import com.beldetra.pda.ui.page.express_register.TeldaRioViewState;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class TeldaRioStateUpdater implements Function1<Object, Object> {
    public final int id;
    public final ArrayList list;

    public TeldaRioStateUpdater(ArrayList list, int id) {
        this.id = id;
        this.list = list;
    }

    // the last argument of copy marks the fields that keep the state's current values
    @Override
    public final Object invoke(Object o) {
        switch (id) {
            case 0: {
                TeldaRioViewState state = (TeldaRioViewState) o;
                // Mask 61 is binary 111101, so only bit 1 is clear and only the second copy
                // parameter takes the held list.
                return TeldaRioViewState.copy(state, null, list, null, null, false, null, 61);
            }
            case 1: {
                TeldaRioViewState state = (TeldaRioViewState) o;
                return TeldaRioViewState.copy(state, null, list, null, null, false, null, 61);
            }
            case 2: {
                TeldaRioViewState state = (TeldaRioViewState) o;
                // Mask 62 is binary 111110, so only bit 0 is clear and the first copy parameter
                // takes the list.
                return TeldaRioViewState.copy(state, list, null, null, null, false, null, 62);
            }
            case 3:
                // Mask 59 is binary 111011, so only bit 2 is clear and the third copy parameter
                // takes the list.
                return TeldaRioViewState.copy((TeldaRioViewState) o, null, null, list, null, false, null, 59);
            default:
                return TeldaRioViewState.copy((TeldaRioViewState) o, null, null, list, null, false, null, 59);
        }
    }
}
