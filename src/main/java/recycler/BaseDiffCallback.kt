package recycler

import androidx.recyclerview.widget.DiffUtil

/** Diff rules of a list of rows of any type; each list gives its own (see SeedItemDiffCallback). */
abstract class BaseDiffCallback : DiffUtil.ItemCallback<Any?>()
