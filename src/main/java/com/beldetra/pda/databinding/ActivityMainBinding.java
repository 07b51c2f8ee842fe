/*
 * Inflates or wraps the main activity layout and keeps typed references to its global loading
 * overlay, progress indicator, tab navigation container and tip text. Both inflate overloads end
 * in bind. bind looks up each required child by id and only then calls the private constructor, so
 * a binding exists only when all four views were found. Every field is final and set once, so a
 * binding always refers to the views of the one tree it was built from.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;

/**
 * ActivityMainBinding
 * 主 Activity 布局 activity_main.xml 的 ViewBinding。
 */
public final class ActivityMainBinding {

    // 根视图（与 activity_main.xml 根布局类型一致：FrameLayout）
    @NonNull
    private final FrameLayout rootView;

    // 全局加载遮罩（ConstraintLayout）
    @NonNull
    public final ConstraintLayout globalLoadingOverlay;

    // 加载指示器（CircularProgressIndicator）
    @NonNull
    public final CircularProgressIndicator loading;

    // tab 导航容器
    @NonNull
    public final FragmentContainerView tabNavigation;

    // 提示
    @NonNull
    public final MaterialTextView tip;


    /**
     * Private so that instances come only from bind, after every view has been checked for null.
     */
    private ActivityMainBinding(
            @NonNull FrameLayout rootView,
            @NonNull ConstraintLayout globalLoadingOverlay,
            @NonNull CircularProgressIndicator loading,
            @NonNull FragmentContainerView tabNavigation,
            @NonNull MaterialTextView tip) {
        this.rootView = rootView;
        this.globalLoadingOverlay = globalLoadingOverlay;
        this.loading = loading;
        this.tabNavigation = tabNavigation;
        this.tip = tip;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    // inflate 重载（使用 LayoutInflater）
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give a root with no parent layout params that is not added
        // anywhere, so the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // 注意：这里需要项目里存在 R.layout.activity_main（即 activity_main.xml 中的布局）的资源 ID。
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // Inflation always passes false and attaches here by hand, so the returned root is the
        // layout's own root rather than the parent; parent must be non-null when attachToParent is
        // true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that the error message can name whichever
        // resource was missing.
        int id;

        // 1) 全局加载遮罩
        id = R.id.globalLoadingOverlay; // 对应 activity_main.xml 中的 id
        ConstraintLayout globalLoadingOverlay = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (globalLoadingOverlay == null) {
            // getResourceName turns the int id into its full resource name, which makes the
            // exception readable.
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        // 2) loading 指示器
        id = R.id.loading;
        CircularProgressIndicator loading = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
        if (loading == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        // 3) tabNavigation
        id = R.id.tabNavigation;
        FragmentContainerView tabNavigation = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (tabNavigation == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        // 4) tip
        id = R.id.tip;
        MaterialTextView tip = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
        if (tip == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        // The cast throws ClassCastException if the view passed in is not a FrameLayout, for
        // example when bind is given a child view instead of the layout root.
        return new ActivityMainBinding(
                (FrameLayout) rootView,
                globalLoadingOverlay,
                loading,
                tabNavigation,
                tip
        );
    }
}
