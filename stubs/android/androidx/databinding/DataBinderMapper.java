// Stand-in for the data-binding runtime (androidx.databinding), which the registry doesn't serve.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Turns an inflated layout into its binding; one mapper per module that has data-binding layouts. */
public abstract class DataBinderMapper {

    /** The binding for a layout whose root is view, or null when the layout isn't this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    /** The binding for a merge layout whose top views are views, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /** The layout id for a root tag such as "layout/fragment_check_0", or 0. */
    public abstract int getLayoutId(String tag);

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
