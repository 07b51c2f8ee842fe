package app.list;

import collections.EmptyCollections;

import flow.FlowFactory;
import flow.MutableState;
import flow.StateFlowHolder;

import app.viewmodel.state.BaseViewModel;

public final class SkuListViewModel extends BaseViewModel {
    /**
     * Starts as an empty collection; readOnlyState wraps this same state object.
     */
    public final MutableState state = FlowFactory.create(EmptyCollections.INSTANCE);
    public final StateFlowHolder readOnlyState = new StateFlowHolder(this.state);
}
