package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Space around the rows (or grid cells) of a list. [start] and [end] pad each row's sides,
 * [spacing] separates rows and the columns of a grid, and [edges] says which outer edges of the
 * whole list also get [spacing]: 1 start, 2 top, 4 end, 8 bottom. The four-value constructor
 * gives every row the same insets instead.
 */
class SpacingItemDecoration(
    private val start: Int,
    private val end: Int,
    private val spacing: Int,
    private val edges: Int,
    @Suppress("unused") private val orientation: Int,
) : RecyclerView.ItemDecoration() {

    private var fixed: Rect? = null

    constructor(left: Int, top: Int, right: Int, bottom: Int) : this(0, 0, 0, 0, 0) {
        fixed = Rect(left, top, right, bottom)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        fixed?.let {
            outRect.set(it)
            return
        }
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val spans = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spans
        val firstRow = position < spans
        val lastRow = position >= count - (count - 1) % spans - 1
        if (spans > 1) {
            // Each cell takes its share of the gaps, so the columns stay equally wide.
            val outer = if (edges and 1 != 0) spacing else 0
            val outerEnd = if (edges and 4 != 0) spacing else 0
            val total = outer + outerEnd + spacing * (spans - 1)
            val cell = total / spans
            val left = outer + column * spacing - column * cell
            outRect.left = start + left
            outRect.right = end + cell - left
        } else {
            outRect.left = start + if (edges and 1 != 0) spacing else 0
            outRect.right = end + if (edges and 4 != 0) spacing else 0
        }
        outRect.top = if (firstRow) (if (edges and 2 != 0) spacing else 0) else spacing
        outRect.bottom = if (lastRow && edges and 8 != 0) spacing else 0
    }
}
