package views

import android.view.View

/** Extension form of [ImageLoader.setOnClick] (debounced, 500 ms) for the Kotlin screens. */
fun View.onClick(listener: View.OnClickListener?) = ImageLoader.setOnClick(this, listener)
