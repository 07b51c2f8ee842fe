/*
 * Fixes row holders to BaseViewHolder; both constructors hand a diff callback or differ config
 * straight to BaseListAdapter.
 */
package app.adapter

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil

/** [BaseListAdapter] whose rows are [BaseViewHolder]s. */
abstract class ListAdapterHolder : BaseListAdapter<BaseViewHolder> {
    constructor(diffCallback: DiffUtil.ItemCallback<Any?>) : super(diffCallback)

    constructor(config: AsyncDifferConfig<Any?>) : super(config)
}
