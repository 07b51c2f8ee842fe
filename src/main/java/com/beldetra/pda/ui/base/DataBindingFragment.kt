/*
 * Adds data binding to BaseFragment. In onViewCreated the base setup runs first, then the view
 * inflated from the layout id is bound, then initViews and initData run in that order, and both
 * can use binding. In onDestroyView the binding is unbound and dropped.
 */
package com.beldetra.pda.ui.base

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class DataBindingFragment<T : ViewDataBinding> : BaseFragment {

    /**
     * This field is non-null only from onViewCreated to onDestroyView, so the binding getter
     * throws NullPointerException outside that span.
     */
    private var boundBinding: T? = null

    /** Read only while the view exists, as the subclasses do. */
    var binding: T
        get() = boundBinding!!
        set(value) {
            boundBinding = value
        }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        boundBinding?.unbind()
        boundBinding = null
    }

    /**
     * This is the only constructor, so every subclass must pass a layout id for the base class to
     * inflate.
     */
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        boundBinding = DataBindingUtil.bind<T>(view)
        initViews()
        initData()
    }

    abstract fun initViews()

    abstract fun initData()

}
