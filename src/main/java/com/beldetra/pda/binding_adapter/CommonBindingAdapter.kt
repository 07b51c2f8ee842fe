/*
 * Data binding adapters that wrap a view's click listener in a debounced one and load an image URL
 * into an ImageView with Coil.
 */
package com.beldetra.pda.binding_adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import app.coroutines.DebouncedClickListener
import coil.load

object CommonBindingAdapter {

    @BindingAdapter("android:onClickWithDebouncing")
    @JvmStatic
    fun onClickWithDebouncing(view: View?, clickListener: View.OnClickListener?) {
        val views = arrayOf(view)
        if (clickListener != null) {
            // A null listener leaves any click listener already on the view in place rather than
            // clearing it.
            views.getOrNull(0)?.setOnClickListener(DebouncedClickListener(500L, clickListener))
        }
    }

    /** Loads [url] into [view], showing [placeholder] until it arrives. */
    @BindingAdapter(value = ["imageUrl", "placeholder"], requireAll = false)
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?) {
        // Because requireAll is false, a layout may set only one of the two attributes, and the
        // missing one arrives here as null.
        view.load(url) { placeholder(placeholder) }
    }
}
