/*
 * Suspend lambdas for the query page, with one class serving three variants. Variant 0 takes a
 * query string, writes it into the input field and submits the query. Variants 1 and 2 take paging
 * LoadStates and update the refresh spinner, the error toast and log, and the empty-list label;
 * variant 1 checks packAdapter and variant 2 checks adapter. create copies the variant and stores
 * the incoming value in input, and invoke runs the new instance's body at once.
 */
package app.pack;

import android.view.View;

import com.beldetra.pda.ui.page.query.QueryFragment;

import app.util.CommonLogger;
import app.util.LanguageStrings;

import common.CoreUtils;

import continuations.SuspendLambda;

import core.Unit;

import coroutines.Continuation;

import functions.OnSuspendFunction;

import loading.LoadResult;

import paging.LoadStateError;
import paging.LoadStateLoading;
import paging.LoadStateNotLoading;
import paging.LoadStates;
import paging.PagingAdapter;

import toast.Toaster;

public final class QueryLoadCoroutine extends SuspendLambda implements OnSuspendFunction {
    /**
     * Holds the value passed to create: a String for variant 0 and a LoadStates for the others.
     * invokeSuspend casts it back to the matching type.
     */
    public Object input;
    public final int variant;
    public final QueryFragment fragment;

    public QueryLoadCoroutine(QueryFragment queryFragment, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.fragment = queryFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        QueryLoadCoroutine queryLoadCoroutine;
        switch (this.variant) {
            case 0:
                queryLoadCoroutine = new QueryLoadCoroutine(this.fragment, continuation, 0);
                // Each call gets its own instance holding its own input, so the instance create is
                // called on is never changed.
                queryLoadCoroutine.input = obj;
                return queryLoadCoroutine;
            case 1:
                queryLoadCoroutine = new QueryLoadCoroutine(this.fragment, continuation, 1);
                queryLoadCoroutine.input = obj;
                return queryLoadCoroutine;
            default:
                queryLoadCoroutine = new QueryLoadCoroutine(this.fragment, continuation, 2);
                queryLoadCoroutine.input = obj;
                return queryLoadCoroutine;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        QueryFragment queryFragment = this.fragment;
        // Fallback toast text for a load error that carries no message.
        String message = "Load failed";
        switch (this.variant) {
            case 0:
                String text = (String) this.input;
                CoreUtils.throwOnFailure(obj);
                // The field is filled first, so submitQuery runs with this text already in the
                // input.
                queryFragment.getBinding().inputQueryContent.setText(text);
                queryFragment.submitQuery();
                return unit;
            case 1:
                boolean z = false;
                LoadStates refreshState = (LoadStates) this.input;
                CoreUtils.throwOnFailure(obj);
                // The spinner stays on only while refresh is LoadStateLoading; any other refresh
                // state turns it off.
                queryFragment.getBinding().refreshLayout.setRefreshing(refreshState.refresh instanceof LoadStateLoading);
                LoadResult state = refreshState.refresh;
                // Only the refresh state is read here. An error shows a toast and is also logged.
                if (state instanceof LoadStateError) {
                    Throwable error = ((LoadStateError) state).error;
                    String message2 = error.getMessage();
                    // For example, an error whose getMessage() is null shows "Load failed".
                    Toaster.show(message2 != null ? message2 : message);
                    CommonLogger.logError("refresh error", error);
                }
                PagingAdapter packAdapter = queryFragment.packAdapter;
                // The empty label shows only when refresh has finished (not loading) and
                // packAdapter exists with zero items. A loading state, an error or a null adapter
                // all hide it.
                if ((state instanceof LoadStateNotLoading) && packAdapter != null && packAdapter.getItemCount() == 0) {
                    z = true;
                }
                View tvEmpty = queryFragment.getBinding().tvEmpty;
                // 0 shows the label and 8 hides it.
                tvEmpty.setVisibility(z ? 0 : 8);
                // The text is set on every emission, even when the label is hidden.
                queryFragment.getBinding().tvEmpty.setText(LanguageStrings.getString("empty_data"));
                return unit;
            default:
                boolean z2 = false;
                LoadStates refreshState2 = (LoadStates) this.input;
                CoreUtils.throwOnFailure(obj);
                // Same steps as variant 1, but the empty check below uses the adapter field
                // instead of packAdapter.
                queryFragment.getBinding().refreshLayout.setRefreshing(refreshState2.refresh instanceof LoadStateLoading);
                LoadResult state2 = refreshState2.refresh;
                if (state2 instanceof LoadStateError) {
                    Throwable error2 = ((LoadStateError) state2).error;
                    String message3 = error2.getMessage();
                    Toaster.show(message3 != null ? message3 : message);
                    CommonLogger.logError("refresh error", error2);
                }
                PagingAdapter adapter = queryFragment.adapter;
                if ((state2 instanceof LoadStateNotLoading) && adapter != null && adapter.getItemCount() == 0) {
                    z2 = true;
                }
                View tvEmpty2 = queryFragment.getBinding().tvEmpty;
                tvEmpty2.setVisibility(z2 ? 0 : 8);
                queryFragment.getBinding().tvEmpty.setText(LanguageStrings.getString("empty_data"));
                return unit;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Each invoke builds a fresh instance through create and runs its body at once. No
                // branch suspends, so Unit is returned directly.
                QueryLoadCoroutine queryLoadCoroutine = (QueryLoadCoroutine) create((String) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                queryLoadCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                QueryLoadCoroutine queryLoadCoroutine2 = (QueryLoadCoroutine) create((LoadStates) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                queryLoadCoroutine2.invokeSuspend(unit2);
                return unit2;
            default:
                QueryLoadCoroutine queryLoadCoroutine3 = (QueryLoadCoroutine) create((LoadStates) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                queryLoadCoroutine3.invokeSuspend(unit3);
                return unit3;
        }
    }
}
