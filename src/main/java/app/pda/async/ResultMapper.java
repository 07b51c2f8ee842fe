/*
 * Maps one argument to one result through a single stateless Function1, with the branch fixed by
 * opcode at construction. The branches cover placeholder drawables for image requests, display
 * names from express items with "" for a null name, copies of the express register view state,
 * byte-to-hex and flag-to-name conversion, and walks up Context and View chains. Branches that
 * break out of the switch return the argument itself, possibly replaced first. Any opcode without
 * its own case is treated as a View.
 */
package app.pda.async;

import androidx.appcompat.content.res.AppCompatResources;
import app.util.PriceTextHelper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.EditText;

import com.beldetra.pda.data.DataRepository;
import com.beldetra.pda.data.dto.ExpressItem;
import com.beldetra.pda.data.dto.ExpressScanItem;
import com.beldetra.pda.data.dto.SkuItem;
import com.beldetra.pda.ui.page.express_register.TeldaRioViewState;
import com.beldetra.pda.ui.page.express_register.SimplifyExpressItem;
import com.jushuitan.JustErp.pda.R;

import coil.request.ImageRequest;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Several small stateless mappings merged into one class; {@link #opcode} selects which one runs.
 */
public final class ResultMapper implements Function1 {
    public final int opcode;

    public ResultMapper(
        int opcode
    ) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object argument) {
        // Fallback used by the name branches, so a null lc_name becomes "" rather than null.
        String result = "";
        Unit unit = Unit.INSTANCE;

        switch (opcode) {
            case 0: {
                ImageRequest request = (ImageRequest) argument;
                // Opcodes 0 and 1 ignore everything in the request except its context and return
                // the same goods logo drawable.
                return AppCompatResources.getDrawable(request.getContext(), R.mipmap.goods_logo);
            }
            case 1: {
                ImageRequest request = (ImageRequest) argument;
                return AppCompatResources.getDrawable(request.getContext(), R.mipmap.goods_logo);
            }
            case 2: {
                String str = ((SimplifyExpressItem) argument).getLc_name();
                return str != null ? str : result;
            }
            case 3: {
                return ((ExpressScanItem) argument).getLc_id();
            }
            case 4: {
                View view = (View) argument;
                // Focus the field and put the cursor after its text.
                if (view instanceof EditText) {
                    view.requestFocus();
                    EditText editText = (EditText) view;
                    CharSequence text = editText.getText();
                    editText.setSelection(text != null ? text.length() : 0);
                }
                return unit;
            }
            case 5: {
                Sequence sequence = (Sequence) argument;
                // Returns a fresh iterator over the sequence, which does not evaluate any element
                // yet.
                return sequence.iterator();
            }
            case 6: {
                // Identity mapping: the argument is returned unchanged by the shared return at the
                // end.
                break;
            }
            case 7: {
                // Replaces the argument with a Boolean that is true only for null input, which the
                // shared return then yields.
                argument = argument == null;
                break;
            }
            case 8: {
                SkuItem sku = (SkuItem) argument;
                // Builds "skuId*quantity" with the quantity formatted by PriceTextHelper.
                String str4 = sku.getSku_id() + "*" + PriceTextHelper.formatPrice(sku.getQty());
                return str4;
            }
            case 10: {
                Byte b8 = (Byte) argument;
                // Two lowercase hex digits per byte: 10 gives "0a", and a negative byte such as -1
                // gives "ff" because Formatter treats Byte as unsigned for %x.
                String str5 = String.format("%02x", Arrays.copyOf(new Object[]{b8}, 1));
                return str5;
            }
            case 11: {
                String str6 = ((SimplifyExpressItem) argument).getLc_name();
                return str6 != null ? str6 : result;
            }
            case 12: {
                String str8 = ((ExpressItem) argument).getLc_name();
                return str8 != null ? str8 : result;
            }
            case 13: {
                String str7 = ((SimplifyExpressItem) argument).getLc_name();
                return str7 != null ? str7 : result;
            }
            case 14: {
                TeldaRioViewState state = (TeldaRioViewState) argument;
                return TeldaRioViewState.copy(state, null, null, null, null, false, null, 39);
            }
            case 15: {
                TeldaRioViewState state = (TeldaRioViewState) argument;
                return TeldaRioViewState.copy(state, null, null, null, null, true, null, 47);
            }
            case 16: {
                TeldaRioViewState state = (TeldaRioViewState) argument;
                EmptyList empty = EmptyList.INSTANCE;
                return TeldaRioViewState.copy(state, empty, null, empty, null, false, null, 18);
            }
            case 17: {
                SimplifyExpressItem expressItem = (SimplifyExpressItem) argument;
                String lcName = expressItem.getLc_name();
                String str12 = lcName != null ? lcName : result;
                return str12;
            }
            case 18: {
                // Constant result that ignores the argument.
                return 80L;
            }
            case 20: {
                return Boolean.TRUE;
            }
            case 21: {
                int flag = (Integer) argument;
                // Exact flag values only: 1 gives "SCALE", 32 gives "ROLLBACK", and a combined
                // value such as 3 gives "UNKNOWN".
                switch (flag) {
                    case 1:
                        return "SCALE";
                    case 2:
                        return "OFFSET";
                    case 4:
                        return "LOCATE";
                    case 8:
                        return "GESTURE";
                    case 16:
                        return "FLING";
                    case 32:
                        return "ROLLBACK";
                    default:
                        return "UNKNOWN";
                }
            }
            case 22: {
                Context context = (Context) argument;
                // Unwraps exactly one wrapper layer; a Context that is not a ContextWrapper yields
                // null. Opcodes 23 and 25 do the same.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            }
            case 23: {
                Context context = (Context) argument;
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            }
            case 25: {
                Context context = (Context) argument;
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            }
            case 26: {
                Context context = (Context) argument;
                // Returns the context itself only when it is an Activity, otherwise null.
                return context instanceof Activity ? (Activity) context : null;
            }
            default: {
                View view = (View) argument;
                // Returns the parent only when it is a View, so a parent such as the view root
                // yields null.
                return view.getParent() instanceof View ? (View) view.getParent() : null;
            }
        }

        return argument;
    }
}
