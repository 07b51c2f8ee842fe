/*
 * Binds the menus screen layout, a ConstraintLayout root holding a RecyclerView and an included
 * title bar, into one holder object. inflate builds the tree from R.layout.fragment_menus and
 * calls bind. bind locates the two children by ID and wraps the included title bar in its own
 * LayoutTitleBarBinding.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentMenusBinding {
    /**
     * A nested binding rather than a View, built from the view found at R.id.include_title_bar.
     */
    @NonNull
    public final LayoutTitleBarBinding includeTitleBar;

    @NonNull
    public final RecyclerView menuList;

    @NonNull
    private final ConstraintLayout rootView;

    private FragmentMenusBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutTitleBarBinding includeTitleBar, @NonNull RecyclerView menuList) {
        this.rootView = rootView;
        this.includeTitleBar = includeTitleBar;
        this.menuList = menuList;
    }

    @NonNull
    public static FragmentMenusBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block to report its resource name.
        int viewId;
        // If include_title_bar is absent, viewId holds its ID at the break and menuList is never
        // searched; the message then names include_title_bar.
        missingId: {
        viewId = R.id.include_title_bar;
        View includeTitleBarView = ViewBindings.findChildViewById(rootView, viewId);
        if (includeTitleBarView == null) {
            break missingId;
        }
        // The nested binding is made only after the include's view is found. An exception thrown
        // inside LayoutTitleBarBinding.bind leaves this method directly and bypasses the
        // missing-view message below.
        LayoutTitleBarBinding includeTitleBar = LayoutTitleBarBinding.bind(includeTitleBarView);

        viewId = R.id.menuList;
        RecyclerView menuList = (RecyclerView)ViewBindings.findChildViewById(rootView, viewId);
        if (menuList == null) {
            break missingId;
        }

        return new FragmentMenusBinding((ConstraintLayout) rootView, includeTitleBar, menuList);
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentMenusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMenusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false during inflation. The root is added to parent only when
        // attachToParent is true, and that case needs a non-null parent.
        @NonNull
        View root = inflater.inflate(R.layout.fragment_menus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

}
