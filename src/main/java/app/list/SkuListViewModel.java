/*
 * View model holding a list as observable state that starts empty. The mutable flow is written
 * from inside the view model, and readOnlyState exposes the same value without letting observers
 * change it.
 */
package app.list;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.viewmodel.state.BaseViewModel;

public final class SkuListViewModel extends BaseViewModel {
    public final MutableStateFlow<List<?>> state = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final StateFlow<List<?>> readOnlyState = FlowKt.asStateFlow(this.state);
}
