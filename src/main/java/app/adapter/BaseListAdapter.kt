package app.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A ListAdapter of one row type per adapter instance: subclasses make a row from the parent alone
 * (the view type is theirs to keep) and bind it with onBindViewHolder.
 */
abstract class BaseListAdapter<VH : RecyclerView.ViewHolder> : ListAdapter<Any?, VH> {
    constructor(diffCallback: DiffUtil.ItemCallback<Any?>) : super(diffCallback)

    constructor(config: AsyncDifferConfig<Any?>) : super(config)

    abstract fun onCreateViewHolder(parent: ViewGroup): VH

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = onCreateViewHolder(parent)
}
