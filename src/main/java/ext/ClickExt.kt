package ext

import android.view.View
import views.ImageLoader

/** Debounced click in extension form, as the Kotlin screens call it (= ImageLoader.setOnClick). */
fun View.bindClick(listener: View.OnClickListener?) = ImageLoader.setOnClick(this, listener)
