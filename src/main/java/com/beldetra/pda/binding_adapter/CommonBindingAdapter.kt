package com.beldetra.pda.binding_adapter

import android.view.View
import androidx.databinding.BindingAdapter
import app.coroutines.DebouncedClickListener

object CommonBindingAdapter {

    @BindingAdapter("android:onClickWithDebouncing")
    @JvmStatic
    fun onClickWithDebouncing(view: View?, clickListener: View.OnClickListener?) {
        val views = arrayOf(view)
        // A null listener leaves the view's current click listener unchanged, and a null view is
        // ignored.
        if (clickListener != null) {
            views.getOrNull(0)?.setOnClickListener(DebouncedClickListener(500L, clickListener))
        }
    }
}
