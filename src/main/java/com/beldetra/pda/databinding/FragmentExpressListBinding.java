/*
 * Gives typed access to eight views of the express list screen, one of them an included title bar
 * wrapped in its own binding. inflate creates the layout without attaching it, optionally adds it
 * to the parent, and hands the root to bind. bind finds each view by id in a fixed order and
 * either returns a binding holding all of them or throws naming the first id that is missing.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.beldetra.pda.ui.widget.KeyboardEditText;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentExpressListBinding implements ViewBinding {
    @NonNull
    public final LayoutTitleBarBinding includeTitleBar;
    

    @NonNull
    public final KeyboardEditText inputQueryContent;
    

    @NonNull
    public final RecyclerView listView;
    

    @NonNull
    public final MaterialTextView noDataView;
    

    @NonNull
    public final ImageView query;
    

    @NonNull
    public final ConstraintLayout queryLayout;
    

    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    

    @NonNull
    public final MaterialButton submit;
    

    /**
     * The layout root, cast in bind and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentExpressListBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutTitleBarBinding includeTitleBar, @NonNull KeyboardEditText inputQueryContent, @NonNull RecyclerView listView, @NonNull MaterialTextView noDataView, @NonNull ImageView query, @NonNull ConstraintLayout queryLayout, @NonNull SwipeRefreshLayout refreshLayout, @NonNull MaterialButton submit
) {
        this.rootView = rootView;
        this.includeTitleBar = includeTitleBar;
        this.inputQueryContent = inputQueryContent;
        this.listView = listView;
        this.noDataView = noDataView;
        this.query = query;
        this.queryLayout = queryLayout;
        this.refreshLayout = refreshLayout;
        this.submit = submit;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExpressListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root is built without a container's layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExpressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root, the view bind must search, while a
        // non-null parent still supplies layout parameters for it.
        View root = inflater.inflate(R.layout.fragment_express_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExpressListBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so a break leaves it naming the view that was not
        // found; lookups run in the order below and stop at the first gap.
        missingId: {
            id = R.id.include_title_bar;
            View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (includeTitleBar == null) {
                break missingId;
            }
            // The title bar include is wrapped in its own binding as soon as its root is found,
            // before the remaining lookups.
            LayoutTitleBarBinding binding_includeTitleBar = LayoutTitleBarBinding.bind(includeTitleBar);

            id = R.id.input_query_content;
            KeyboardEditText inputQueryContent = (KeyboardEditText) ViewBindings.findChildViewById(rootView, id);
            if (inputQueryContent == null) {
                break missingId;
            }

            id = R.id.list_view;
            RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.no_data_view;
            MaterialTextView noDataView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (noDataView == null) {
                break missingId;
            }

            id = R.id.query;
            ImageView query = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (query == null) {
                break missingId;
            }

            id = R.id.query_layout;
            ConstraintLayout queryLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (queryLayout == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.submit;
            MaterialButton submit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new FragmentExpressListBinding((ConstraintLayout) rootView, binding_includeTitleBar, inputQueryContent,  listView,  noDataView,  query,  queryLayout,  refreshLayout,  submit
);
        }
        // Example: if only refresh_layout is absent, id holds R.id.refresh_layout, submit is never
        // searched, and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
