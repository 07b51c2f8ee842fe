/*
 * A no-argument function whose result depends on kind. Kind 0 treats source as the sku list
 * fragment and returns a back stack entry from its navigation controller. Any other kind treats
 * source as a CallableDescriptor and returns one of its value parameters.
 */
package app.list;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.beldetra.pda.ui.page.sku_list.SkuListFragment;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

import kotlin.jvm.functions.Function0;



import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SkuInvokeLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object source;
    public final int index;

    public SkuInvokeLambda(int index, Object source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        int index = this.index;
        Object source = this.source;
        switch (kind) {
            case 0:
                NavController controller = NavHostFragment.findNavController((SkuListFragment) source);
                // Here index is used as a destination id. getBackStackEntry throws if no entry
                // with that id is on the back stack.
                return controller.getBackStackEntry(index);
            default:
                // Here index is a position in the parameter list, so a value outside its range
                // makes get throw.
                Object parameter = ((CallableDescriptor) source).getValueParameters().get(index);
                Intrinsics.checkNotNullExpressionValue(parameter, "descriptor.valueParameters[i]");
                return (ValueParameterDescriptor) parameter;
        }
    }
}
