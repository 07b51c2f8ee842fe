package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Row holder of the project's list adapters; subclasses keep their row binding. */
open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
